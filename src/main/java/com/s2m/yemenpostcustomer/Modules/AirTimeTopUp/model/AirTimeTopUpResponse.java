/*
 * Gson target for the catalogue reply: a response code and description plus two lists, one of
 * operators and one of services, each of which can nest the other kind through MnoList and
 * ServiceList.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirTimeTopUpResponse {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * Gson leaves this null when the JSON has no such key, as it does services, so callers reading
     * either list must allow for null.
     */
    @SerializedName("mnoList")
    private List<MnoList> mnoList;
    @SerializedName("services")
    private List<ServiceList> services;


    public List<MnoList> getMnoList() {
        return mnoList;
    }

    public void setMnoList(List<MnoList> mnoList) {
        this.mnoList = mnoList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }


    public List<ServiceList> getServices() {
        return services;
    }

    public void setServices(List<ServiceList> services) {
        this.services = services;
    }
}
