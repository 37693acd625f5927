/*
 * Builds the logout call, sending headers from ApiClient and a request body built from the
 * caller's parameters. The call is returned unexecuted, so the caller must run it.
 */
package com.s2m.yemenpostcustomer.base.logout;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class LogOutController {

    private LogoutApi logoutApi;
    public LogOutController() {
        logoutApi = ApiClient.getRetrofit().create(LogoutApi.class);
    }

    public Call<LogOutResponse> logOut(HashMap<String, Object> params) {
        return logoutApi.logOut(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }
}
