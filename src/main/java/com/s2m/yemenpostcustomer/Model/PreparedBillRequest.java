/*
 * Gathers the inputs for a bill payment through setters: amount, biller code and name, currency
 * and its label, memo, PIN, user login and phone, and wallet code. Gson writes each field under
 * its annotation key, so the JSON shape depends only on those keys, not on the Java names or their
 * order. Every value is a string, the amount included, so formatting is up to the caller.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreparedBillRequest implements Serializable {

    /**
     * The amount is kept as text and written unchanged, so setting "10.5" or "10.50" gives
     * different payloads.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("billerCode")
    private String billerCode;

    @SerializedName("billerName")
    private String billerName;

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencyLabel")
    private String currencyLabel;

    @SerializedName("memo")
    private String memo;

    /**
     * The PIN is held in a plain String field and goes into the output whenever the object is
     * serialized, whether by Gson or by Java serialization.
     */
    @SerializedName("pin")
    private String pin;

    @SerializedName("userLogin")
    private String userLogin;

    @SerializedName("userPhone")
    private String userPhone;

    @SerializedName("walletCode")
    private String walletCode;

    public PreparedBillRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

}
