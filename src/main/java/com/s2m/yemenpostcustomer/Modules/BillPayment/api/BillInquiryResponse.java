/*
 * Gson model of the bill inquiry reply from BillPaymentAPI.getBillInquiry. Each JSON key named in
 * @SerializedName maps to a field with a plain getter and setter. The four response status fields
 * stay null when their keys are missing, so responseCode needs a null check before it is compared.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("responseReference")
    private String responseReference;
    @SerializedName("responseTime")
    private String responseTime;
    /**
     * The bill detail fields start as empty strings, so when their keys are absent the getters
     * return "" rather than null; an explicit JSON null still overwrites them. The JSON keys here
     * differ in case from the field names, so a field can be renamed freely, but the annotation
     * values must match the server exactly.
     */
    @SerializedName("billid")
    private String billId = "";
    @SerializedName("customerName")
    private String customerName = "";
    @SerializedName("solde")
    private String solde = "";
    @SerializedName("recocode")
    private String recocode = "";
    @SerializedName("currency")
    private String currency = "";

    public String getBillId() {
        return billId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getRecocode() {
        return recocode;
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

    public String getSolde() {
        return solde;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setRecocode(String recocode) {
        this.recocode = recocode;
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

    public void setSolde(String solde) {
        this.solde = solde;
    }
}
