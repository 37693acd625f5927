/*
 * Wraps BillPaymentAPI so callers can pass a plain parameter map. Each method turns the map into a
 * body with Tools.buildRequestBody, attaches ApiClient.getHeaders() and returns the Call without
 * running it, leaving execution to the caller. Every new controller builds its own API proxy from
 * ApiClient.getRetrofit().
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class BillPaymentController {
    private BillPaymentAPI api;

    public BillPaymentController() {
        api = ApiClient.getRetrofit().create(BillPaymentAPI.class);
    }

    public Call<BillInquiryResponse> billInquiry(HashMap<String, Object> parameters) {
        return api.getBillInquiry(ApiClient.getHeaders(), Tools.buildRequestBody(parameters));
    }

    public Call<BillersResponse> getBillers(HashMap<String, Object> parameters) {
        return api.getBillers(ApiClient.getHeaders(), Tools.buildRequestBody(parameters));
    }


    public Call<BillPaymentResponse> payBill(HashMap<String, Object> parameters) {
        return api.payBill(ApiClient.getHeaders(), Tools.buildRequestBody(parameters));
    }
}
