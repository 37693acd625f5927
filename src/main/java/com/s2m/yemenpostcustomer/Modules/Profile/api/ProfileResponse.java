/*
 * Carries the reply shared by updateProfileInformation, updateCredentials and changeRegisPIN. Gson
 * fills the response code, the description and a User from the JSON.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.User;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Filled from the custInfoBean object in the JSON, not from a key named user; stays null when
     * that object is absent.
     */
    @SerializedName("custInfoBean")
    private User user;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public User getUser() {
        return user;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
