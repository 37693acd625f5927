/*
 * Declares the Retrofit endpoints for wallet discharge: a fee lookup, a wallet-to-account transfer
 * and a member discharge. Each method POSTs a prebuilt RequestBody with caller-supplied headers to
 * a path resolved against the Retrofit base URL.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface WalletDischargeApi {

    @POST("customer/1/0/transaction/GetFees")
    Call<WalletDischargeFeesResponse> getFeesWalletDischarge(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    @POST("wallet/1/0/WalletToAccount")
    Call<WalletDischargeTransferCustomerResponse> transferCustomer(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * Shares its response type with transferCustomer above.
     */
    @POST("generic/1/0/financial/dischargeMember")
    Call<WalletDischargeTransferCustomerResponse> dischargeMember(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

}
