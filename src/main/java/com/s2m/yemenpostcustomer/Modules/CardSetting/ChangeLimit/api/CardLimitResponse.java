/*
 * Gson-mapped reply to getCardLimits, with the status code, description, reference and time as
 * strings, plus the limits grouped by period in LimitsListClass. Gson matches the JSON keys named
 * in SerializedName, and a key missing from the reply leaves its field null.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.LimitsListClass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to getCardLimits. The fields are public and also have accessors, and both reach the same
 * values. Serializing an instance with limitsList set also needs LimitsListClass to be Serializable, or
 * writing it throws NotSerializableException.
 */
public class CardLimitResponse implements Serializable {

    /**
     * Null when the reply carries no limitsList, so check it for null before reading its daily,
     * weekly or monthly lists.
     */
    @SerializedName("limitsList")
    public LimitsListClass limitsList;

    /**
     * The code stays text; no numeric conversion happens here.
     */
    @SerializedName("responseCode")
    public String responseCode;

    @SerializedName("responseDescription")
    public String responseDescription;

    @SerializedName("responseReference")
    public String responseReference;

    /**
     * Kept as the raw string from the JSON; nothing here parses or checks it.
     */
    @SerializedName("responseTime")
    public String responseTime;

    public LimitsListClass getLimitsList() {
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

    public void setLimitsList(LimitsListClass limitsList) {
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
