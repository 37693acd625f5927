/*
 * Turns a parameter map into a ready but unsent transaction-history Call. The Retrofit service is
 * created once per controller from the shared ApiClient Retrofit instance.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

import client.ApiClient;

public class TransactionHistoryController {

    private TransactionHistoryApi transactionHistoryApi;

    public TransactionHistoryController() {
        this.transactionHistoryApi = ApiClient.getRetrofit().create(TransactionHistoryApi.class);
    }

    public Call<TransactionHistoryResponse> getTransactionHistory(HashMap<String, Object> transactionHistoryMap) {
        // Headers come from ApiClient and the JSON body from Tools.buildLoggedRequestBody; the
        // returned Call has not run yet, so the caller must execute or enqueue it.
        Map<String, String> headers = ApiClient.getHeaders();
        RequestBody body = Tools.buildLoggedRequestBody(transactionHistoryMap);
        return transactionHistoryApi.getTransactionHistory(headers, body);
    }

}
