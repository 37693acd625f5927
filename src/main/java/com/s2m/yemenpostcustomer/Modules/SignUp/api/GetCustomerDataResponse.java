package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.s2m.yemenpostcustomer.Modules.SignUp.model.CustomerData;

import i4.b_2;

import java.io.Serializable;

/**
 * Serializing this also serializes customerData, so CustomerData must be Serializable or writing
 * it throws NotSerializableException.
 */
public class GetCustomerDataResponse implements Serializable {
    @b_2("customerData")
    private CustomerData customerData;
    @b_2("responseCode")
    private String responseCode;
    /**
     * Unlike GetBanksResponse, this has no default text and stays null until set.
     */
    @b_2("responseDescription")
    private String responseDescription;

    public CustomerData getCustomerData() {
        return this.customerData;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
