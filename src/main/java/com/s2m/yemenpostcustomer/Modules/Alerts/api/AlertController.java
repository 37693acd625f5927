/*
 * Wraps AlertApi so callers pass only a parameter map. The Retrofit service is created once per
 * controller. Each method adds the shared ApiClient headers and turns the map into a body with
 * Tools.buildLoggedRequestBody. The returned Call is not sent until the caller executes or
 * enqueues it.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.api;

import com.s2m.yemenpostcustomer.Model.StandarResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class AlertController {

    private AlertApi alertApi;

    public AlertController() {
        alertApi = ApiClient.getRetrofit().create(AlertApi.class);
    }


    public Call<AlertResponse> getAlerts(HashMap<String, Object> param) {
        return alertApi.getAlerts(
                ApiClient.getHeaders(),
                Tools.buildLoggedRequestBody(param)
        );
    }

    public Call<StandarResponse> readAlert(HashMap<String, Object> param) {
        return alertApi.readAlert(
                ApiClient.getHeaders(),
                Tools.buildLoggedRequestBody(param)
        );
    }

    public Call<AlertResponse> unReadAlert(HashMap<String, Object> param) {
        return alertApi.unReadAlert(
                ApiClient.getHeaders(),
                Tools.buildLoggedRequestBody(param)
        );
    }

}
