/*
 * Declares the contact module's Retrofit endpoints. Each one is a POST that takes a header map and
 * a prebuilt request body. Relative paths resolve against the base URL of the Retrofit instance
 * that creates the proxy.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ContactApi {
    @POST("generic/1/0/getContact")
    Call<ContactResponse> getContactInformation(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    @POST("customer/1/0/contact/sendBoRequest")
    Call<ContactResponse> sendContact(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * This path has no "1/0" segment, unlike the other endpoints.
     */
    @POST("nonfinancial/SendFeedback")
    Call<ContactResponse> sendRateInformation(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * The only endpoints with their own reply types are this one and getBoRequestHistory.
     */
    @POST("generic/1/0/repository/getRequestTypes")
    Call<GetRequestTypesResponse> getRequestTypesResponse(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("customer/1/0/contact/getBoRequestHistory")
    Call<ResponseGetBoRequestHistory> getBoRequestHistory(@HeaderMap Map<String, String> header, @Body RequestBody body);

}
