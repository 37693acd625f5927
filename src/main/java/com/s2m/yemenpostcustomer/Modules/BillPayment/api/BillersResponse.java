/*
 * Gson model of the biller list reply from BillPaymentAPI.getBillers, with the usual response
 * status fields and a list of Biller entries.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import com.s2m.yemenpostcustomer.Model.Biller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillersResponse {

    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("responseReference")
    private String responseReference;
    @SerializedName("responseTime")
    private String responseTime;
    /**
     * Null until Gson fills it, and it stays null when the reply has no billers key. Callers must
     * null-check it before handing it to BillersAdapter, whose getItemCount calls size on the
     * list.
     */
    @SerializedName("billers")
    private List<Biller> billers = null;

    public List<Biller> getBillers() {
        return billers;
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

    public void setBillers(List<Biller> billers) {
        this.billers = billers;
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
}
