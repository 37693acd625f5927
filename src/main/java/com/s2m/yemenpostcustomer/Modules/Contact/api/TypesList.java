/*
 * Gson model for one request type: a numeric code paired with its display label.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.google.gson.annotations.SerializedName;

public class TypesList {

    /**
     * Declared as int, so a reply missing this key leaves it at 0.
     */
    @SerializedName("typeCode")
    private int typeCode;


    @SerializedName("typeLabel")
    private String typeLabel;

    public int getTypeCode() {
        return typeCode;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }
}
