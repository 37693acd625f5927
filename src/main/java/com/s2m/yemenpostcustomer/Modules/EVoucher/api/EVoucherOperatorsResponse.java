/*
 * Gson model for the operator-list reply: four status strings plus the operator list. Fields are
 * filled by JSON key through SerializedName, and a key missing from the reply leaves its field
 * null.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.api;

import com.google.gson.annotations.SerializedName;
import com.s2m.yemenpostcustomer.Model.Operator;

import java.util.List;

public class EVoucherOperatorsResponse {
    @SerializedName("responseReference")
    private String responseReference;

    @SerializedName("responseTime")
    private String responseTime;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * The JSON key operatorsList maps onto this differently named field. Renaming the field is
     * harmless, but changing the annotation stops the list from being parsed. The accessors keep
     * the lowercase e (geteVoucherOperators, seteVoucherOperators), so callers must use that
     * spelling.
     */
    @SerializedName("operatorsList")
    private List<Operator> eVoucherOperators;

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

    public List<Operator> geteVoucherOperators() {
        return eVoucherOperators;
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

    public void seteVoucherOperators(List<Operator> eVoucherOperators) {
        this.eVoucherOperators = eVoucherOperators;
    }
}
