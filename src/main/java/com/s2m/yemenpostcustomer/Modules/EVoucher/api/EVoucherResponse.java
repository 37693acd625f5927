/*
 * Gson model for the reply to a voucher purchase: the same four status strings as the operator
 * reply, plus the issued voucher's details, all kept as raw strings. It implements Serializable so
 * a parsed reply can go into a Bundle through putSerializable. Every value is read and written
 * only through plain getters and setters, with no parsing or checking.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * fields changes it, and older serialized copies can then no longer be read back.
 */
public class EVoucherResponse implements Serializable {

    @SerializedName("responseReference")
    private String responseReference;

    @SerializedName("responseTime")
    private String responseTime;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("authidres")
    private String authidres;

    /**
     * pin and serialPin come from separate keys and are stored independently; Gson leaves either
     * one null when its key is absent.
     */
    @SerializedName("pin")
    private String pin;

    @SerializedName("cardlessReference")
    private String cardlessReference;

    @SerializedName("serialPin")
    private String serialPin;

    /**
     * The dates are stored exactly as received, so any formatting or comparison is left to the
     * code that reads them.
     */
    @SerializedName("valueDate")
    private String valueDate;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("serverdate")
    private String serverdate;

    public String getAuthidres() {
        return authidres;
    }

    public String getCardlessReference() {
        return cardlessReference;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPin() {
        return pin;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getResponseReference() {
        return responseReference;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getSerialPin() {
        return serialPin;
    }

    public String getServerdate() {
        return serverdate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setAuthidres(String authidres) {
        this.authidres = authidres;
    }

    public void setCardlessReference(String cardlessReference) {
        this.cardlessReference = cardlessReference;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setSerialPin(String serialPin) {
        this.serialPin = serialPin;
    }

    public void setServerdate(String serverdate) {
        this.serverdate = serverdate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
