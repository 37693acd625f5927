package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import json.JsonField;

import java.io.Serializable;

/**
 * Result of both the SendPayment and CashWithdrawal calls. Any field the response does not set
 * stays null.
 */
public class SendPaymentResponse implements Serializable{
    @JsonField("cardlessReference")
    private String cardlessReference;
    /**
     * Kept as the raw string from the response. This class does no date parsing, so the format is
     * whatever the server sends, and the same holds for valueDate.
     */
    @JsonField("expiryDate")
    private String expiryDate;
    /**
     * Stored exactly as received, with no masking applied in this class.
     */
    @JsonField("merchantMaskedPan")
    private String merchantMaskedPan;
    @JsonField("merchantName")
    private String merchantName;
    @JsonField("responseCode")
    private String responseCode;
    @JsonField("responseDescription")
    private String responseDescription;
    /**
     * A plain String like every other field, so it is written out along with the object whenever
     * it is serialized.
     */
    @JsonField("terminalPinKey")
    private String terminalPinKey;
    /**
     * The JSON key is trxReference but the Java property is transactionRef. Keep the annotation as
     * it is when renaming the field.
     */
    @JsonField("trxReference")
    private String transactionRef;
    @JsonField("valueDate")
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
