package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import i4.b_2;

/**
 * Server reply to a bill inquiry. The bill fields start as empty strings when the object is built,
 * while code, description, reference and time have no default and may be null.
 */
public class BillInquiryResponse {
    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    @b_2("responseReference")
    private String responseReference;
    @b_2("responseTime")
    private String responseTime;
    /**
     * The JSON key is the lowercase "billid", not the camel-case field name.
     */
    @b_2("billid")
    private String billId = "";
    @b_2("customerName")
    private String customerName = "";
    @b_2("solde")
    private String solde = "";
    @b_2("recocode")
    private String recocode = "";
    @b_2("currency")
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
