/*
 * Entry point for the forgot-password calls. It builds the Retrofit proxy once in its constructor.
 * For each request it then attaches ApiClient's headers and converts the body map with
 * Tools.buildRequestBody. The returned Calls have not been executed yet; callers must enqueue or
 * run them.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.api;

import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.ForgotPasswordResponse;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.SecretQuestionResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class UserInfoController {

    private UserInfoApi userInfoApi;


    public UserInfoController() {
        userInfoApi = ApiClient.getRetrofit().create(UserInfoApi.class);
    }


    public Call<SecretQuestionResponse> getSecretQuestion(HashMap<String, Object> bodyMap) {

        return userInfoApi.getSecretQuestion(ApiClient.getHeaders(), Tools.buildRequestBody(bodyMap));
    }


    public Call<ForgotPasswordResponse> sendNewPassword(HashMap<String, Object> bodyMap) {

        return userInfoApi.sendNewPassword(ApiClient.getHeaders(), Tools.buildRequestBody(bodyMap));
    }
}
