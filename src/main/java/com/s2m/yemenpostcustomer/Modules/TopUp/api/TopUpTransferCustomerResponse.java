/*
 * Gson maps the transfer call's reply onto this class: a response code and description, two
 * reference strings and two numeric values named date and valueDate. Every field is bound to its
 * JSON key by @SerializedName, so the annotations, not the Java names, decide what parses.
 * Serializable lets the object be put in a Bundle.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopUpTransferCustomerResponse implements Serializable {

    /**
     * Boxed Long, so a reply without this key yields null, and callers that unbox it to a
     * primitive must check first.
     */
    @SerializedName(value = "date")
    private Long date;
    @SerializedName(value = "responseCode")
    private String responseCode;
    @SerializedName(value = "responseDescription")
    private String responseDescription;
    /**
     * transferReference and trxReference come from separate keys and are kept exactly as received,
     * with no link between them.
     */
    @SerializedName(value = "transferReference")
    private String transferReference;
    @SerializedName(value = "trxReference")
    private String trxReference;
    @SerializedName(value = "valueDate")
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
