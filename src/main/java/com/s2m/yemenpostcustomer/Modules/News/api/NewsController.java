/*
 * Wraps the Retrofit news endpoint, creating the service once per controller and sending each
 * request with the shared headers and a body built from the given map.
 */
package com.s2m.yemenpostcustomer.Modules.News.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class NewsController {

    private final NewsApi newsApi;

    public NewsController() {
        this.newsApi = ApiClient.getClient().create(NewsApi.class);
    }


    public Call<NewsResponse> getNews(HashMap<String,Object> params) {
        return newsApi.getNews(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }
}
