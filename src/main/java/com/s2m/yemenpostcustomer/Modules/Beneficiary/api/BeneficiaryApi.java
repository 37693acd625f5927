/*
 * Retrofit endpoints for adding, listing and suspending beneficiaries. Each one POSTs a prebuilt
 * request body with headers from the caller and returns an unexecuted Call whose JSON is read as a
 * BeneficiaryResponse.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BeneficiaryApi {

    @POST("customer/1/0/beneficiary/addBeneficiary")
    Call<BeneficiaryResponse> addBeneficiary(@HeaderMap Map<String, String> headers, @Body RequestBody request);

    @POST("nonfinancial/GetBeneficiary")
    Call<BeneficiaryResponse> getBeneficiaries(@HeaderMap Map<String, String> headers, @Body RequestBody request);

    /**
     * Removal goes through the suspend endpoint; the record is not deleted by a separate path.
     */
    @POST("customer/1/0/beneficiary/suspendBeneficiary")
    Call<BeneficiaryResponse> removeBeneficiary(@HeaderMap Map<String, String> headers, @Body RequestBody request);

}
