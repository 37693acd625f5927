/*
 * Thin layer that the view models call. Each method turns a key-value map into a request body with
 * Tools.buildLoggedRequestBody, attaches the headers from ApiClient.getHeaders() and returns the
 * matching BillerPaymentAPI call without running it, so the caller must enqueue or execute the
 * call.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.DenominationResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

import client.ApiClient;

public class BillerPaymentController {

    /**
     * The Retrofit proxy is built once per controller instance from the ApiClient Retrofit object,
     * and every method reuses it.
     */
    private BillerPaymentAPI api = ApiClient.getRetrofit().create(BillerPaymentAPI.class);

    public Call<BillerPresentmentResponse> getBillBillerPresentment(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        // Headers are fetched from ApiClient on every call rather than stored in a field, so each
        // request gets whatever ApiClient returns at that moment.
        return api.getBillBillerPresentment(ApiClient.getHeaders(), requestBody);
    }

    public Call<BillerPaymentResponse> payBiller(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        return api.payBiller(ApiClient.getHeaders(), requestBody);
    }

    public Call<BillerInquiryResponse> billerInquiry(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        return api.getBillerInquiry(ApiClient.getHeaders(), requestBody);
    }

    public Call<BillerResponse> getBillers(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        return api.getBillers(ApiClient.getHeaders(), requestBody);
    }

    public Call<DenominationResponse> getDenominations(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        return api.getDenominations(ApiClient.getHeaders(), requestBody);
    }

    public Call<VoucherPresentmentResponse> denominationPresentment(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        // The public name denominationPresentment maps to the interface method
        // dominationPresentment, which posts to BillerPrepaidPresentment.
        return api.dominationPresentment(ApiClient.getHeaders(), requestBody);
    }

    public Call<BillerPaymentResponse> denominationPayment(HashMap<String, Object> body) {
        RequestBody requestBody = Tools.buildLoggedRequestBody(body);
        return api.denominationPayment(ApiClient.getHeaders(), requestBody);
    }

}
