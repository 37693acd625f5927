/*
 * Gson model for the reply of the generateAuthOtp endpoint, which UserApi declares as
 * initiateCredentialBeforeLogin. Besides the response code and description, it carries attempt
 * counters, a response reference, the customer's phone number, two sets of name fields and the
 * appAccEnabled flag. Gson fills every field from its @SerializedName key, and callers read them
 * through plain getters.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response object for the initiate credential before login API
 */
public class InitiateCredentialResponse implements Serializable {

    /**
     * Primitive int fields, here and below, default to 0 when the reply omits them, so a 0 can't
     * be told apart from an absent value.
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

    /**
     * The Java field name differs from the JSON key: the server sends customerPhoneNumber, and
     * callers read it through getPhoneNumber.
     */
    @SerializedName("customerPhoneNumber")
    private String phoneNumber;

    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    @SerializedName("responseReference")
    private String responseReference;


    /**
     * The customer-prefixed name fields map to different keys from firstName and lastName below,
     * and Gson fills each field only from its own key.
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
     * False when the key is absent, as with any primitive boolean under Gson.
     */
    @SerializedName("appAccEnabled")
    private boolean appAccEnabled;

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerMidName() {
        return customerMidName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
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

    public boolean isAppAccEnabled() {
        return appAccEnabled;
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

    /**
     * Changes only the Java field; Gson still reads and writes it under the customerPhoneNumber
     * key.
     */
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

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }
}
