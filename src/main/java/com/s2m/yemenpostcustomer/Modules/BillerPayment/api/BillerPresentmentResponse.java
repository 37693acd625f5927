/*
 * Gson model for the bill-presentment reply: a list of BillPresentment records under the key
 * billingsRec, plus a response code and a description.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.BillPresentment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillerPresentmentResponse {

    /**
     * The list stays null, not empty, when the reply has no billingsRec key, so callers must
     * null-check it before iterating. The getter returns this same list object.
     */
    @SerializedName("billingsRec")
    private List<BillPresentment> billingsRec;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    public List<BillPresentment> getBillingsRec() {
        return billingsRec;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setBillingsRec(List<BillPresentment> billingsRec) {
        this.billingsRec = billingsRec;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
