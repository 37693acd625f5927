package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

import java.io.Serializable;

/**
 * No field has a default, so each getter returns null until set. The tags match the field names.
 */
public class Biller implements Serializable {
    @b_2("billerCode")
    private String billerCode;
    @b_2("billerName")
    private  String billerName;
    @b_2("billerLabel")
    private  String billerLabel;

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerLabel() {
        return billerLabel;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillerLabel(String billerLabel) {
        this.billerLabel = billerLabel;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }
}
