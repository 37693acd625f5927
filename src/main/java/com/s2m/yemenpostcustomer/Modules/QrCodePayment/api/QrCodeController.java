/*
 * Wraps QrCodeApi so callers pass plain maps. Each method adds the headers from ApiClient, turns
 * the maps into a request body through Tools, and returns a Retrofit Call that has not run yet;
 * the caller must enqueue or execute it. Fee and favorite requests use the logged-request body,
 * while payment and cash-out merge two maps into a transaction body.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class QrCodeController {

    private QrCodeApi qrCodeApi;

    /**
     * Builds the QrCodeApi implementation once per controller from ApiClient's Retrofit instance.
     */
    public QrCodeController() {
        qrCodeApi = ApiClient.getRetrofit().create(QrCodeApi.class);
    }

    /**
     * Built with the logged-request body, like the favorite calls.
     */
    public Call<FeesResponse> qrCodeFees(HashMap<String, Object> request) {
        return qrCodeApi.qrCodeFees(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(request));
    }
    /**
     * Headers are read on every call rather than stored, so each request uses the map ApiClient
     * returns at that moment.
     */
    public Call<SendPaymentResponse> sendPaymentResponseCall(HashMap<String, Object> confirmation, HashMap<String, Object> paydetails) {
        return qrCodeApi.sendPayment(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(confirmation, paydetails));
    }
    /**
     * Both maps go through the same buildTransactionRequestBody as sendPayment, in the order given here.
     */
    public Call<SendPaymentResponse> cashOutResponseCall(HashMap<String, Object> cashoutDetails, HashMap<String, Object> confirm) {
        return qrCodeApi.cashOut(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(cashoutDetails,confirm));
    }

    public Call<UpdateFavoriteResponse> updateFavorite(HashMap<String, Object> request) {

        return qrCodeApi.updateFavorite(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(request));
    }

    public Call<GetFavoriteResponse> getFavorite(HashMap<String, Object> request) {
        return qrCodeApi.getFavorite(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(request));
    }

}
