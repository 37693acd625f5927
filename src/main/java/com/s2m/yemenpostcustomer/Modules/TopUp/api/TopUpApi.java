/*
 * Retrofit interface with two POST calls, one to the GetFees endpoint and one to AccountToWallet,
 * each sending caller-supplied headers and a prepared request body.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface TopUpApi {

    @POST("customer/1/0/transaction/GetFees")
    Call<TopUpFeesResponse> getFeesTopUp(@HeaderMap Map<String, String> header, @Body RequestBody body);



    @POST("wallet/1/0/AccountToWallet")
    Call<TopUpTransferCustomerResponse> topupCustomer(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
