/*
 * Holds the reply to the bank-branch lookup that ProfileController.getBankBranches sends. Gson
 * fills the three fields from the JSON keys named in their SerializedName annotations, and the
 * getters and setters only read and replace them.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.Branche;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBankBranchesResponse implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Stays null when the JSON has no branchesList key, since Gson leaves absent fields at their
     * default.
     */
    @SerializedName("branchesList")
    private List<Branche> branchesList;

    public List<Branche> getBranchesList() {
        return branchesList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setBranchesList(List<Branche> branchesList) {
        this.branchesList = branchesList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
