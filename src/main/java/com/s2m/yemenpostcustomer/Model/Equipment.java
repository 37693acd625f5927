/*
 * Describes one payment instrument as Gson parses it: identifiers, currency, masked card number,
 * expiry, status, balance, two display flags and a list of transactions. Unlike most of the
 * response models, it has setters for the currency identifier, status, balance, default flag,
 * balance visibility and transactions, so a parsed instance can be changed in place. It is also
 * Serializable, so it can be passed whole through Java serialization.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Equipment implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("currencyAlphaCode")
    private String currencyAlphaCode;

    @SerializedName("currencyIden")
    private String currencyIden;

    @SerializedName("maskedPan")
    private String maskedPan;

    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * A primitive int, so it is 0 when status is absent from the JSON; that cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * A boxed Double that is null when the key is absent, so unboxing getBalance() without a null
     * check throws NullPointerException.
     */
    @SerializedName("balance")
    private Double balance;

    /**
     * The JSON key is isDefault but the field is named defaultEquipment. Gson binds by the
     * annotation, so the field can be renamed freely but the key must stay as it is.
     */
    @SerializedName("isDefault")
    private boolean defaultEquipment;

    @SerializedName("showBalance")
    private boolean showBalance;

    @SerializedName("transactionList")
    private List<Transaction> transactionList;

    public Equipment() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCurrencyAlphaCode() {
        return currencyAlphaCode;
    }

    public String getCurrencyIden() {
        return currencyIden;
    }

    public void setCurrencyIden(String currencyIden) {
        this.currencyIden = currencyIden;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public boolean isDefault() {
        return defaultEquipment;
    }

    public void setDefault(boolean defaultEquipment) {
        this.defaultEquipment = defaultEquipment;
    }

    public boolean isShowBalance() {
        return showBalance;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

}
