/*
 * Retrofit interface for the forex-table endpoint: one POST call that carries the headers and JSON
 * body the caller supplies and returns the parsed ForexListResponse.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ForexApi {

    @POST("generic/1/0/repository/getForexTable")
    Call<ForexListResponse> getForexList(
            @HeaderMap Map<String, String> headers, @Body RequestBody jsonObject
    );

}
