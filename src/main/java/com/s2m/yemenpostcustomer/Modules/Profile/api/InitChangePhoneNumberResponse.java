/*
 * Maps the reply to ProfileController.initChangePhoneNumber. Besides the usual code and
 * description, it carries a reference, a time string and three attempt counters. The fields are
 * public and also have getters and setters, so callers may use either. Unlike the other response
 * classes in this package, it does not implement Serializable.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.google.gson.annotations.SerializedName;

public class InitChangePhoneNumberResponse {
    @SerializedName("responseReference")
    public String responseReference;
    /**
     * Kept as the raw string from the JSON; no parsing to a date or time happens here.
     */
    @SerializedName("responseTime")
    public String responseTime;
    @SerializedName("responseCode")
    public String responseCode;
    @SerializedName("responseDescription")
    public String responseDescription;
    /**
     * The three int fields stay 0 when their keys are missing from the JSON, so a 0 from the
     * server cannot be told apart from an absent value.
     */
    @SerializedName("remainingAttempts")
    public int remainingAttempts;
    @SerializedName("resetAttemptTimeframe")
    public int resetAttemptTimeframe;
    @SerializedName("resetCounter")
    public int resetCounter;

    public int getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getResetAttemptTimeframe() {
        return resetAttemptTimeframe;
    }

    public int getResetCounter() {
        return resetCounter;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getResponseReference() {
        return responseReference;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setRemainingAttempts(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }

    public void setResetAttemptTimeframe(int resetAttemptTimeframe) {
        this.resetAttemptTimeframe = resetAttemptTimeframe;
    }

    public void setResetCounter(int resetCounter) {
        this.resetCounter = resetCounter;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }
}
