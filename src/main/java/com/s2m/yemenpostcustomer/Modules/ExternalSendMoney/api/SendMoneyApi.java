/*
 * Retrofit interface for the two send-money endpoints; both POST a prebuilt RequestBody and take
 * their headers per call, so callers supply the full header map each time.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SendMoneyApi {
    @POST("generic/1/0/financial/SendMoney")
    Call<SendMoneyResponse> sendMoney(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    @POST("customer/1/0/transaction/GetFees")
    Call<FeesResponse> sendMoneyFees(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);
}
