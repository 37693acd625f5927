package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import i4.b_2;

import java.io.Serializable;

/**
 * Server reply to a bill payment. It is Serializable, so it can be put in an Intent or Bundle as a
 * whole.
 */
public class BillPaymentResponse implements Serializable {
    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    @b_2("responseReference")
    private String responseReference;
    @b_2("responseTime")
    private String responseTime;
    @b_2("authidres")
    private String authidres;
    @b_2("cardlessReference")
    private String cardlessReference;
    @b_2("currency")
    private String currency;
    @b_2("expiryDate")
    private String expiryDate;
    /**
     * The JSON key "amount" fills operationFee. As a primitive double it reads 0.0 when unset, so
     * a missing value cannot be told apart from zero.
     */
    @b_2("amount")
    private double operationFee;
    @b_2("serverdate")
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
