package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.s2m.yemenpostcustomer.Model.InitiateCredentialBean;

import i4.b_2;

import java.io.Serializable;

/**
 * Reply of nonfinancial/initiateCredential, with its payload nested in initiateCredentialBean.
 * This is a different class from InitiateCredentialResponse, which is the generateAuthOtp reply.
 */
public class InitialCredentialResponse  implements Serializable {
    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    @b_2("initiateCredentialBean")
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
