/*
 * Describes one card limit as decoded by Gson: a key-value pair, current and maximum amounts,
 * currency fields and how often the limit applies. The three static constants name periodicity
 * values, and the accessors store and return fields with no checks.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardLimit implements Serializable {

    /**
     * Only the names tie 0, 1 and 2 to daily, weekly and monthly. Nothing in this class compares
     * periodicity with these constants or rejects other values, so setPeriodicity(5) is stored as
     * given.
     */
    public static final int DAILY_PERIODICITY = 0;
    public static final int WEEKLY_PERIODICITY = 1;
    public static final int MONTHLY_PERIODICITY = 2;

    @SerializedName("limitKey")
    private String limitKey;
    /**
     * limitValue is a String and is not parsed into currentLimit or maxLimit.
     */
    @SerializedName("limitValue")
    private String limitValue;
    /**
     * currentLimit and maxLimit are ints defaulting to 0. The setters do not check that
     * currentLimit stays at or below maxLimit, so a pair such as 600 and 500 is stored unchanged.
     */
    @SerializedName("currentLimit")
    private int currentLimit;
    @SerializedName("maxLimit")
    private int maxLimit;
    /**
     * Currency appears three ways: currency and currencyIden as Strings and currencyAlphaCode as
     * an int. Each is decoded from its own key and never derived from another, and a non-numeric
     * value under the "currencyAlphaCode" key fails to decode.
     */
    @SerializedName("currency")
    private String currency;
    @SerializedName("periodicity")
    private int periodicity;
    /**
     * withdrawalLimits is a String held apart from the int limits; nothing here converts between
     * them.
     */
    @SerializedName("withdrawalLimits")
    private String withdrawalLimits;
    @SerializedName("currencyAlphaCode")
    private int currencyAlphaCode;
    @SerializedName("currencyIden")
    private String currencyIden;

    public String getCurrency() {
        return currency;
    }

    public int getCurrencyAlphaCode() {
        return currencyAlphaCode;
    }

    public String getCurrencyIden() {
        return currencyIden;
    }

    public int getCurrentLimit() {
        return currentLimit;
    }

    public String getLimitKey() {
        return limitKey;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getPeriodicity() {
        return periodicity;
    }

    public String getWithdrawalLimits() {
        return withdrawalLimits;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyAlphaCode(int currencyAlphaCode) {
        this.currencyAlphaCode = currencyAlphaCode;
    }

    public void setCurrencyIden(String currencyIden) {
        this.currencyIden = currencyIden;
    }

    public void setCurrentLimit(int currentLimit) {
        this.currentLimit = currentLimit;
    }

    public void setLimitKey(String limitKey) {
        this.limitKey = limitKey;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setPeriodicity(int periodicity) {
        this.periodicity = periodicity;
    }

    public void setWithdrawalLimits(String withdrawalLimits) {
        this.withdrawalLimits = withdrawalLimits;
    }
}
