/*
 * Wraps EVoucherApi so callers can pass a plain map. Each method turns the map into a request body
 * with Tools.buildRequestBody, attaches ApiClient's headers and returns an unexecuted Retrofit
 * Call.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import client.ApiClient;

import retrofit2.Call;

public class EVoucherController {
    private EVoucherApi EVoucherApi;

    public EVoucherController() {
        // The Retrofit proxy is built once per controller, but headers are fetched again on every
        // call rather than fixed at construction.
        EVoucherApi = ApiClient.getRetrofit().create(EVoucherApi.class);
    }

    public Call<EVoucherOperatorsResponse> getEVoucherOperators(HashMap<String, Object> body) {
        return EVoucherApi.getEVoucherOperators(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }

    public Call<EVoucherResponse> buyEVoucher(HashMap<String, Object> body) {
        return EVoucherApi.buyEVoucher(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }
}
