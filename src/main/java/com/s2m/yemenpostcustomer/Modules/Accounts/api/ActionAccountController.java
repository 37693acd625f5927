/*
 * Wraps ActionAccountApi so screens only pass a parameter map. Each method adds ApiClient's
 * headers, turns the map into a request body through Tools, and returns the Retrofit Call without
 * executing it.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ActionAccountController {
    private ActionAccountApi actionAccountApi;

    public ActionAccountController() {
        // The Retrofit proxy is built once per controller, so every call made through this
        // instance uses the same ApiClient configuration.
        this.actionAccountApi = ApiClient.getRetrofit().create(ActionAccountApi.class);
    }

    public Call<ActionAccountResponse> addAccount(HashMap<String, Object> params) {
        return actionAccountApi.addAccount(ApiClient.getHeaders(),Tools.buildRequestBody(params));
    }
    public Call<EditIbanResponse> editIban(HashMap<String, Object> params) {
        return actionAccountApi.editIban(ApiClient.getHeaders(),Tools.buildRequestBody(params));
    }
    public Call<EditIbanResponse> editStatement(HashMap<String, Object> params) {
        return actionAccountApi.editStatement(ApiClient.getHeaders(),Tools.buildRequestBody(params));
    }
    /**
     * The default-wallet and status updates use buildLoggedRequestBody, while addAccount and the
     * two document calls use buildRequestBody.
     */
    public Call<ActionAccountResponse> updateDefault(HashMap<String, Object> params) {
        return actionAccountApi.updateDefault(ApiClient.getHeaders(),Tools.buildLoggedRequestBody(params));
    }
    public Call<ActionAccountResponse> updateInitSetDefault(HashMap<String, Object> params) {
        return actionAccountApi.updateInitSetDefault(ApiClient.getHeaders(),Tools.buildLoggedRequestBody(params));
    }


    public Call<ActionAccountResponse> updateStatus(HashMap<String, Object> params) {
        return actionAccountApi.updateStatus(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }


}
