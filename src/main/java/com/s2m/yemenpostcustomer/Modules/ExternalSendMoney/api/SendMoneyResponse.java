/*
 * Gson-mapped reply of the SendMoney call: the response code and description plus the cardless
 * reference, terminal PIN key and expiry date, all kept as the strings the server sends.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api;

import com.google.gson.annotations.SerializedName;

public class SendMoneyResponse {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("cardlessReference")
    private String cardlessReference;

    @SerializedName("terminalPinKey")
    private String terminalPinKey;

    /**
     * Held as raw text; no date parsing happens here, so any formatting is left to whoever
     * displays it.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    public String getCardlessReference() {
        return cardlessReference;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTerminalPinKey() {
        return terminalPinKey;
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
