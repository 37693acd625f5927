/*
 * Retrofit interface with one POST call; it sends the given headers and request body and
 * Gson-parses the reply into a TransactionHistoryResponse.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface TransactionHistoryApi {
    @POST("customer/1/0/inquiry/getEquipTrans")
    Call<TransactionHistoryResponse> getTransactionHistory(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);
}
