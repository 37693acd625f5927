/*
 * Wraps LocationApi so callers pass a plain map instead of a request body. Each method builds the
 * body with Tools.buildRequestBody, attaches ApiClient's shared headers and returns an unexecuted
 * Retrofit Call for the caller to run.
 */
package com.s2m.yemenpostcustomer.Modules.Location.api;

import com.s2m.yemenpostcustomer.Modules.Profile.api.GetCitiesResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

import client.ApiClient;

public class LocationController {


    private LocationApi locationApi;

    /**
     * Builds the Retrofit proxy from the shared Retrofit instance, once per controller.
     */
    public LocationController() {
        Retrofit retrofit = ApiClient.getRetrofit();
        this. locationApi = retrofit.create(LocationApi.class);
    }
    public Call<GetCitiesResponse> getCities(HashMap<String, Object> body) {
        return  locationApi.getCities(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }
    public Call<LocationListResponse> getLocationList(HashMap<String, Object> body) {
        return  locationApi.getLocationList(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }
    public Call<HashMap<String, Object>> updateLocation(HashMap<String, Object> body) {
        return  locationApi.updateLocation(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }
}
