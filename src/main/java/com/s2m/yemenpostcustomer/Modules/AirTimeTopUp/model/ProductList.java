/*
 * Gson model of one product under an operator or service, with its code and two labels; Evoucher
 * has matching productCode and productLabel fields for a chosen product.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

public class ProductList {

    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productLabel")
    private String productLabel;
    @SerializedName("productLabelAr")
    private String productLabelAr;

    public String getProductCode() {
        return productCode;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public String getProductLabelAr() {
        return productLabelAr;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public void setProductLabelAr(String productLabelAr) {
        this.productLabelAr = productLabelAr;
    }

}
