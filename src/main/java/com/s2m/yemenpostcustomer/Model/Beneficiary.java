/*
 * Holds one beneficiary record decoded by Gson from the tagged keys. The accessors store and
 * return values with no checks, and every String field starts as "" so a missing key does not
 * leave null.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Beneficiary implements Serializable {
    /**
     * The Java field is spelled aplphaCode but reads and writes the JSON key "alphaCode". Renaming
     * the field or its accessors does not change the key; only editing the annotation string does.
     */
    @SerializedName("alphaCode")
    private String aplphaCode="";
    @SerializedName("status")
    private String status="";
    @SerializedName("accountNumber")
    private String accountNumber="";
    @SerializedName("name")
    private  String name="";
    @SerializedName("beneficiaryType")
    private  String beneficiaryType="";
    /**
     * Two identifiers coexist. iden is a String defaulting to "", while id is a boxed Long with no
     * default, so id is null when its key is absent and unboxing getId then throws
     * NullPointerException.
     */
    @SerializedName("iden")
    private String iden="";
    @SerializedName("id")
    private  Long id;
    @SerializedName("mobilePhone")
    private String mobilePhone="";
    /**
     * maskedPan is kept exactly as received; the class applies no masking of its own.
     */
    @SerializedName("maskedPan")
    private String maskedPan="";
    @SerializedName("pin")
    private String pin="";

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAplphaCode() {
        return aplphaCode;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public Long getId() {
        return id;
    }

    public String getIden() {
        return iden;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAplphaCode(String aplphaCode) {
        this.aplphaCode = aplphaCode;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
