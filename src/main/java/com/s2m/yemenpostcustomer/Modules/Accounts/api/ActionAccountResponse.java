package com.s2m.yemenpostcustomer.Modules.Accounts.api;

import com.s2m.yemenpostcustomer.Model.Equipment;

import i4.b_2;

import java.io.Serializable;

/**
 * Response for account actions. It is Serializable, so an instance can be carried in a Bundle or
 * Intent extra.
 */
public class ActionAccountResponse implements Serializable {

    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    /**
     * The int fields are primitives. They read as 0 until set, so 0 covers both zero and an absent
     * value, and they are never null.
     */
    @b_2("status")
    private int status;
    /**
     * The annotation value is spelled "mobileEquipement", while the field and accessors use
     * "mobileEquipment". Renaming one does not rename the other.
     */
    @b_2("mobileEquipement")
    private Equipment mobileEquipment;
    @b_2("remainingAttempts")
    private int remainingAttempts;
    @b_2("resetAttemptTimeframe")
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
