/*
 * Holds the account statistics reply that Gson fills from JSON. Each field is bound by its
 * @SerializedName key, so renaming a Java field leaves the wire format unchanged, but editing a
 * key changes it. Being Serializable, an instance can travel in a Bundle or Intent. Its shape
 * matches WalletStatisticsResponse except that the consumption list comes under
 * accountConsumption.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api;

import com.s2m.yemenpostcustomer.Model.ConsumptionItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountStatisticsResponse implements Serializable {

    /**
     * Gson leaves this list null when the key is absent from the reply, so callers must check it
     * before iterating.
     */
    @SerializedName("accountConsumption")
    private List<ConsumptionItem> accountConsumption;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Numeric fields are boxed Double, so a missing key gives null rather than 0, and
     * auto-unboxing that into a double throws NullPointerException.
     */
    @SerializedName("maxAmountReached")
    private Double maxAmountReached;

    @SerializedName("curCode")
    private String curCode;

    @SerializedName("curDecimal")
    private Double curDecimal;

    @SerializedName("curIden")
    private String curIden;

    @SerializedName("responseCode")
    private String responseCode;

    public List<ConsumptionItem> getAccountConsumption() {
        return accountConsumption;
    }

    public String getCurCode() {
        return curCode;
    }

    public Double getCurDecimal() {
        return curDecimal;
    }

    public String getCurIden() {
        return curIden;
    }

    public Double getMaxAmountReached() {
        return maxAmountReached;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setAccountConsumption(List<ConsumptionItem> accountConsumption) {
        this.accountConsumption = accountConsumption;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public void setCurDecimal(Double curDecimal) {
        this.curDecimal = curDecimal;
    }

    public void setCurIden(String curIden) {
        this.curIden = curIden;
    }

    public void setMaxAmountReached(Double maxAmountReached) {
        this.maxAmountReached = maxAmountReached;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
