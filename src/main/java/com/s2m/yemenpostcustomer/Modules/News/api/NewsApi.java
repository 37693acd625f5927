/*
 * Declares the Retrofit endpoint that posts a request body with caller-supplied headers and
 * returns the news list response.
 */
package com.s2m.yemenpostcustomer.Modules.News.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface NewsApi {

    @POST("customer/1/0/news/GetNews")
    Call<NewsResponse> getNews(@HeaderMap Map<String, String> params, @Body RequestBody bodyParams);
}
