package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api;

import json.JsonKey;

public class FeesResponse {

    @JsonKey("responseCode")
    private String responseCode;

    @JsonKey("responseDescription")
    private String responseDescription;

    @JsonKey("calculatedFee")
    private Double calculatedFee;

    /**
     * Kept as the raw string the server sent.
     */
    @JsonKey("feeSign")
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
