/*
 * Retrofit description of three card actions, each a POST with per-call headers and body: fetching
 * the reasons offered for a card operation, updating a card's account status, and resetting a card
 * PIN. The first reply is parsed as a ReasonsResponse, the other two as GeneriqueResponse.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard.api.ReasonsResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

interface ActionCardApi {

    @POST ("customerManagement/GetOperationReasons")
    Call<ReasonsResponse> getOperationReasons(@HeaderMap Map<String, String> headers,
                                              @Body RequestBody bodyRequest);

    @POST ("customer/1/0/wallet/UpdateAccountStatus")
    Call<GeneriqueResponse> updateCard(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody bodyRequest);

    @POST ("card/resetCardPin")
    Call<GeneriqueResponse> resetCardPin(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody bodyRequest);

}
