/*
 * Gson target for the voucher purchase reply: a response code and description plus the list of
 * issued vouchers, each a VoucherDetList.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseVoucherResponse {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * Null if the reply has no voucherDetList key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("voucherDetList")
    private List<VoucherDetList> voucherDetList;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<VoucherDetList> getVoucherDetList() {
        return voucherDetList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setVoucherDetList(List<VoucherDetList> voucherDetList) {
        this.voucherDetList = voucherDetList;
    }
}
