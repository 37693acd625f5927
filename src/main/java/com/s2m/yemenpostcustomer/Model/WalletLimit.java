/*
 * Carries one limit entry from a Gson-mapped JSON payload: a service with its currency, maximum
 * amount and maximum count. All four values stay strings, so callers must parse maxAmount and
 * maxCounter themselves. The fields are public, so they can be read or set without the accessors.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

public class WalletLimit {

    /**
     * The @SerializedName key is "service" while the field is serviceName.
     */
    @SerializedName("service")
    public String serviceName;
    @SerializedName("currency")
    public String currency;
    @SerializedName("maxAmount")
    public String maxAmount;
    @SerializedName("maxCounter")
    public String maxCounter;

    public String getCurrency() {
        return currency;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxCounter() {
        return maxCounter;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxCounter(String maxCounter) {
        this.maxCounter = maxCounter;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
