package com.s2m.yemenpostcustomer.Modules.Contact.api;

import json.JsonField;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getBoRequestHistory, carrying the list of past contact requests.
 */
public class ResponseGetBoRequestHistory implements Serializable {
    @JsonField("responseCode")
    private String responseCode;

    @JsonField("responseDescription")
    private String responseDescription  = "Invalid Response";

    @JsonField("history")
    private List<History> history;

    public List<History> getHistory() {
        return history;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
