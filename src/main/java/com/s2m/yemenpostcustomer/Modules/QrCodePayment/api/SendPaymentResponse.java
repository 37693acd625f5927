/*
 * Carries the server's reply to a payment or a cash withdrawal, decoded by Gson from the JSON keys
 * in the annotations; QrCodeApi returns it for both sendPayment and cashOut. Every field is a
 * String, including the dates, so no parsing or format check happens here, and keys missing from
 * the reply leave their fields null. Because it is Serializable, the whole reply can be put into a
 * Bundle.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendPaymentResponse implements Serializable{
    @SerializedName("cardlessReference")
    private String cardlessReference;
    /**
     * expiryDate and valueDate stay as the server's raw text, so any date handling is up to
     * whoever reads them.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("merchantMaskedPan")
    private String merchantMaskedPan;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * terminalPinKey is passed through as an opaque string, with no decoding here.
     */
    @SerializedName("terminalPinKey")
    private String terminalPinKey;
    /**
     * The JSON key is trxReference, while the field and its accessors use transactionRef. The
     * annotation alone links them, so renaming the field is harmless but the key must match the
     * server.
     */
    @SerializedName("trxReference")
    private String transactionRef;
    @SerializedName("valueDate")
    private String valueDate;

    public String getCardlessReference() {
        return cardlessReference;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMerchantMaskedPan() {
        return merchantMaskedPan;
    }

    public String getMerchantName() {
        return merchantName;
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

    public String getTransactionRef() {
        return transactionRef;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setCardlessReference(String cardlessReference) {
        this.cardlessReference = cardlessReference;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMerchantMaskedPan(String merchantMaskedPan) {
        this.merchantMaskedPan = merchantMaskedPan;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
