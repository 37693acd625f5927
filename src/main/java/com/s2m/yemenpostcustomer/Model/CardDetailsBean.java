/*
 * Holds one card's details as decoded by Gson: a masked number, expiry, status, currency, the name
 * on the card and two limit amounts. The accessors store and return values with no checks.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetailsBean implements Serializable {
    @SerializedName("maskedPan")
    private String maskedPan;
    /**
     * The JSON key is "expirydate", all in lower case, so a key spelled "expiryDate" would not
     * fill this field. The value stays an unparsed String.
     */
    @SerializedName("expirydate")
    private String expirydate;
    /**
     * cardStatus, withdrawLimitsAmount and payementLimitsAmount are primitive ints, so a missing
     * key gives 0 rather than null. A JSON number with a fractional part, such as 150.5, fails to
     * decode into them.
     */
    @SerializedName("cardStatus")
    private int cardStatus;
    @SerializedName("withdrawLimitsAmount")
    private int withdrawLimitsAmount;
    @SerializedName("currency")
    private String currency;
    /**
     * The annotation string must match the JSON key exactly, whatever the Java field and accessors
     * are called.
     */
    @SerializedName("payementLimitsAmount")
    private int payementLimitsAmount;
    @SerializedName("nameOnCard")
    private String nameOnCard;

    public int getCardStatus() {
        return cardStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public int getPayementLimitsAmount() {
        return payementLimitsAmount;
    }

    public int getWithdrawLimitsAmount() {
        return withdrawLimitsAmount;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPayementLimitsAmount(int payementLimitsAmount) {
        this.payementLimitsAmount = payementLimitsAmount;
    }

    public void setWithdrawLimitsAmount(int withdrawLimitsAmount) {
        this.withdrawLimitsAmount = withdrawLimitsAmount;
    }
}
