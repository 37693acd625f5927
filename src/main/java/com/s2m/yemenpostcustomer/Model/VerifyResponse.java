/*
 * Read-only Gson model of a verification answer: a response code and description, the number of
 * remaining attempts and an attempt-reset timeframe.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Primitive int, so a missing key leaves 0 rather than null, and a caller cannot tell an
     * absent value from zero remaining attempts.
     */
    @SerializedName("remainingAttempts")
    private int remainingAttempts;

    @SerializedName("resetAttemptTimeframe")
    private int resetAttemptTimeframe;

    public VerifyResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public int getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getResetAttemptTimeframe() {
        return resetAttemptTimeframe;
    }

}
