/*
 * Holds the Gson-mapped result of the account action endpoints: the server's response code and
 * description, a numeric status, the affected mobile equipment and attempt counters. Gson binds
 * each field by its @SerializedName key, so renaming a Java field leaves parsing intact but
 * changing a key breaks it. Implementing Serializable lets an instance be put into a Bundle.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.api;

import com.s2m.yemenpostcustomer.Model.Equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionAccountResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("status")
    private int status;
    /**
     * The JSON key is spelled mobileEquipement, unlike the field name, and Gson matches on the
     * annotation.
     */
    @SerializedName("mobileEquipement")
    private Equipment mobileEquipment;
    /**
     * Primitive ints stay 0 when the JSON omits these keys, so a missing value cannot be told
     * apart from zero.
     */
    @SerializedName("remainingAttempts")
    private int remainingAttempts;
    @SerializedName("resetAttemptTimeframe")
    private int resetAttemptTimeframe;

    public Equipment getMobileEquipment() {
        return mobileEquipment;
    }

    public int getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getResetAttemptTimeframe() {
        return resetAttemptTimeframe;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public int getStatus() {
        return status;
    }

    public void setMobileEquipment(Equipment mobileEquipment) {
        this.mobileEquipment = mobileEquipment;
    }

    public void setRemainingAttempts(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }

    public void setResetAttemptTimeframe(int resetAttemptTimeframe) {
        this.resetAttemptTimeframe = resetAttemptTimeframe;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
