package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import json.JsonField;

import java.io.Serializable;

/**
 * Serializable so the payment screen can put it into a Bundle and pass it to the success screen.
 * All fields are boxed and stay null when the server omits them.
 */
public class BillerPaymentResponse implements Serializable  {

    /**
     * date and valueDate are boxed Long values. Unboxing a missing one into a primitive long
     * throws NullPointerException.
     */
    @JsonField("date")
    private Long date;

    @JsonField("responseCode")
    private String responseCode;

    @JsonField("responseDescription")
    private String responseDescription;

    @JsonField("responseReference")
    private String responseReference;

    @JsonField("responseTime")
    private String responseTime;

    @JsonField("trxReference")
    private String trxReference;

    @JsonField("valueDate")
    private Long valueDate;

    public Long getDate() {
        return date;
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

    public String getTrxReference() {
        return trxReference;
    }

    public Long getValueDate() {
        return valueDate;
    }

    public void setDate(Long date) {
        this.date = date;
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

    public void setTrxReference(String trxReference) {
        this.trxReference = trxReference;
    }

    public void setValueDate(Long valueDate) {
        this.valueDate = valueDate;
    }
}
