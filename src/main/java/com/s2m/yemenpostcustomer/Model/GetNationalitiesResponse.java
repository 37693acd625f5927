/*
 * Parses a response code, a description and a list of Country entries from the nationalityList
 * key. NationalityResponse inherits all of this unchanged.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetNationalitiesResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("nationalityList")
    private List<Country> nationalityList;

    public GetNationalitiesResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Returns the parsed list itself, or null when the key was absent.
     */
    public List<Country> getNationalityList() {
        return nationalityList;
    }

}
