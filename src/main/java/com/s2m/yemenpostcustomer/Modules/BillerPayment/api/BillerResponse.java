package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.Bill;

import json.JsonField;

import java.util.List;

/**
 * Body of the BillerList response.
 */
public class BillerResponse {

    /**
     * The server key is capitalised, "ApiBillersList", unlike the other keys. The list is
     * explicitly null until set, so callers must check it before iterating.
     */
    @JsonField("ApiBillersList")
    private List<Bill> billersList = null;

    @JsonField("responseCode")
    private String responseCode;

    @JsonField("responseDescription")
    private String responseDescription;

    @JsonField("responseReference")
    private String responseReference;

    @JsonField("responseTime")
    private String responseTime;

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
