/*
 * Gson model for the getRequestTypes reply. It holds a response code, a description and the list
 * of TypesList entries.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetRequestTypesResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * The initializer runs before Gson fills fields, so "Invalid Response" stays whenever the JSON
     * lacks this key.
     */
    @SerializedName("responseDescription")
    private String responseDescription  = "Invalid Response";;

    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("typesList")
    private List<TypesList> typesList;


    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<TypesList> getTypesList() {
        return typesList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setTypesList(List<TypesList> typesList) {
        this.typesList = typesList;
    }
}
