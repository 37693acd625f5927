/*
 * Gson-mapped response to the card-details request, holding the card details bean plus a response
 * code and description. The SerializedName annotations fix the JSON keys, so a field can be
 * renamed without changing the wire format as long as its annotation stays.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.api;

import com.s2m.yemenpostcustomer.Model.CardDetailsBean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets the response travel in a Bundle. A non-null CardDetailsBean must itself be
 * Serializable for that to succeed.
 */
public class CardDetailResponse implements Serializable {
    @SerializedName("cardDetailsBean")
    private CardDetailsBean cardDetailsBean;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public CardDetailsBean getCardDetailsBean() {
        return this.cardDetailsBean;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public void setCardDetailsBean(CardDetailsBean cardDetailsBean) {
        this.cardDetailsBean = cardDetailsBean;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
