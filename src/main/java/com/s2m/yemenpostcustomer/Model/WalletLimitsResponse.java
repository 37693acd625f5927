/*
 * Wraps a Gson-mapped reply about wallet limits: response code, description, reference and time as
 * strings, plus a nested LimitsList that holds the limits. The fields are public, so the getters
 * and setters are just one way to reach the same values.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

public class WalletLimitsResponse {

    @SerializedName("responseCode")
    public String responseCode;
    @SerializedName("responseDescription")
    public String responseDescription;
    @SerializedName("responseReference")
    public String responseReference;
    @SerializedName("responseTime")
    public String responseTime;
    /**
     * Stays null when the JSON omits this key, so check it before reading any limits. The string
     * fields are likewise null when their keys are absent.
     */
    @SerializedName("limitsList")
    public LimitsList limitsList;

    public LimitsList getLimitsList() {
        return limitsList;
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

    public void setLimitsList(LimitsList limitsList) {
        this.limitsList = limitsList;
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
