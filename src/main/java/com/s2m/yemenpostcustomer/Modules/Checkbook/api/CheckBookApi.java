/*
 * Declares one Retrofit endpoint for check-book requests: a POST to a relative path carrying
 * caller-supplied headers and a prebuilt body.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CheckBookApi {

    @POST("nonfinancial/checkBookRequest")
    Call<CheckBookRequestResponse> checkBookRequest(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);
}
