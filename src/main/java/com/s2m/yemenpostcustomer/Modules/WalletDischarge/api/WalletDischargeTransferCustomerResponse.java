/*
 * Gson model of the reply to a wallet-discharge transfer or member discharge. It carries the
 * response code and description plus the references and timestamps of the posted transaction. Both
 * WalletDischargeApi transaction endpoints decode into it.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletDischargeTransferCustomerResponse implements Serializable {

    /**
     * Boxed Long: it is null when the reply has no date, so unboxing it into a long without a
     * check throws.
     */
    @SerializedName("date")
    private Long date;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * This default is kept when the reply omits the field, because Gson creates the object with
     * the no-arg constructor.
     */
    @SerializedName("responseDescription")
    private String responseDescription = "Invalid Response";

    /**
     * transferReference and trxReference are read from distinct JSON keys and filled
     * independently, so either can be null on its own.
     */
    @SerializedName("transferReference")
    private String transferReference;

    @SerializedName("trxReference")
    private String trxReference;

    /**
     * Also boxed, and may be null regardless of whether date is present.
     */
    @SerializedName("valueDate")
    private Long valueDate;

    public Long getDate() {
        return date;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTransferReference() {
        return transferReference;
    }

    public String getTrxReference() {
        return trxReference;
    }

    public Long getValueDate() {
        return valueDate;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setTransferReference(String transferReference) {
        this.transferReference = transferReference;
    }

    public void setTrxReference(String trxReference) {
        this.trxReference = trxReference;
    }

    public void setValueDate(Long valueDate) {
        this.valueDate = valueDate;
    }
}
