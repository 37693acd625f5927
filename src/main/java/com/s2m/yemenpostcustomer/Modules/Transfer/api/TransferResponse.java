package com.s2m.yemenpostcustomer.Modules.Transfer.api;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the plain-body transfer call (TransferApi.transfer). No caller reads it beyond the
 * answer code every reply carries.
 */
public class TransferResponse {

    @SerializedName(value = "responseCode")
    private String responseCode;
    @SerializedName(value = "responseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
