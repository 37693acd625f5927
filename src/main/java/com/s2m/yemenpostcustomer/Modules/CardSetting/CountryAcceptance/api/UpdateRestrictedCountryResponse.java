/*
 * Read-only Gson model holding only a response code and a response description; each stays null
 * when the JSON lacks its key.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateRestrictedCountryResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    public UpdateRestrictedCountryResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
