package com.s2m.yemenpostcustomer.Modules.Login.api;

import i4.b_2;

import java.io.Serializable;

/**
 * Reply holding a response code, a description and an app-access flag.
 */
public class BeforeLoginCredentialResponse implements Serializable {

    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    /**
     * A primitive, so it reads false unless set and cannot express an absent value.
     */
    @b_2("appAccEnabled")
    private boolean appAccEnabled;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public boolean isAppAccEnabled() {
        return appAccEnabled;
    }

    public void setAppAccEnabled(boolean appAccEnabled) {
        this.appAccEnabled = appAccEnabled;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
