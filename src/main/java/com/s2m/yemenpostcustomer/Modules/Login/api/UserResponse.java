/*
 * Gson model for the reply shared by login and verifyAuthOtp. It holds the token fields, attempt
 * counters, response code, description and reference, plus the logged-in user nested under the
 * responseLogin key. Gson fills the fields from their @SerializedName keys, and callers use plain
 * getters and setters.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.s2m.yemenpostcustomer.Model.User;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response object for the login API
 */
public class UserResponse implements Serializable {
    /**
     * The token fields stay null when the reply omits them, so a caller should check responseCode
     * or null before storing them.
     */
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * The three int counters default to 0 when absent, the same as an explicit zero from the
     * server.
     */
    @SerializedName("remainingAttempts")
    private int remainingAttempts;

    @SerializedName("resetCounter")
    private int resetCounter;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("resetAttemptTimeframe")
    private int resetAttemptTimeframe;

    @SerializedName("responseReference")
    private String responseReference;

    /**
     * Kept exactly as the server sends it; nothing in this class combines it with accessToken.
     */
    @SerializedName("tokenType")
    private String tokenType;

    /**
     * The Java name differs from the JSON key: Gson reads this object from responseLogin, and
     * setUser changes only the field, not that mapping.
     */
    @SerializedName("responseLogin")
    private User user;


    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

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

    public String getTokenType() {
        return tokenType;
    }

    public User getUser() {
        return user;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
