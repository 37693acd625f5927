/*
 * Wraps the secondary-card Retrofit interface. The constructor builds it from the shared
 * ApiClient, and each call adds ApiClient's headers and turns the field map into a request body
 * through Tools.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class RequestSecondaryCardController {

    private RequestSecondaryCardApi requestSecondaryCardApi;
    public RequestSecondaryCardController() {
        requestSecondaryCardApi = ApiClient.getClient().create(RequestSecondaryCardApi.class);
    }

    /**
     * Returns the Call without running it, so the caller decides when it runs;
     * SecondaryCardViewModel runs it through CallExecutor.
     */
    public Call<GeneriqueResponse> addSecondaryCard (HashMap<String, Object> m)
            {
        return requestSecondaryCardApi.addSecondaryCard(ApiClient.getHeaders(), Tools.buildRequestBody(m));
    }

}
