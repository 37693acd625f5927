/*
 * Builds the ActionCardApi once in its constructor from ApiClient and turns each field map into a
 * Call carrying ApiClient's headers. updateCard builds its body with Tools.buildLoggedRequestBody,
 * while the reasons and PIN-reset calls use Tools.buildRequestBody. Each method returns its Call
 * without running it, leaving execution to ActionCardViewModel.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard.api.ReasonsResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ActionCardController {

    private ActionCardApi actionCardApi;
    public ActionCardController() {
        actionCardApi = ApiClient.getClient().create(ActionCardApi.class);
    }

    public Call<ReasonsResponse> getOperationReasons(HashMap<String, Object> m)
            {
        return actionCardApi.getOperationReasons(ApiClient.getHeaders(), Tools.buildRequestBody(m));
    }

    public Call<GeneriqueResponse> updateCard (HashMap<String, Object> m)
            {
        return actionCardApi.updateCard(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(m));
    }

    public Call<GeneriqueResponse> resetCardPin (HashMap<String, Object> m)
            {
        return actionCardApi.resetCardPin(ApiClient.getHeaders(), Tools.buildRequestBody(m));
    }
}
