/*
 * Wraps a TopUpApi service created through ApiClient in the constructor. Each method adds
 * ApiClient's headers, turns caller maps into a request body through Tools, and returns the Call
 * unexecuted for the caller to run.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class TopUpController {
    private TopUpApi topUpApi;

    public TopUpController() {
        topUpApi = ApiClient.getRetrofit().create(TopUpApi.class);
    }

    public Call<TopUpFeesResponse> getFeesTopUp(HashMap<String, Object> raw) {
        return topUpApi.getFeesTopUp(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(raw));
    }


    /**
     * Two maps, header data and transaction data, are combined into one body here, while
     * getFeesTopUp sends a single map.
     */
    public Call<TopUpTransferCustomerResponse> topUpCustomer(HashMap<String, Object> transactionHeaderData,
                                                               HashMap<String, Object> transactionData) {
        return topUpApi.topupCustomer(ApiClient.getHeaders(),
                Tools.buildTransactionRequestBody(transactionHeaderData, transactionData));
    }

}
