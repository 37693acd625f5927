/*
 * Names a biller by code, name and label, all Strings decoded by Gson from matching keys and null
 * when absent. Bill also carries a billerCode, but nothing in this class links the two.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Biller implements Serializable {
    @SerializedName("billerCode")
    private String billerCode;
    @SerializedName("billerName")
    private  String billerName;
    @SerializedName("billerLabel")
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
