package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

/**
 * Limit values arrive and stay as Strings. Parse maxAmount and maxCounter before comparing them
 * numerically.
 */
public class WalletLimit {

    /**
     * The b_2 key is "service" while the field is serviceName.
     */
    @b_2("service")
    public String serviceName;
    @b_2("currency")
    public String currency;
    @b_2("maxAmount")
    public String maxAmount;
    @b_2("maxCounter")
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
