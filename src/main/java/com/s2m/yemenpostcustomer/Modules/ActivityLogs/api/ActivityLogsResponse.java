/*
 * Gson model of the activity-log reply: the log list under activityList plus the server's response
 * code and description, exposed through plain getters and setters.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.api;

import com.s2m.yemenpostcustomer.Model.ActivityLogs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityLogsResponse {
    /**
     * The JSON key differs from the field name; it is the annotation value, not the field name,
     * that decides what Gson reads.
     */
    @SerializedName("activityList")
    private List<ActivityLogs> activityLogs;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDescription")
    private String responseDescription;

    public List<ActivityLogs> getActivityLogs() {
        return this.activityLogs;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public void setActivityLogs(List<ActivityLogs> list) {
        this.activityLogs = list;
    }

    public void setResponseCode(String str) {
        this.responseCode = str;
    }

    public void setResponseDescription(String str) {
        this.responseDescription = str;
    }
}
