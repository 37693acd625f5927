package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

/**
 * Every response field is a String, including responseTime, so any numeric or time handling is
 * left to the caller.
 */
public class WalletLimitsResponse {

    @b_2("responseCode")
    public String responseCode;
    @b_2("responseDescription")
    public String responseDescription;
    @b_2("responseReference")
    public String responseReference;
    @b_2("responseTime")
    public String responseTime;
    /**
     * A single LimitsList object, not a java.util.List. It stays null when the response carries no
     * limits or when it was never set.
     */
    @b_2("limitsList")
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
