/*
 * Gson-mapped bean for a reasons reply: a list of Reason objects plus a response code and
 * description, each bound by @SerializedName to the JSON key of the same name and exposed through
 * plain getters and setters. It implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard.api;

import com.s2m.yemenpostcustomer.Model.Reason;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReasonsResponse implements Serializable {
    /**
     * Stays null when the JSON carries no "reasons" key, since Gson leaves absent fields unset.
     */
    @SerializedName("reasons")
    private List<Reason> reasons;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public List<Reason> getReasons() {
        return reasons;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
