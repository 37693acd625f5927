package com.s2m.yemenpostcustomer.Modules.Contact.api;

import json.JsonField;

/**
 * One request type entry. typeCode is an int, so an unset code reads as 0.
 */
public class TypesList {

    @JsonField("typeCode")
    private int typeCode;


    @JsonField("typeLabel")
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
