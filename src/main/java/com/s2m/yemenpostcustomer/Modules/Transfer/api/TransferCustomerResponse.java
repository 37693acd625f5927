/*
 * Holds the reply to a customer transfer as Gson maps it from JSON: a date, a response code with
 * its description, and a transaction reference. Each is kept as a string with a plain getter and
 * setter.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferCustomerResponse implements Serializable {

    @SerializedName(value = "date")
    private String date;
    @SerializedName(value = "responseCode")
    private String responseCode;
    @SerializedName(value = "responseDescription")
    private String responseDescription;

    /**
     * The JSON key trxReference is read into transferReference, so the field name and the wire
     * name differ here.
     */
    @SerializedName(value = "trxReference")
    private String transferReference;

    /**
     * The no-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public TransferCustomerResponse() {
    }

    public String getDate() {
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

    public void setDate(String date) {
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
}
