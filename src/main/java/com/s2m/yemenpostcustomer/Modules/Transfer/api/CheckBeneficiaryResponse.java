/*
 * Read-only Gson model of a beneficiary check answer: a response code, a description and the
 * beneficiary's full name.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckBeneficiaryResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Null when the answer carries no fullName key, so callers should check it before showing it.
     */
    @SerializedName("fullName")
    private String fullName;

    public CheckBeneficiaryResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getFullName() {
        return fullName;
    }

}
