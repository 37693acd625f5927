/*
 * Retrofit service with three POST endpoints: read card limits, read wallet limits and update card
 * limits. Each call sends caller-supplied headers and a ready-built body, and the relative paths
 * resolve against the Retrofit base URL.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.WalletLimitsResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CardLimitApi {

    @POST("card/getCardLimits")
    Call<CardLimitResponse> getCardLimits(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    @POST("generic/1/0/account/getWalletLimits")
    Call<WalletLimitsResponse> getWalletLimits(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("card/updateCardLimits")
    Call<UpdateCardLimitResponse> updateCardLimits(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);
}
