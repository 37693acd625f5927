/*
 * Declares the two card POST endpoints, one to read and one to update restricted countries. Each
 * takes headers supplied by the caller and a prebuilt request body, and returns a Call that has
 * not run yet.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CountryAcceptanceApi {
    @POST("card/getRestrictedCountry")
    Call<RestrictedCountryResponse> getRestrictedCountry(@HeaderMap Map<String, String> headers,@Body RequestBody requestBody);
    @POST("card/updateRestrictedCountry")
    Call<UpdateRestrictedCountryResponse> updateRestrictedCountry(@HeaderMap Map<String, String> headers,@Body RequestBody requestBody);
}
