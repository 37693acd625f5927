/*
 * Wraps SendMoneyApi: builds the Retrofit proxy once per controller and turns parameter maps into
 * calls, fetching ApiClient's headers on each call.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class SendMoneyController {
    private SendMoneyApi sendMoneyApi;

    public SendMoneyController() {
        sendMoneyApi = ApiClient.getRetrofit().create(SendMoneyApi.class);
    }

    public Call<SendMoneyResponse> sendMoneyResponseCall(HashMap<String, Object> tran_data, HashMap<String, Object> subm_data) {
        // Both maps go to Tools.buildTransactionRequestBody to form the body; the call is returned
        // unexecuted for the caller to enqueue.
        return sendMoneyApi.sendMoney(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(tran_data, subm_data));
    }
    public Call<FeesResponse> sendMoneyFeesResponseCall(HashMap<String, Object> request) {
        return sendMoneyApi.sendMoneyFees(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(request));
    }

}
