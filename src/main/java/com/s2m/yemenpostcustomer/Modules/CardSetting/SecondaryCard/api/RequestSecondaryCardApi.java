/*
 * Retrofit description of one POST call that adds a secondary card; the headers and body are
 * supplied on each call, and the reply is parsed as a GeneriqueResponse.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

interface RequestSecondaryCardApi {

    @POST ("card/addSecondaryCard")
    Call<GeneriqueResponse> addSecondaryCard (@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody bodyRequest);
}
