/*
 * Gson model for the getBoRequestHistory reply, whose history list feeds
 * ContactRequestHistoryAdapter.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetBoRequestHistory implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Kept when the JSON has no description key, because Gson only overwrites fields it finds.
     */
    @SerializedName("responseDescription")
    private String responseDescription  = "Invalid Response";

    /**
     * Null when the key is absent. The adapter constructor copies its list with addAll, so a null
     * must not be passed there.
     */
    @SerializedName("history")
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
