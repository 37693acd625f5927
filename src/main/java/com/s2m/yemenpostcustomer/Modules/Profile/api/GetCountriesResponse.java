/*
 * Carries the reply to ProfileController.getCountries. Gson fills the response code, the
 * description and the country list from the JSON, and the accessors just read or replace them.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.Country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetCountriesResponse implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Gson reads this list from the countriesList key, not from the field name countries, and
     * leaves it null when that key is absent.
     */
    @SerializedName("countriesList")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
