/*
 * An exchange-rate entry parsed by Gson: purchase and sale rates for a source currency, with its
 * label and unicode text, against a destination currency code.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Forex implements Serializable {

    /**
     * Both rates arrive as strings, so any arithmetic means parsing them first and handling null
     * or malformed values.
     */
    @SerializedName("purchaseRate")
    private String purchaseRate;

    @SerializedName("saleRate")
    private String saleRate;

    @SerializedName("sourceCurrencyAlpha3Code")
    private String sourceCurrencyAlpha3Code;

    @SerializedName("sourceCurrencyLabel")
    private String sourceCurrencyLabel;

    @SerializedName("sourceCurrencyUnicode")
    private String sourceCurrencyUnicode;

    /**
     * This key ends in Alpha3code with a lowercase c, unlike the source key. Gson matches keys
     * case by case, so it must keep this exact form.
     */
    @SerializedName("destinationCurrencyAlpha3code")
    private String destinationCurrencyAlpha3code;

    public Forex() {
    }

    public String getPurchaseRate() {
        return purchaseRate;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public String getSourceCurrencyAlpha3Code() {
        return sourceCurrencyAlpha3Code;
    }

    public String getSourceCurrencyLabel() {
        return sourceCurrencyLabel;
    }

    public String getSourceCurrencyUnicode() {
        return sourceCurrencyUnicode;
    }

    public String getDestinationCurrencyAlpha3code() {
        return destinationCurrencyAlpha3code;
    }

}
