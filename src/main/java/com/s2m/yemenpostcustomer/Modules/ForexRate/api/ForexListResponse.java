/*
 * Gson-mapped body of the forex-table call: a response code, a description and the list of Forex
 * rows, each bound to its JSON key through @SerializedName. The setters and getters are plain
 * field accessors. forexList stays null when the JSON omits its key, which is why ForexViewModel
 * checks it before publishing.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate.api;

import com.google.gson.annotations.SerializedName;
import com.s2m.yemenpostcustomer.Model.Forex;

import java.io.Serializable;
import java.util.List;

public class
ForexListResponse implements Serializable {

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseCode")
    private String responseCode;


    @SerializedName("forexList")
    private List<Forex> forexList;

    public void setForexList(List<Forex> forexList) {
        this.forexList = forexList;
    }

    public List<Forex> getForexList() {
        return forexList;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }


}
