/*
 * Read-only Gson model carrying a response code and a description from a server answer, both
 * filled by Gson and null when absent.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckBookRequestResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    public CheckBookRequestResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
