/*
 * Gson model for the bill-inquiry reply returned by BillerPaymentAPI.getBillerInquiry. Each field
 * is filled from the JSON key in its SerializedName annotation and read back through plain getters
 * and setters.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.google.gson.annotations.SerializedName;

public class BillerInquiryResponse {

    /**
     * billId, customerName, solde, recocode and currency start as empty strings. Gson runs the
     * implicit no-argument constructor, so a key missing from the reply leaves "" instead of null,
     * and callers can read these five without a null check.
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

    /**
     * The four response fields have no initializer, so each one is null when the reply omits its
     * key; check for null before comparing them.
     */
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseReference")
    private String responseReference;

    @SerializedName("responseTime")
    private String responseTime;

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
