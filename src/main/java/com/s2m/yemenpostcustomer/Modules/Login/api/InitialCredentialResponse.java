/*
 * Gson model for the initiateCredential reply declared in UserApi. It holds the response code, its
 * description and a nested InitiateCredentialBean.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.s2m.yemenpostcustomer.Model.InitiateCredentialBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because this class implements Serializable, InitiateCredentialBean must also be Serializable for
 * Java serialization of an instance to succeed.
 */
public class InitialCredentialResponse  implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * Null when the reply has no initiateCredentialBean key, so callers should check it before
     * use.
     */
    @SerializedName("initiateCredentialBean")
    private InitiateCredentialBean initiateCredentialBean;

    public InitiateCredentialBean getInitiateCredentialBean() {
        return initiateCredentialBean;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setInitiateCredentialBean(InitiateCredentialBean initiateCredentialBean) {
        this.initiateCredentialBean = initiateCredentialBean;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
