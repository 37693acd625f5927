/*
 * Declares the Retrofit endpoints behind the consumption dashboard. Each is a POST that takes
 * caller-supplied headers and a prebuilt JSON body, and returns a Call that is not sent until the
 * caller executes or enqueues it.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ConsumptionDashboardApi {
    @POST("nonfinancial/cardStatics")
    Call<ConsumptionDashboardResponse> getCardStatistics(
            @HeaderMap Map<String, String> headersMap,
            @Body RequestBody jsonObject
    );

    @POST("account/accountStatistics")
    Call<AccountStatisticsResponse> getAccountStatistics(
            @HeaderMap Map<String, String> headersMap,
            @Body RequestBody jsonObject
    );
    @POST("customer/1/0/inquiry/walletStatistics")
    Call<WalletStatisticsResponse> getWalletStatistics(
            @HeaderMap Map<String, String> headersMap,
            @Body RequestBody jsonObject
    );
}
