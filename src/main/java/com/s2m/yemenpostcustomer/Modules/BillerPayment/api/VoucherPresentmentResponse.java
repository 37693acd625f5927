/*
 * Gson model for the prepaid presentment reply from dominationPresentment. It holds one
 * BillPresentment plus a response code and a description.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.BillPresentment;

import com.google.gson.annotations.SerializedName;

public class VoucherPresentmentResponse {

    /**
     * The server key is prepaidRec and its value is a single object, not a list; only the Java
     * field and accessor names reuse billingsRec from BillerPresentmentResponse.
     */
    @SerializedName("prepaidRec")
    private BillPresentment billingsRec;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    public BillPresentment getBillingsRec() {
        return billingsRec;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setBillingsRec(BillPresentment billingsRec) {
        this.billingsRec = billingsRec;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
