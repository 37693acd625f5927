/*
 * Declares the Retrofit endpoints for the location module: looking up cities, listing locations,
 * and updating a location. Each method takes a header map and a prebuilt request body, so callers
 * choose the headers and serialize the payload themselves.
 */
package com.s2m.yemenpostcustomer.Modules.Location.api;

import com.s2m.yemenpostcustomer.Modules.Profile.api.GetCitiesResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LocationApi {

    @POST("references/GetCity")
    Call<GetCitiesResponse> getCities(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body

    );
    @POST("generic/1/0/location/getLocationByCity")
    Call<LocationListResponse> getLocationList(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("nonfinancial/updateLocation")
    Call<HashMap<String, Object>> updateLocation(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

}
