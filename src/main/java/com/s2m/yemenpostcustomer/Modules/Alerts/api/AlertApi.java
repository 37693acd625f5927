/*
 * Retrofit service for alerts, with three POST endpoints under customer/1/0/alert that fetch
 * alerts, fetch unread alerts and mark an alert read. Each call takes the caller's header map and
 * a prebuilt request body.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.api;

import com.s2m.yemenpostcustomer.Model.StandarResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AlertApi {

    @POST("customer/1/0/alert/GetAlert")
    Call<AlertResponse> getAlerts(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody account_info
    );

    @POST("customer/1/0/alert/GetUnreadAlert")
    Call<AlertResponse> unReadAlert(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody alert_info
    );

    @POST("customer/1/0/alert/alertReaded")
    Call<StandarResponse> readAlert(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody account_info
    );

}
