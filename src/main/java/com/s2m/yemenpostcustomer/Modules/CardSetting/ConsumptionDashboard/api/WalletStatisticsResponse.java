/*
 * Holds the wallet statistics reply returned by getWalletStatistics, filled by Gson through the
 * JSON keys named in each @SerializedName. It mirrors AccountStatisticsResponse field for field,
 * except that its consumption list is read from walletConsumption. Being Serializable, it can be
 * placed in a Bundle.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api;

import com.s2m.yemenpostcustomer.Model.ConsumptionItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletStatisticsResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Null when the key is absent from the reply, so check it before iterating or handing it to an
     * adapter.
     */
    @SerializedName("walletConsumption")
    private List<ConsumptionItem> walletConsumption;

    /**
     * Boxed Double: a missing key leaves null, and auto-unboxing that into a double throws
     * NullPointerException.
     */
    @SerializedName("maxAmountReached")
    private Double maxAmountReached;

    @SerializedName("curIden")
    private String curIden;

    @SerializedName("curCode")
    private String curCode;

    /**
     * Also boxed, so the same null check applies as for maxAmountReached.
     */
    @SerializedName("curDecimal")
    private Double curDecimal;

    public String getResponseCode() {
        return responseCode;
    }
    public String getResponseDescription() {
        return responseDescription;
    }
    public List<ConsumptionItem> getWalletConsumption() {
        return walletConsumption;
    }
    public Double getMaxAmountReached() {
        return maxAmountReached;
    }
    public String getCurIden() {
        return curIden;
    }
    public String getCurCode() {
        return curCode;
    }
    public Double getCurDecimal() {
        return curDecimal;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
    public void setWalletConsumption(List<ConsumptionItem> walletConsumption) {
        this.walletConsumption = walletConsumption;
    }
    public void setMaxAmountReached(Double maxAmountReached) {
        this.maxAmountReached = maxAmountReached;
    }
    public void setCurIden(String curIden) {
        this.curIden = curIden;
    }
    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }
    public void setCurDecimal(Double curDecimal) {
        this.curDecimal = curDecimal;
    }
}
