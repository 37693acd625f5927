/*
 * Models a branch as a key-value pair. The JSON keys branchCode, branchLabel and branchLabelAr
 * fill the fields key, value and valueAr, so the accessor names differ from the key names.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Branche implements Serializable {
    /**
     * Renaming key, value or valueAr in Java leaves the JSON unchanged; only the annotation
     * strings decide which keys Gson reads.
     */
    @SerializedName("branchCode")
    private String key;
    @SerializedName("branchLabel")
    private String value;
    @SerializedName("branchLabelAr")
    private String valueAr;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getValueAr() {
        return valueAr;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueAr(String valueAr) {
        this.valueAr = valueAr;
    }
}
