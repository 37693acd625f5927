/*
 * Gson mapping for the send-money reply, with every field kept as a String under its
 * @SerializedName key. Besides the response code and description, it carries a cardless reference,
 * an expiry date and a terminal PIN key, none of which are parsed or checked here.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.api;

import com.google.gson.annotations.SerializedName;

public class SendMoneyResponse {

  @SerializedName("cardlessReference")
  private String cardlessReference;

  @SerializedName("expiryDate")
  private String expiryDate;

  @SerializedName("responseCode")
  private String responseCode;

  @SerializedName("responseDescription")
  private String responseDescription;

  @SerializedName("terminalPinKey")
  private String terminalPinKey;

  public String getCardlessReference() {
    return this.cardlessReference;
  }

  public String getExpiryDate() {
    // Returned exactly as received; no date parsing happens here.
    return this.expiryDate;
  }

  public String getResponseCode() {
    return this.responseCode;
  }

  public String getResponseDescription() {
    return this.responseDescription;
  }

  public String getTerminalPinKey() {
    return this.terminalPinKey;
  }

  public void setCardlessReference(String cardlessReference) {
    this.cardlessReference = cardlessReference;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  public void setResponseDescription(String responseDescription) {
    this.responseDescription = responseDescription;
  }

  public void setTerminalPinKey(String terminalPinKey) {
    this.terminalPinKey = terminalPinKey;
  }
}
