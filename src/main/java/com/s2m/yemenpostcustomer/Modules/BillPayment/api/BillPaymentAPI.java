/*
 * Retrofit declarations for the biller list, bill inquiry and bill payment endpoints. Each is a
 * POST relative to the Retrofit base URL that takes headers supplied per call and a prebuilt body,
 * and returns an unexecuted Call typed to its Gson response model.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BillPaymentAPI {
    @POST("financial/getCmsFacturiers")
    Call<BillersResponse> getBillers(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);
    @POST("financial/billinquiry")
    Call<BillInquiryResponse>getBillInquiry(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    @POST("financial/billPayment")
    Call<BillPaymentResponse>payBill(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);
}
