/*
 * Gson model of the reply to BillPaymentAPI.payBill, holding the response status fields and the
 * payment result fields, each with a plain getter and setter. It implements Serializable, so a
 * whole response can be put into an Intent or Bundle extra.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillPaymentResponse implements Serializable {
    /**
     * String fields are left null when their keys are missing from the reply.
     */
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("responseReference")
    private String responseReference;
    @SerializedName("responseTime")
    private String responseTime;
    @SerializedName("authidres")
    private String authidres;
    @SerializedName("cardlessReference")
    private String cardlessReference;
    @SerializedName("currency")
    private String currency;
    @SerializedName("expiryDate")
    private String expiryDate;
    /**
     * The JSON key "amount" fills operationFee. Because the field is a primitive double, it reads
     * 0.0 when the key is absent, so a zero fee looks the same as a missing one.
     */
    @SerializedName("amount")
    private double operationFee;
    @SerializedName("serverdate")
    private String serverdate;

    public String getAuthidres() {
        return authidres;
    }

    public String getCardlessReference() {
        return cardlessReference;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public double getOperationFee() {
        return operationFee;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getResponseReference() {
        return responseReference;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getServerdate() {
        return serverdate;
    }

    public void setAuthidres(String authidres) {
        this.authidres = authidres;
    }

    public void setCardlessReference(String cardlessReference) {
        this.cardlessReference = cardlessReference;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOperationFee(double operationFee) {
        this.operationFee = operationFee;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setServerdate(String serverdate) {
        this.serverdate = serverdate;
    }
}
