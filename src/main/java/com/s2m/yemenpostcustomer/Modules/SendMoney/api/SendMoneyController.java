/*
 * Builds send-money Calls by combining ApiClient's shared headers with request bodies that Tools
 * makes from maps. Callers still have to enqueue or execute the returned Call.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class SendMoneyController {
  /**
   * Created once per controller from ApiClient's Retrofit instance.
   */
  private SendMoneyApi sendMoneyApi = ApiClient.getRetrofit().create(SendMoneyApi.class);

  public Call<FeesResponse> sendMoneyFeesResponseCall(HashMap<String, Object> paramHashMap) {
    // The single map is wrapped by Tools.buildLoggedRequestBody before it is sent.
    return this.sendMoneyApi.sendMoneyFees(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(paramHashMap));
  }

  public Call<SendMoneyResponse> sendMoneyResponseCall(HashMap<String, Object> secureHashMap, HashMap<String, Object> hashMap) {
    // Tools.buildTransactionRequestBody merges the secure map and the plain map into one body.
    return this.sendMoneyApi.sendMoney(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(secureHashMap, hashMap));
  }
}
