/*
 * Retrofit declaration of a POST to card/cardDetails that sends caller-supplied headers and a raw
 * request body and yields a CardDetailResponse.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CardDetailApi {

    @POST("card/cardDetails")
    Call<CardDetailResponse> getCardDetails(@HeaderMap Map<String, String> headers, @Body RequestBody bodyRequest);
}
