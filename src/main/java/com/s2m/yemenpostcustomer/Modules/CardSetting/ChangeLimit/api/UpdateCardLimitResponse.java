/*
 * Gson-mapped reply to updateCardLimits, holding only a status code, description and reference.
 * Unlike CardLimitResponse, the fields are private, so reads go through the getters. All three
 * fields are Strings, so Java serialization of an instance needs no other type to be Serializable.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCardLimitResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseReference")
    private String responseReference;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getResponseReference() {
        return responseReference;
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
}
