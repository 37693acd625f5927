/*
 * Gathers the details of a payment: amount; agent name, phone, city and country; a cardless
 * reference; three date strings; merchant id; mcc; note; a QR indicator; a destination account; an
 * amount indicator; and the source Equipment. Every field has a getter and a setter, and Gson
 * writes each under its annotation key. The dates stay strings, so their format is whatever the
 * caller set.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendPayment implements Serializable {

    /**
     * A boxed Double that is null until it is set or when it is absent from the JSON; unboxing it
     * then throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("agentName")
    private String agentName;

    @SerializedName("agentPhone")
    private String agentPhone;

    @SerializedName("agentCity")
    private String agentCity;

    @SerializedName("agentCountry")
    private String agentCountry;

    @SerializedName("cardlessReference")
    private String cardlessReference;

    /**
     * date, valueDate and expiryDate are three separate strings. Setting one leaves the others
     * untouched, and none is checked against another.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("valueDate")
    private String valueDate;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("idMerchant")
    private String idMerchant;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("note")
    private String note;

    /**
     * qrIndicator is a string, while amountIndicator is a primitive boolean, so the first can be
     * null and the second defaults to false.
     */
    @SerializedName("qrIndicator")
    private String qrIndicator;

    /**
     * toAccount is a free string; nothing here ties it to fromEquipment.
     */
    @SerializedName("toAccount")
    private String toAccount;

    @SerializedName("amountIndicator")
    private boolean amountIndicator;

    /**
     * The source instrument is nested whole, so serializing the payment also serializes that
     * Equipment's fields, its balance among them.
     */
    @SerializedName("fromEquipment")
    private Equipment fromEquipment;

    public SendPayment() {
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getAgentCity() {
        return agentCity;
    }

    public void setAgentCity(String agentCity) {
        this.agentCity = agentCity;
    }

    public String getAgentCountry() {
        return agentCountry;
    }

    public void setAgentCountry(String agentCountry) {
        this.agentCountry = agentCountry;
    }

    public String getCardlessReference() {
        return cardlessReference;
    }

    public void setCardlessReference(String cardlessReference) {
        this.cardlessReference = cardlessReference;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIdMerchant() {
        return idMerchant;
    }

    public void setIdMerchant(String idMerchant) {
        this.idMerchant = idMerchant;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getQrIndicator() {
        return qrIndicator;
    }

    public void setQrIndicator(String qrIndicator) {
        this.qrIndicator = qrIndicator;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public boolean isAmountIndicator() {
        return amountIndicator;
    }

    public void setAmountIndicator(boolean amountIndicator) {
        this.amountIndicator = amountIndicator;
    }

    public Equipment getFromEquipment() {
        return fromEquipment;
    }

    public void setFromEquipment(Equipment fromEquipment) {
        this.fromEquipment = fromEquipment;
    }

}
