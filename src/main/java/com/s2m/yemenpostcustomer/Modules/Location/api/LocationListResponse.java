/*
 * Holds the JSON reply of the location-list endpoint. Gson maps it through the @SerializedName
 * keys into a list of locations plus a response code and description.
 */
package com.s2m.yemenpostcustomer.Modules.Location.api;

import com.s2m.yemenpostcustomer.Model.Location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response object for get list locations API
 */
public class LocationListResponse {

    /**
     * Stays null when the reply has no locations key; LocationViewModel checks for null before
     * publishing it.
     */
    @SerializedName("locations")
    private List<Location> locations;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public List<Location> getLocations() {
        return locations;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
