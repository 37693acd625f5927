/*
 * Declares the two Retrofit POST endpoints of the voucher feature: one fetches the operators, the
 * other buys a voucher. Each call takes caller-supplied headers and a prebuilt request body.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface EVoucherApi {

    @POST("financial/getCmsIamVouchers")
    Call<EVoucherOperatorsResponse> getEVoucherOperators(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("financial/buyVoucher")
    Call<EVoucherResponse> buyEVoucher(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
