/*
 * Wraps CardLimitApi. The constructor builds its Retrofit implementation from ApiClient's Retrofit
 * instance. Each method turns a parameter map into a request body, adds ApiClient's headers and
 * returns an unstarted Call, which the caller must execute or enqueue.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.WalletLimitsResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class CardLimitController {
    private CardLimitApi cardLimitApi;

    public CardLimitController() {
        this.cardLimitApi = ApiClient.getRetrofit().create(CardLimitApi.class);
    }

    public Call<CardLimitResponse> getCardLimits(HashMap<String, Object> map) {
        return cardLimitApi.getCardLimits(ApiClient.getHeaders(), Tools.buildRequestBody(map));
    }

    public Call<WalletLimitsResponse> getWalletLimits(HashMap<String, Object> map) {
        // Only the wallet request uses buildLoggedRequestBody; both card calls use
        // buildRequestBody.
        return cardLimitApi.getWalletLimits(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(map));
    }

    public Call<UpdateCardLimitResponse> updateCardLimits(HashMap<String, Object> map) {
        return cardLimitApi.updateCardLimits(ApiClient.getHeaders(), Tools.buildRequestBody(map));
    }
}
