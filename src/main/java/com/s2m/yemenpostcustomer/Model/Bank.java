/*
 * Describes a bank by its code, two labels and bankIden. Gson can fill it from the tagged JSON
 * keys, or callers can build it with either constructor.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bank implements Serializable {
    @SerializedName("bankCode")
    private String bankCode="";
    @SerializedName("bankLabel")
    private String bankLabel="";
    @SerializedName("bankLabelAr")
    private String bankLabelAr="";
    /**
     * bankIden alone has no "" default, so it stays null unless the JSON carries it or setBankIden
     * runs.
     */
    @SerializedName("bankIden")
    private  String bankIden;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankIden() {
        return bankIden;
    }

    public String getBankLabel() {
        return bankLabel;
    }

    public String getBankLabelAr() {
        return bankLabelAr;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankIden(String bankIden) {
        this.bankIden = bankIden;
    }

    public void setBankLabel(String bankLabel) {
        this.bankLabel = bankLabel;
    }

    public void setBankLabelAr(String bankLabelAr) {
        this.bankLabelAr = bankLabelAr;
    }

    /**
     * Sets the three label fields only and leaves bankIden null. Passing null here replaces the ""
     * defaults with null.
     */
    public Bank(String bankCode, String bankLabel, String bankLabelAr) {
        this.bankCode = bankCode;
        this.bankLabel = bankLabel;
        this.bankLabelAr = bankLabelAr;
    }

    /**
     * Keeps every "" default. Gson uses a no-argument constructor when one exists, so keys missing
     * from the JSON stay "".
     */
    public Bank() {
    }



}
