/*
 * Gson mapping for the fee-calculation reply, with each field bound to its JSON key by
 * @SerializedName. It carries the calculated fee and its sign along with the server's response
 * code and description, exposed through getters and setters.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.api;

import com.google.gson.annotations.SerializedName;

public class FeesResponse {

  @SerializedName("calculatedFee")
  private Double calculatedFee;

  @SerializedName("feeSign")
  private String feeSign;

  @SerializedName("responseCode")
  private String responseCode;

  @SerializedName("responseDescription")
  private String responseDescription;

  public Double getCalculatedFee() {
    return this.calculatedFee;
  }

  public String getFeeSign() {
    return this.feeSign;
  }

  public String getResponseCode() {
    return this.responseCode;
  }

  public String getResponseDescription() {
    return this.responseDescription;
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
