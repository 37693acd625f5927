/*
 * Declares the Retrofit endpoints for the QR code flows: fee lookup, payment, cash withdrawal, and
 * reading and updating favorites. Each method takes a header map and a prebuilt request body and
 * becomes an HTTP POST to its path, resolved against the Retrofit base URL.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface QrCodeApi {

    /**
     * The fee lookup decodes into FeesResponse from the SendMoney module, not into
     * QrCodeFeesResponse.
     */
    @POST("customer/1/0/transaction/GetFees")
    Call<FeesResponse> qrCodeFees(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    @POST("generic/1/0/financial/SendPayment")
    public Call<SendPaymentResponse> sendPayment(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * Cash withdrawal decodes into the same SendPaymentResponse type as sendPayment.
     */
    @POST("generic/1/0/financial/CashWithdrawal")
    public Call<SendPaymentResponse> cashOut(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("nonfinancial/updateFavorite")
    Call<UpdateFavoriteResponse> updateFavorite(@HeaderMap Map<String, String> headers, @Body RequestBody toRequestBody);
    @POST("nonfinancial/getFavorite")
    Call<GetFavoriteResponse> getFavorite(@HeaderMap Map<String, String> headers, @Body RequestBody toRequestBody);

}
