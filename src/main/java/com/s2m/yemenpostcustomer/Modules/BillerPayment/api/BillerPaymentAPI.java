/*
 * Retrofit interface for the biller-payment endpoints. Every method is a POST that takes its
 * headers as a map and its JSON body as a prebuilt RequestBody, and returns an unexecuted Call
 * typed to the reply model that Gson fills.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.api;

import com.s2m.yemenpostcustomer.Model.DenominationResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BillerPaymentAPI {

    /**
     * Only the inquiry endpoint sits under financial/; the others share the ebpp/1/0/ prefix, and
     * all paths resolve against the Retrofit base URL.
     */
    @POST("financial/billinquiry")
    Call<BillerInquiryResponse> getBillerInquiry(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("ebpp/1/0/BillerList")
    Call<BillerResponse> getBillers(@HeaderMap Map<String, String> params, @Body RequestBody body);

    @POST("ebpp/1/0/BillerBillPresentment")
    Call<BillerPresentmentResponse> getBillBillerPresentment(@HeaderMap Map<String, String> params, @Body RequestBody body);

    @POST("ebpp/1/0/BillerBillPayment")
    Call<BillerPaymentResponse> payBiller(@HeaderMap Map<String, String> params, @Body RequestBody body);

    @POST("ebpp/1/0/DenominationList")
    Call<DenominationResponse> getDenominations(@HeaderMap Map<String, String> params, @Body RequestBody body);

    /**
     * getBillBillerPresentment's reply carries a list of records, while this reply holds a single
     * record.
     */
    @POST("ebpp/1/0/BillerPrepaidPresentment")
    Call<VoucherPresentmentResponse> dominationPresentment(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("ebpp/1/0/DenominationPayment")
    Call<BillerPaymentResponse> denominationPayment(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
