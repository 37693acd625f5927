/*
 * Wraps the check-book endpoint. The constructor builds a Retrofit proxy from the shared client,
 * and each request turns a parameter map into a body and attaches the client's headers.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

import client.ApiClient;

public class CheckBookController {

    private CheckBookApi checkBookApi;

    public CheckBookController() {
        this.checkBookApi = ApiClient.getRetrofit().create(CheckBookApi.class);
    }


    public Call<CheckBookRequestResponse> checkBookRequest(HashMap<String, Object> objectHashMap) {
        RequestBody body = Tools.buildRequestBody(objectHashMap);
        return checkBookApi.checkBookRequest(ApiClient.getHeaders(), body);
    }
}
