package com.s2m.yemenpostcustomer.Modules.Login.api;

import i4.b_2;

import java.io.Serializable;

/**
 * Response object for the initiate credential before login API
 */
public class InitiateCredentialResponse implements Serializable {

    /**
     * The attempt counters and timeframe are primitives, so they read 0 when absent. Zero
     * remaining attempts cannot be told apart from a missing field.
     */
    @b_2("remainingAttempts")
    private int remainingAttempts;

    @b_2("resetCounter")
    private int resetCounter;

    @b_2("responseCode")
    private String responseCode;

    @b_2("responseDescription")
    private String responseDescription;

    @b_2("resetAttemptTimeframe")
    private int resetAttemptTimeframe;

    /**
     * The JSON key is customerPhoneNumber, while the field and its accessors use phoneNumber.
     */
    @b_2("customerPhoneNumber")
    private String phoneNumber;

    @b_2("responseReference")
    private String responseReference;


    /**
     * Two name sets are bound: customer-prefixed names and plain firstName/lastName. Only the
     * customer set has a middle name. Each is filled only when the reply uses that key.
     */
    @b_2("customerFirstName")
    private String customerFirstName;

    @b_2("customerLastName")
    private String customerLastName;

    @b_2("customerMidName")
    private String customerMidName;

    @b_2("firstName")
    private String firstName;

    @b_2("lastName")
    private String lastName;

    /**
     * A primitive, so it reads false when the reply omits it.
     */
    @b_2("appAccEnabled")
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
