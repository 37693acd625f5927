/*
 * Read-only Gson model of a server answer with a response code and a description; Gson fills both,
 * and getters read them.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgotPasswordResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    public ForgotPasswordResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
