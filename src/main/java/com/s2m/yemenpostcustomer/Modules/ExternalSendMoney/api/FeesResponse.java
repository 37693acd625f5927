/*
 * Gson-mapped reply of the GetFees call: a response code and description plus the calculated fee
 * and its sign, each field bound to its JSON name by @SerializedName.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api;

import com.google.gson.annotations.SerializedName;

public class FeesResponse {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Boxed Double, so a reply without calculatedFee leaves it null rather than zero, and callers
     * must check it before unboxing.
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
