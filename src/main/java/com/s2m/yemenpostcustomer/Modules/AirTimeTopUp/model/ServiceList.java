/*
 * Gson model of one top-up service: a code, two labels and nested operators and products. The
 * adapter shows serviceLabel on each row and picks the row icon from serviceCode. When the row is
 * tapped, it copies the code and label into the shared Evoucher.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceList {
    @SerializedName("serviceCode")
    private String serviceCode;
    @SerializedName("serviceLabel")
    private String serviceLabel;
    @SerializedName("serviceLabelAr")
    private String serviceLabelAr;
    /**
     * A service lists its operators here, and MnoList lists services, so the same JSON can nest
     * either way; either list is null when its key is missing.
     */
    @SerializedName("mnoList")
    private List<MnoList> mnoList;
    @SerializedName("productList")
    private List<ProductList> productList;

    public List<MnoList> getMnoList() {
        return mnoList;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public String getServiceLabelAr() {
        return serviceLabelAr;
    }

    public void setMnoList(List<MnoList> mnoList) {
        this.mnoList = mnoList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    public void setServiceLabelAr(String serviceLabelAr) {
        this.serviceLabelAr = serviceLabelAr;
    }
}
