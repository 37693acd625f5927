package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

import java.io.Serializable;

public class Bank implements Serializable {
    @b_2("bankCode")
    private String bankCode="";
    @b_2("bankLabel")
    private String bankLabel="";
    @b_2("bankLabelAr")
    private String bankLabelAr="";
    /**
     * bankIden has no "" default, unlike the other fields, so it is null until setBankIden runs.
     */
    @b_2("bankIden")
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
     * This leaves bankIden null. The no-arg constructor below keeps the "" defaults for the other
     * three fields.
     */
    public Bank(String bankCode, String bankLabel, String bankLabelAr) {
        this.bankCode = bankCode;
        this.bankLabel = bankLabel;
        this.bankLabelAr = bankLabelAr;
    }

    public Bank() {
    }



}
