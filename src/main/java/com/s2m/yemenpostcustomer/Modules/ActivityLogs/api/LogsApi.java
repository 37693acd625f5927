/*
 * Declares the single POST to the activity-log inquiry endpoint, taking caller-supplied headers
 * and a prebuilt body and yielding an ActivityLogsResponse.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LogsApi {
    @POST("customer/1/0/inquiry/getActivityLog")
    Call<ActivityLogsResponse> getActivityLogs(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);
}
