/*
 * Gson model of the alert endpoints' reply, pairing a response code and description with the alert
 * list and the unread count.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.api;

import com.s2m.yemenpostcustomer.Model.Alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertResponse implements Serializable {

    /**
     * Gson leaves this null when the key is absent from the JSON, which is why handleWsResponse
     * treats a null list as an empty page.
     */
    @SerializedName("alertList")
    private List<Alert> alertList ;

    /**
     * The unread count is kept as text, so any numeric use has to parse it first.
     */
    @SerializedName("unReadedAlert")
    private String unReadedAlert ;

    @SerializedName("responseCode")
    private String responseCode ;

    @SerializedName("responseDescription")
    private String responseDescription ;

    public List<Alert> getAlertList() {
        return alertList;
    }
    public String getResponseCode() {
        return responseCode;
    }
    public String getResponseDescription() {
        return responseDescription;
    }
    public String getUnReadedAlert() {
        return unReadedAlert;
    }

    public void setAlertList(List<Alert> alertList) {
        this.alertList = alertList;
    }
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
    public void setUnReadedAlert(String unReadedAlert) {
        this.unReadedAlert = unReadedAlert;
    }
}
