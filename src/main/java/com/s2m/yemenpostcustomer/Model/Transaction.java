/*
 * Read-only Gson model of one transaction entry. Gson fills each field from the JSON key named in
 * its annotation, and the getters only read the values back. Amount, currency, beneficiary,
 * reference, sign, type and description are kept as text, and the date is a number.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    @SerializedName("amount")
    private String amount;

    @SerializedName("beneficiary")
    private String beneficiary;

    @SerializedName("currency")
    private String currency;

    @SerializedName("reference")
    private String reference;

    @SerializedName("sign")
    private String sign;

    @SerializedName("transactionType")
    private String transactionType;

    @SerializedName("trxDescription")
    private String trxDescription;

    /**
     * Boxed Long, so the date stays null when the JSON has no date key instead of turning into 0.
     */
    @SerializedName("date")
    private Long date;

    public Transaction() {
    }

    /**
     * The amount is text, so a caller that needs a number has to parse it.
     */
    public String getAmount() {
        return amount;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReference() {
        return reference;
    }

    public String getSign() {
        return sign;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTrxDescription() {
        return trxDescription;
    }

    public Long getDate() {
        return date;
    }

}
