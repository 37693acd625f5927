/*
 * Gson model of the wallet-discharge fee reply: the response code and description, the fee amount
 * and its sign. Being Serializable lets an instance be placed in a Bundle or Intent extra.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletDischargeFeesResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Gson builds the object through the no-arg constructor, so a reply that omits this field
     * keeps "Invalid Response" as its description.
     */
    @SerializedName("responseDescription")
    private String responseDescription = "Invalid Response";

    /**
     * Boxed Double, so an absent fee stays null and must be checked before unboxing or calling
     * methods on it.
     */
    @SerializedName("calculatedFee")
    private Double calculatedFee;

    @SerializedName("feeSign")
    private String feeSign;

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
