/*
 * Gson-mapped reply that holds the address of the terms-and-conditions page as a string, with the
 * response code and description. Nothing here fetches, parses or checks that address.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseGetTermsAndConditions implements Serializable {
    /**
     * The address is kept as a plain String and is never parsed, so an empty or malformed value
     * passes unchanged to whatever loads it.
     */
    @SerializedName("htmlTermsAndConditionsUrl")
    private String htmlTermsAndConditionsUrl;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public String getHtmlTermsAndConditionsUrl() {
        return this.htmlTermsAndConditionsUrl;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public void setHtmlTermsAndConditionsUrl(String htmlTermsAndConditionsUrl) {
        this.htmlTermsAndConditionsUrl = htmlTermsAndConditionsUrl;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
