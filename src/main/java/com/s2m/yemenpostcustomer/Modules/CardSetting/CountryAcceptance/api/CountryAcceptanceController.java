/*
 * Lets callers pass a plain map instead of building requests. Each method takes the current
 * headers from ApiClient and turns the map into a body with Tools.buildRequestBody. It returns the
 * Call without running it, so the caller must enqueue or execute it.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class CountryAcceptanceController
{
    private final CountryAcceptanceApi countryAcceptanceApi;
    public CountryAcceptanceController(){
        // The proxy is built once for each controller from the Retrofit instance that ApiClient
        // returns.
        this.countryAcceptanceApi = ApiClient.getRetrofit().create(CountryAcceptanceApi.class);
    }
    public Call<RestrictedCountryResponse> getRestrictedCountry(HashMap<String,Object> map ){
        return countryAcceptanceApi.getRestrictedCountry(ApiClient.getHeaders(), Tools.buildRequestBody(map));
    }
    public Call<UpdateRestrictedCountryResponse> updateRestrictedCountry(HashMap<String,Object> map ){
        return countryAcceptanceApi.updateRestrictedCountry(ApiClient.getHeaders(), Tools.buildRequestBody(map));
    }
}
