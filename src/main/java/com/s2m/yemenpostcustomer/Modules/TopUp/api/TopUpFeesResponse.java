/*
 * Gson maps the reply of the fee query onto this class. Each field is bound by @SerializedName to
 * a fixed JSON key, so renaming a Java field keeps parsing intact but editing an annotation does
 * not. Boxed types are used, so a key missing from the reply leaves its field null instead of 0.
 * Serializable lets the object travel in a Bundle.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopUpFeesResponse implements Serializable {

    @SerializedName(value = "calculatedFee")
    private Double calculatedFee;
    @SerializedName(value = "feeSign")
    private String feeSign;
    @SerializedName(value = "responseCode")
    private String responseCode;
    @SerializedName(value = "responseDescription")
    private String responseDescription;

    public Double getCalculatedFee() {
        return calculatedFee;
    }

    public String getFeeSign() {
        return feeSign;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setCalculatedFee(Double calculatedFee) {
        this.calculatedFee = calculatedFee;
    }

    public void setFeeSign(String feeSign) {
        this.feeSign = feeSign;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
