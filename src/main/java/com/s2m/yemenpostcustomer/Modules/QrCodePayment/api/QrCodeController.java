package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import network.ApiClient;

/**
 * Wraps QrCodeApi and fetches headers from ApiClient on every call. Calls are returned unexecuted,
 * so the caller decides whether to run them synchronously or asynchronously.
 */
public class QrCodeController {

    private QrCodeApi qrCodeApi;

    /**
     * Builds the API proxy once per controller from the shared Retrofit instance.
     */
    public QrCodeController() {
        qrCodeApi = ApiClient.getRetrofit().create(QrCodeApi.class);
    }

    /**
     * Uses the fees-specific body builder, while the favorite calls use the generic toRequestBody.
     */
    public Call<FeesResponse> qrCodeFees(HashMap<String, Object> request) {
        return qrCodeApi.qrCodeFees(ApiClient.getHeaders(), Tools.toFeesRequestBody(request));
    }
    public Call<SendPaymentResponse> sendPaymentResponseCall(HashMap<String, Object> confirmation, HashMap<String, Object> paydetails) {
        return qrCodeApi.sendPayment(ApiClient.getHeaders(), Tools.toPaymentRequestBody(confirmation, paydetails));
    }
    /**
     * Both maps go through the same toPaymentRequestBody as sendPayment, in the order given here.
     */
    public Call<SendPaymentResponse> cashOutResponseCall(HashMap<String, Object> cashoutDetails, HashMap<String, Object> confirm) {
        return qrCodeApi.cashOut(ApiClient.getHeaders(), Tools.toPaymentRequestBody(cashoutDetails,confirm));
    }

    public Call<UpdateFavoriteResponse> updateFavorite(HashMap<String, Object> request) {

        return qrCodeApi.updateFavorite(ApiClient.getHeaders(), Tools.toRequestBody(request));
    }

    public Call<GetFavoriteResponse> getFavorite(HashMap<String, Object> request) {
        return qrCodeApi.getFavorite(ApiClient.getHeaders(), Tools.toRequestBody(request));
    }

}
