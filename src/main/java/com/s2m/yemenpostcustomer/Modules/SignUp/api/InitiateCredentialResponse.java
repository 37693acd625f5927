/*
 * Gson-mapped reply that holds the customer's names, phone number, account flag and attempt
 * counters at the top level, next to the response code and description. Each field is bound to its
 * JSON key by @SerializedName, so the Java names can change freely but the annotation strings must
 * match the server's keys. The accessors only copy values in and out.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiateCredentialResponse implements Serializable {
    /**
     * This field is primitive, so a reply without the key reads as false through isAppAccEnabled.
     */
    @SerializedName("appAccEnabled")
    private boolean appAccEnabled;
    /**
     * The customer-prefixed names and the plain firstName and lastName below are separate JSON
     * keys. Each field is filled only from its own key.
     */
    @SerializedName("customerFirstName")
    private String customerFirstName;
    @SerializedName("customerLastName")
    private String customerLastName;
    @SerializedName("customerMidName")
    private String customerMidName;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * The Java name differs from the JSON key: the value arrives as customerPhoneNumber and is
     * exposed through getPhoneNumber and setPhoneNumber.
     */
    @SerializedName("customerPhoneNumber")
    private String phoneNumber;
    /**
     * This field and the two int fields after it read as 0 when the reply omits them, which cannot
     * be told apart from a real zero sent by the server.
     */
    @SerializedName("remainingAttempts")
    private int remainingAttempts;
    @SerializedName("resetAttemptTimeframe")
    private int resetAttemptTimeframe;
    @SerializedName("resetCounter")
    private int resetCounter;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public String getCustomerFirstName() {
        return this.customerFirstName;
    }

    public String getCustomerLastName() {
        return this.customerLastName;
    }

    public String getCustomerMidName() {
        return this.customerMidName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getRemainingAttempts() {
        return this.remainingAttempts;
    }

    public int getResetAttemptTimeframe() {
        return this.resetAttemptTimeframe;
    }

    public int getResetCounter() {
        return this.resetCounter;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    /**
     * The boolean getter uses the is prefix, so there is no getAppAccEnabled.
     */
    public boolean isAppAccEnabled() {
        return this.appAccEnabled;
    }

    public void setAppAccEnabled(boolean appAccEnabled) {
        this.appAccEnabled = appAccEnabled;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerMidName(String customerMidName) {
        this.customerMidName = customerMidName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
}
