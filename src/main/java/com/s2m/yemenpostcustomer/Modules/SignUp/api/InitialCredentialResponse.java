/*
 * Gson-mapped reply that nests the initiate-credential details in a separate bean object, next to
 * the response code and description. InitiateCredentialResponse carries such details flat at the
 * top level; this class keeps them one level down, under a single key.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.s2m.yemenpostcustomer.Model.InitiateCredentialBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitialCredentialResponse implements Serializable {
    /**
     * The JSON key names the nested object. A reply that puts the details at the top level leaves
     * this field null.
     */
    @SerializedName("initiateCredentialBean")
    private InitiateCredentialBean initiateCredentialBean;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public InitiateCredentialBean getInitiateCredentialBean() {
        return this.initiateCredentialBean;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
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
