/*
 * Declares the two Retrofit POST endpoints that read and update a card's channel settings. Each
 * takes caller-supplied headers and a prebuilt JSON body.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ControlChannelApi {

    @POST("card/getCardChannels")
    Call<GetCardChannelsResponse> getCardChannels(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody json
    );
    /**
     * The update reply uses the read reply's type, so both are parsed into the same fields.
     */
    @POST("card/updateCardChannels")
    Call<GetCardChannelsResponse> updateCardChannels(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody json
    );
}
