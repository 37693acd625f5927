/*
 * Wraps the channel endpoints so callers pass only a parameter map. Each method adds the shared
 * headers from ApiClient and turns the map into a request body with Tools. It returns a Retrofit
 * Call that runs only when the caller executes or enqueues it.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ControlChannelController {
    private ControlChannelApi controlChannelApi;

    public ControlChannelController() {
        // Retrofit builds the interface implementation once per controller, from the shared
        // client.
        controlChannelApi = ApiClient.getClient().create(ControlChannelApi.class);
    }

    public Call<GetCardChannelsResponse> getCardChannels(HashMap<String, Object> parms){
        return controlChannelApi.getCardChannels(ApiClient.getHeaders(), Tools.buildRequestBody(parms));
    }
    public Call<GetCardChannelsResponse> updateCardChannels(HashMap<String, Object> parms){
        return controlChannelApi.updateCardChannels(ApiClient.getHeaders(), Tools.buildRequestBody(parms));
    }
}
