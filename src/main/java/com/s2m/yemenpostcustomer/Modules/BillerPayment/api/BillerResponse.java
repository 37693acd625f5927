/*
 * Gson model for the biller-list reply returned by getBillers: the list of Bill entries, plus the
 * response code, description, reference and time.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.Bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillerResponse {

    /**
     * The JSON key is ApiBillersList with a capital A, and it must match the server exactly
     * because Gson matches names case-sensitively. The explicit null is the same as the field
     * default, so a missing key yields a null list.
     */
    @SerializedName("ApiBillersList")
    private List<Bill> billersList = null;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseReference")
    private String responseReference;

    @SerializedName("responseTime")
    private String responseTime;

    /**
     * Returns the stored list itself, so any changes a caller makes to it show up in this object.
     */
    public List<Bill> getBillersList() {
        return billersList;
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

    public void setBillersList(List<Bill> billersList) {
        this.billersList = billersList;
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
