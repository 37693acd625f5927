/*
 * Holds a fee quote decoded by Gson: the calculated fee, its sign, and the response code and
 * description. QrCodeApi's fee call returns FeesResponse rather than this type.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrCodeFeesResponse implements Serializable {
    /**
     * This is a boxed Double, so a reply without calculatedFee leaves it null rather than 0.0.
     * Callers that unbox it must check for null first.
     */
    @SerializedName("calculatedFee")
    private Double calculatedFee;
    /**
     * feeSign is kept as the raw string from the server, and nothing here interprets its values.
     */
    @SerializedName("feeSign")
    private String feeSign;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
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
