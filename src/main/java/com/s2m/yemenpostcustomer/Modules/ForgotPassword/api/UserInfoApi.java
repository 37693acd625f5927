/*
 * Retrofit interface for the forgot-password flow: one POST fetches the secret questions and the
 * other submits the new password. Both take a header map and a JSON RequestBody that is already
 * built, so serialization happens in the caller.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.api;

import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.ForgotPasswordResponse;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.SecretQuestionResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UserInfoApi {

    @POST("generic/1/0/authentication/GetSecretQuestions")
    Call<SecretQuestionResponse> getSecretQuestion(
            @HeaderMap Map<String, String> headers, @Body RequestBody jsonObject);

    @POST("generic/1/0/authentication/ForgotPassword")
    Call<ForgotPasswordResponse> sendNewPassword(
            @HeaderMap Map<String, String> headers, @Body RequestBody jsonObject);

}
