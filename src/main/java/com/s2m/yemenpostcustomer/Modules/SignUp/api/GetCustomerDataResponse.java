/*
 * Gson-mapped reply that carries one customer's data object with the server's response code and
 * description. It has no logic beyond plain accessors.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.s2m.yemenpostcustomer.Modules.SignUp.model.CustomerData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCustomerDataResponse implements Serializable {
    /**
     * None of the three fields has an initial value, so each is left null when the JSON lacks its
     * key.
     */
    @SerializedName("customerData")
    private CustomerData customerData;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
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
