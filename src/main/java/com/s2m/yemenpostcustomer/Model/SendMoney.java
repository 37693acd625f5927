/*
 * Gathers the details of a money transfer: amount; beneficiary name, phone and identification
 * number; memo; a cardless reference with its expiry date; PIN; secret code; a flag for notifying
 * the beneficiary; and the source Equipment. Every field has a getter and a setter. Gson writes
 * each field under its annotation key, and the nested Equipment is itself Serializable.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendMoney implements Serializable {

    /**
     * A boxed Double that is null until it is set, so code that unboxes getAmount() must set it
     * first.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("beneficiaryName")
    private String beneficiaryName;

    @SerializedName("beneficiaryPhone")
    private String beneficiaryPhone;

    @SerializedName("identificationNumber")
    private String identificationNumber;

    @SerializedName("memo")
    private String memo;

    /**
     * The reference and the expiry date are both plain strings; no date parsing or format check
     * happens here.
     */
    @SerializedName("cardlessReference")
    private String cardlessReference;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("pin")
    private String pin;

    /**
     * The PIN and the secret code are held as plain strings and are included in any serialized
     * form of the object.
     */
    @SerializedName("secretCode")
    private String secretCode;

    /**
     * A primitive boolean that defaults to false. Its getter is named getNotifyBeneficiary, not
     * isNotifyBeneficiary, which matters to bean-style tools that look for getters starting with
     * "is".
     */
    @SerializedName("notifyBeneficiary")
    private boolean notifyBeneficiary;

    @SerializedName("equipment")
    private Equipment equipment;

    public SendMoney() {
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryPhone() {
        return beneficiaryPhone;
    }

    public void setBeneficiaryPhone(String beneficiaryPhone) {
        this.beneficiaryPhone = beneficiaryPhone;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCardlessReference() {
        return cardlessReference;
    }

    public void setCardlessReference(String cardlessReference) {
        this.cardlessReference = cardlessReference;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public boolean getNotifyBeneficiary() {
        return notifyBeneficiary;
    }

    public void setNotifyBeneficiary(boolean notifyBeneficiary) {
        this.notifyBeneficiary = notifyBeneficiary;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

}
