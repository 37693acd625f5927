package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import com.s2m.yemenpostcustomer.Model.Biller;

import i4.b_2;

import java.util.List;

/**
 * Server reply listing the billers, along with the common response code, description, reference
 * and time.
 */
public class BillersResponse {

    @b_2("responseCode")
    private String responseCode;
    @b_2("responseDescription")
    private String responseDescription;
    @b_2("responseReference")
    private String responseReference;
    @b_2("responseTime")
    private String responseTime;
    /**
     * Stays null until set, so callers must check it before use. An empty list and a missing one
     * are different cases.
     */
    @b_2("billers")
    private List<Biller> billers = null;

    public List<Biller> getBillers() {
        return billers;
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

    public void setBillers(List<Biller> billers) {
        this.billers = billers;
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
