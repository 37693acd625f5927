package com.s2m.yemenpostcustomer.Modules.ActivityLogs.api;

import com.s2m.yemenpostcustomer.Model.ActivityLogs;

import json.JsonKey;

import java.util.List;

/**
 * Body of the getActivityLog call. The JsonKey names must match the server's field names, and the
 * list arrives under activityList.
 */
public class ActivityLogsResponse {
    @JsonKey("activityList")
    private List<ActivityLogs> activityLogs;
    @JsonKey("responseCode")
    private String responseCode;
    @JsonKey("responseDescription")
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
