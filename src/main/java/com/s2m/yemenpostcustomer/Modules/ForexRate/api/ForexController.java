/*
 * Wraps ForexApi so callers pass only a body map; each request gets ApiClient's shared headers and
 * a body converted by Tools.buildRequestBody.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ForexController {

    private ForexApi forexApi;


    public ForexController() {
        forexApi = ApiClient.getRetrofit().create(ForexApi.class);
    }


    public Call<ForexListResponse> getForexList(HashMap<String, Object> bodyMap) {

        return forexApi.getForexList(ApiClient.getHeaders(), Tools.buildRequestBody(bodyMap));
    }



}
