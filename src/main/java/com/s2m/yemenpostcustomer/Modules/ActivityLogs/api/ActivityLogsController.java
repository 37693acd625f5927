/*
 * Builds the activity-log request: a LogsApi from the shared Retrofit client receives the common
 * headers and a body built from the caller's map, and an unexecuted Call is returned.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ActivityLogsController {
    private LogsApi logsApi = ApiClient.getRetrofit().create(LogsApi.class);

    public Call<ActivityLogsResponse> getActivityLogs(HashMap<String, Object> hashMap) {
        return this.logsApi.getActivityLogs(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(hashMap));
    }
}
