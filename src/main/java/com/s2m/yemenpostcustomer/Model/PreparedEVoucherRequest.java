/*
 * Gathers the inputs for buying an electronic voucher: the chosen denomination code and value, the
 * operator code and name, a phone number in toPhone, a memo, the PIN, the user's login and phone,
 * and the wallet code. Callers fill it through setters, and Gson writes each field under its
 * annotation key. As in the bill request, every value is a string, the denomination value
 * included.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreparedEVoucherRequest implements Serializable {

    /**
     * The keys deneminationCode and deneminationValue are matched character for character, so
     * changing either spelling changes the JSON field name.
     */
    @SerializedName("deneminationCode")
    private String deneminationCode;

    @SerializedName("deneminationValue")
    private String deneminationValue;

    @SerializedName("memo")
    private String memo;

    @SerializedName("operatorCode")
    private String operatorCode;

    @SerializedName("operatorName")
    private String operatorName;

    /**
     * The PIN is stored as a plain String and goes along with any serialization of this object.
     */
    @SerializedName("pin")
    private String pin;

    /**
     * toPhone and userPhone are separate fields; setting one never fills the other.
     */
    @SerializedName("toPhone")
    private String toPhone;

    @SerializedName("userLogin")
    private String userLogin;

    @SerializedName("userPhone")
    private String userPhone;

    @SerializedName("walletCode")
    private String walletCode;

    public PreparedEVoucherRequest() {
    }

    public String getDeneminationCode() {
        return deneminationCode;
    }

    public void setDeneminationCode(String deneminationCode) {
        this.deneminationCode = deneminationCode;
    }

    public String getDeneminationValue() {
        return deneminationValue;
    }

    public void setDeneminationValue(String deneminationValue) {
        this.deneminationValue = deneminationValue;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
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
