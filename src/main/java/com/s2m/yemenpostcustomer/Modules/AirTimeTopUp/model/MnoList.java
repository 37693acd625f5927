/*
 * Gson model of one mobile operator in the catalogue: its code, labels in two fields, two logo
 * strings and nested lists of its products and services. ServiceList in turn holds a list of
 * MnoList, so the reply can nest services under operators or operators under services.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MnoList {
    @SerializedName("mnoCode")
    private String mnoCode;
    @SerializedName("mnoLabel")
    private String mnoLabel;
    @SerializedName("mnoLabelAr")
    private String mnoLabelAr;
    @SerializedName("mnoLogo")
    private String mnoLogo;
    /**
     * Kept as the raw string received; nothing in this class decodes it.
     */
    @SerializedName("mnoLogoEncoded")
    private String mnoLogoEncoded;
    /**
     * Null when the key is missing from the JSON, like the serviceList field below.
     */
    @SerializedName("productList")
    private List<ProductList> productList;
    @SerializedName("serviceList")
    private List<ServiceList> serviceList;

    public String getMnoCode() {
        return mnoCode;
    }

    public String getMnoLabel() {
        return mnoLabel;
    }

    public String getMnoLabelAr() {
        return mnoLabelAr;
    }

    public String getMnoLogo() {
        return mnoLogo;
    }

    public String getMnoLogoEncoded() {
        return mnoLogoEncoded;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setMnoCode(String mnoCode) {
        this.mnoCode = mnoCode;
    }

    public void setMnoLabel(String mnoLabel) {
        this.mnoLabel = mnoLabel;
    }

    public void setMnoLabelAr(String mnoLabelAr) {
        this.mnoLabelAr = mnoLabelAr;
    }

    public void setMnoLogo(String mnoLogo) {
        this.mnoLogo = mnoLogo;
    }

    public void setMnoLogoEncoded(String mnoLogoEncoded) {
        this.mnoLogoEncoded = mnoLogoEncoded;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public List<ServiceList> getServiceList() { return serviceList; }

    public void setServiceList(List<ServiceList> serviceList) { this.serviceList = serviceList; }
}
