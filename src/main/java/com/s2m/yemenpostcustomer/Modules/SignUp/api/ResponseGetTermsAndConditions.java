package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import i4.b_2;

import java.io.Serializable;

/**
 * Holds only the address of the terms page as a String. The terms text itself is not part of this
 * response.
 */
public class ResponseGetTermsAndConditions implements Serializable {
    /**
     * Null until set, so callers opening it must handle that case.
     */
    @b_2("htmlTermsAndConditionsUrl")
    private String htmlTermsAndConditionsUrl;
    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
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
