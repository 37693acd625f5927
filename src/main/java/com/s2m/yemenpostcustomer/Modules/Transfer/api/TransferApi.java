/*
 * Declares the Retrofit endpoints for the transfer flow. Each one is a POST that takes
 * caller-supplied headers and a prebuilt OkHttp request body. Each returns a Call that has not yet
 * run, whose JSON reply is mapped to the stated response type.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.api;

import com.s2m.yemenpostcustomer.Model.VerifyResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface TransferApi {

    @POST("customer/1/0/beneficiary/details")
    Call<CheckBeneficiaryResponse> checkBeneficiary(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    @POST("nonfinancial/sendVerifCode")
    Call<VerifyResponse> sendVerifCode(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    /**
     * Shares its path with transfer below; the two differ only in the type the reply is parsed
     * into.
     */
    @POST("generic/1/0/financial/Transfer")
    Call<TransferCustomerResponse> transferCustomer(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    @POST("generic/1/0/financial/Transfer")
    Call<TransferResponse> transfer(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);
}
