/*
 * Gson target for every beneficiary endpoint. It carries the beneficiary list, a response code and
 * description, and a token, each mapped from the JSON key of the same name.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.api;

import com.s2m.yemenpostcustomer.Model.Beneficiary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryResponse implements Serializable {

    /**
     * Any field missing from the JSON stays null, so callers should check for null before
     * iterating the list or comparing the code.
     */
    @SerializedName("beneficiaries")
    private List<Beneficiary> beneficiaries;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("token")
    private String token;

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
