/*
 * Holds the server reply to the restricted-country request. Gson fills the two country lists, the
 * response code and the description from the JSON keys named in the annotations, and plain getters
 * and setters expose them. It is Serializable, so an instance can go where Java serialization is
 * used, as long as the Country elements are serializable too.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api;

import com.s2m.yemenpostcustomer.Model.Country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RestrictedCountryResponse implements Serializable {
    /**
     * The JSON key restrictedCountryList fills the field restrictCountryList, so its accessors are
     * named getRestrictCountryList and setRestrictCountryList rather than after the key.
     */
    @SerializedName("restrictedCountryList")
    private List<Country> restrictCountryList;
    @SerializedName("countryList")
    private List<Country> countryList;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public List<Country> getCountryList() {
        return countryList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<Country> getRestrictCountryList() {
        return restrictCountryList;
    }

    public void setCountryList(List<Country> countryList) {
        this.countryList = countryList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setRestrictCountryList(List<Country> restrictCountryList) {
        this.restrictCountryList = restrictCountryList;
    }
}
