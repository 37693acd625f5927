/*
 * Wraps ConsumptionDashboardApi so screens pass a plain parameter map and get back a ready Call.
 * Each method adds ApiClient's headers and turns the map into a request body.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ConsumptionDashboardController {
    private ConsumptionDashboardApi consumptionDashboardApi;

    /**
     * The Retrofit proxy is created once per controller instance.
     */
    public ConsumptionDashboardController() {
        consumptionDashboardApi = ApiClient.getRetrofit().create(ConsumptionDashboardApi.class);
    }

    public Call<ConsumptionDashboardResponse> getCardStatistics(HashMap<String, Object> parms) {
        return consumptionDashboardApi.getCardStatistics(ApiClient.getHeaders(), Tools.buildRequestBody(parms));
    }

    public Call<AccountStatisticsResponse> getAccountStatistics(HashMap<String, Object> parms) {
        return consumptionDashboardApi.getAccountStatistics(ApiClient.getHeaders(), Tools.buildRequestBody(parms));
    }
    public Call<WalletStatisticsResponse> getWalletStatistics(HashMap<String, Object> parms) {
        // The wallet request body is built with buildLoggedRequestBody, while the card and account
        // requests use buildRequestBody.
        return consumptionDashboardApi.getWalletStatistics(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(parms));
    }
}
