/*
 * Gson model for a reply that carries a response code, its description and the appAccEnabled flag.
 * It implements Serializable, so an instance can be written with Java serialization, for example
 * into an Intent extra.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeforeLoginCredentialResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * A primitive boolean, so it reads false when the reply omits the key.
     */
    @SerializedName("appAccEnabled")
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
