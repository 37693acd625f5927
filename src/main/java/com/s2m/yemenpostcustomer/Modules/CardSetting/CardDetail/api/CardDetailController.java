/*
 * Builds the card-details call with headers from ApiClient and the map turned into a request body
 * by Tools.buildRequestBody. The caller must enqueue or execute the returned Call.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import client.ApiClient;

import retrofit2.Call;

public class CardDetailController {
    private CardDetailApi cardDetailApi = ApiClient.getRetrofit().create(CardDetailApi.class);

    public Call<CardDetailResponse> getCardDetails(HashMap<String, Object> bodyRequest) {
        return cardDetailApi.getCardDetails(ApiClient.getHeaders(), Tools.buildRequestBody(bodyRequest));
    }
}
