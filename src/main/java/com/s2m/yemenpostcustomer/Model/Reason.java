/*
 * A reason entry parsed by Gson, with a code, an identifier and a label. Each field also has a
 * setter, so an instance can be built or changed in code.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reason implements Serializable {

    /**
     * All three values are strings and are null when absent from the JSON.
     */
    @SerializedName("reasonCode")
    private String reasonCode;

    @SerializedName("reasonIden")
    private String reasonIden;

    @SerializedName("reasonLabel")
    private String reasonLabel;

    public Reason() {
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonIden() {
        return reasonIden;
    }

    public void setReasonIden(String reasonIden) {
        this.reasonIden = reasonIden;
    }

    public String getReasonLabel() {
        return reasonLabel;
    }

    public void setReasonLabel(String reasonLabel) {
        this.reasonLabel = reasonLabel;
    }

}
