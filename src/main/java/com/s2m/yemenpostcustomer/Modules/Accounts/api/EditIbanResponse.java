/*
 * Read-only Gson model of a server answer that carries a response code, a description and a file
 * URL string.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditIbanResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Stays null when the answer has no fileUrl key, so callers need a null check before using it.
     */
    @SerializedName("fileUrl")
    private String fileUrl;

    public EditIbanResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getFileUrl() {
        return fileUrl;
    }

}
