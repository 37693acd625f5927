/*
 * Carries the reply to ProfileController.getCities. Gson fills the code, the description and the
 * city list from the JSON, and plain getters and setters wrap them.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.City;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetCitiesResponse implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * The JSON key is cityList while the field is cities. Gson matches on the annotation value, so
     * that value, not the field name, must agree with the server's key.
     */
    @SerializedName("cityList")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
