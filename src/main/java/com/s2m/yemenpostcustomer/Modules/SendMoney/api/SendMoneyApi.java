/*
 * Retrofit declarations of the two send-money POST endpoints. Each takes its headers as a map and
 * a prebuilt RequestBody, and returns an unexecuted Call.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SendMoneyApi {
  /**
   * The reply is mapped by Gson into SendMoneyResponse.
   */
  @POST("generic/1/0/financial/SendMoney")
  Call<SendMoneyResponse> sendMoney(@HeaderMap Map<String, String> paramMap,
                                    @Body RequestBody paramRequestBody);

  /**
   * Fee lookup; the reply maps to FeesResponse.
   */
  @POST("customer/1/0/transaction/GetFees")
  Call<FeesResponse> sendMoneyFees(@HeaderMap Map<String, String> paramMap,
                                   @Body RequestBody paramRequestBody);
}
