/*
 * Gson-mapped reply for the bank list lookup. It holds the returned banks together with the
 * server's response code and description, and its getters and setters only read and write these
 * three fields.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.s2m.yemenpostcustomer.Model.Bank;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBanksResponse implements Serializable {
    @SerializedName("banksList")
    private List<Bank> banksList;
    @SerializedName("responseCode")
    private String responseCode;
    /**
     * This value is set at construction, so it stays when the JSON has no responseDescription key.
     * An explicit JSON null still overwrites it.
     */
    @SerializedName("responseDescription")
    private String responseDescription = "Invalid Response";

    public List<Bank> getBanksList() {
        return this.banksList;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public void setBanksList(List<Bank> banksList) {
        this.banksList = banksList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
