package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.LimitsList;

import i4.b_2;

import java.io.Serializable;

/**
 * Reply to getCardLimits. The fields are public and also have accessors, and both reach the same
 * values. Serializing an instance with limitsList set also needs LimitsList to be Serializable, or
 * writing it throws NotSerializableException.
 */
public class CardLimitResponse implements Serializable {

    @b_2("limitsList")
    public LimitsList limitsList;

    @b_2("responseCode")
    public String responseCode;

    @b_2("responseDescription")
    public String responseDescription;

    @b_2("responseReference")
    public String responseReference;

    @b_2("responseTime")
    public String responseTime;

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
