/*
 * Gson-mapped, Serializable snapshot of a customer record as the server sends it: identity, names,
 * contact, address, bank and wallet codes, plus the account programs with their limits. Every
 * scalar is kept as the raw JSON string, dates included, with no parsing or checks. Fields are
 * private and reached only through plain getters and setters. SignUpModel.updateFromCustomerData
 * reads eight of them (English names, gender, birth date, mobile, email, city code and addr1) to
 * prefill the sign-up form, and the rest stay here.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Any key missing from the JSON leaves its field null, and getters hand that null straight back to
 * callers.
 */
public class CustomerData implements Serializable {
    @SerializedName("accNumber")
    private String accNumber;

    /**
     * A missing key gives null and an empty JSON array gives an empty list. Each element carries
     * its own limits list.
     */
    @SerializedName("accProgramList")
    private List<AccProgramList> accProgramList;

    /**
     * Only addr1 is copied into SignUpModel.address. addr2, addstreet and addzipd are not read by
     * updateFromCustomerData.
     */
    @SerializedName("addr1")
    private String addr1;

    @SerializedName("addr2")
    private String addr2;

    @SerializedName("addstreet")
    private String addstreet;

    @SerializedName("addzipd")
    private String addzipd;

    /**
     * Passed to the sign-up city key without a null check. A missing code therefore reaches
     * City.setKey as null rather than as "".
     */
    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("country")
    private String country;

    /**
     * The custAr name pair is not copied by updateFromCustomerData. Only custEnFirstName and
     * custEnLastName become SignUpModel.firstname and lastName.
     */
    @SerializedName("custArFirstName")
    private String custArFirstName;

    @SerializedName("custArLastName")
    private String custArLastName;

    @SerializedName("custBankCode")
    private String custBankCode;

    @SerializedName("custBranchCode")
    private String custBranchCode;

    /**
     * Raw string in whatever format the server uses. updateFromCustomerData copies it unchanged
     * into SignUpModel.birthDate, or "" when it is null.
     */
    @SerializedName("custDOB")
    private String custDOB;

    @SerializedName("custEmail")
    private String custEmail;

    @SerializedName("custEnFirstName")
    private String custEnFirstName;

    @SerializedName("custEnLastName")
    private String custEnLastName;

    @SerializedName("custGender")
    private String custGender;

    /**
     * Copied into SignUpModel.phoneNumber. A null here turns an already stored "+967…" number into
     * "".
     */
    @SerializedName("custMobile")
    private String custMobile;

    @SerializedName("custNatID")
    private String custNatID;

    @SerializedName("custNationality")
    private String custNationality;

    @SerializedName("custPOB")
    private String custPOB;

    @SerializedName("custTitle")
    private String custTitle;

    /**
     * Like custDOB, the issue and expiry dates stay unparsed strings, so comparing or validating
     * them is up to the caller.
     */
    @SerializedName("idIssueDate")
    private String idIssueDate;

    @SerializedName("passportExpiration")
    private String passportExpiration;

    @SerializedName("passportNumber")
    private String passportNumber;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("walletCode")
    private String walletCode;

    /**
     * Gson uses this no-argument constructor and then sets the fields directly by reflection,
     * without calling the setters. Built by hand, every field starts null.
     */
    public CustomerData(){}

    public String getAccNumber() {
        return accNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<AccProgramList> getAccProgramList() {
        return accProgramList;
    }

    public String getAddr1() {
        return addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public String getAddstreet() {
        return addstreet;
    }

    public String getAddzipd() {
        return addzipd;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCustArFirstName() {
        return custArFirstName;
    }

    public String getCustArLastName() {
        return custArLastName;
    }

    public String getCustBankCode() {
        return custBankCode;
    }

    public String getCustBranchCode() {
        return custBranchCode;
    }

    public String getCustDOB() {
        return custDOB;
    }

    public String getCustEmail() {
        return custEmail;
    }

    public String getCustEnFirstName() {
        return custEnFirstName;
    }

    public String getCustEnLastName() {
        return custEnLastName;
    }

    public String getCustGender() {
        return custGender;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getCustNatID() {
        return custNatID;
    }

    public String getCustNationality() {
        return custNationality;
    }

    public String getCustPOB() {
        return custPOB;
    }

    public String getCustTitle() {
        return custTitle;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public String getPassportExpiration() {
        return passportExpiration;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getWalletCode() {
        return walletCode;
    }

    /**
     * The setters assign as given, with no trimming, validation or null replacement.
     */
    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are seen here.
     */
    public void setAccProgramList(List<AccProgramList> accProgramList) {
        this.accProgramList = accProgramList;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public void setAddstreet(String addstreet) {
        this.addstreet = addstreet;
    }

    public void setAddzipd(String addzipd) {
        this.addzipd = addzipd;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustArFirstName(String custArFirstName) {
        this.custArFirstName = custArFirstName;
    }

    public void setCustArLastName(String custArLastName) {
        this.custArLastName = custArLastName;
    }

    public void setCustBankCode(String custBankCode) {
        this.custBankCode = custBankCode;
    }

    public void setCustBranchCode(String custBranchCode) {
        this.custBranchCode = custBranchCode;
    }

    public void setCustDOB(String custDOB) {
        this.custDOB = custDOB;
    }

    public void setCustEmail(String custEmail) {
        this.custEmail = custEmail;
    }

    public void setCustEnFirstName(String custEnFirstName) {
        this.custEnFirstName = custEnFirstName;
    }

    public void setCustEnLastName(String custEnLastName) {
        this.custEnLastName = custEnLastName;
    }

    public void setCustGender(String custGender) {
        this.custGender = custGender;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public void setCustNatID(String custNatID) {
        this.custNatID = custNatID;
    }

    public void setCustNationality(String custNationality) {
        this.custNationality = custNationality;
    }

    public void setCustPOB(String custPOB) {
        this.custPOB = custPOB;
    }

    public void setCustTitle(String custTitle) {
        this.custTitle = custTitle;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setPassportExpiration(String passportExpiration) {
        this.passportExpiration = passportExpiration;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }
}
