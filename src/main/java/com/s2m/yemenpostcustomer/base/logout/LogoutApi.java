/*
 * Retrofit declaration of the logout POST; headers and an already-built body are passed in, and a
 * LogOutResponse call comes back.
 */
package com.s2m.yemenpostcustomer.base.logout;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LogoutApi {

    @POST("generic/1/0/authentication/logout")
    Call<LogOutResponse> logOut(@HeaderMap Map<String, String> headerMap,
                                @Body RequestBody body);
}
