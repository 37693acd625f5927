/*
 * Gson model for the reply to both payBiller and denominationPayment. It is Serializable, and
 * every field is a String or a Long, so the whole object can go into a Bundle with
 * putSerializable; the e-voucher summary does this before it opens the success screen.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillerPaymentResponse implements Serializable  {

    /**
     * date and valueDate are boxed Long values, so they stay null when the reply lacks the key;
     * unboxing them without a check throws NullPointerException.
     */
    @SerializedName("date")
    private Long date;

    /**
     * Every String field here defaults to null when its key is absent. The inquiry reply differs,
     * because its data fields start as empty strings.
     */
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseReference")
    private String responseReference;

    @SerializedName("responseTime")
    private String responseTime;

    @SerializedName("trxReference")
    private String trxReference;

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

    public String getResponseReference() {
        return responseReference;
    }

    public String getResponseTime() {
        return responseTime;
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

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setTrxReference(String trxReference) {
        this.trxReference = trxReference;
    }

    public void setValueDate(Long valueDate) {
        this.valueDate = valueDate;
    }
}
