/*
 * Wraps BeneficiaryApi so callers pass only a parameter map. Each method adds the shared ApiClient
 * headers and turns the map into a body with Tools. Adding and removing use the logged body
 * builder; listing uses the plain one.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class BeneficiaryController {

    private BeneficiaryApi beneficiaryApi;

    public BeneficiaryController() {
        beneficiaryApi = ApiClient.getRetrofit().create(BeneficiaryApi.class);
    }

    /**
     * The returned Call is not run yet; the caller must enqueue or execute it.
     */
    public Call<BeneficiaryResponse> addBeneficiary(HashMap<String, Object> params) {
        return beneficiaryApi.addBeneficiary(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }

    public Call<BeneficiaryResponse> getBeneficiaries(HashMap<String, Object> params) {
        return beneficiaryApi.getBeneficiaries(ApiClient.getHeaders(), Tools.buildRequestBody(params));
    }

    public Call<BeneficiaryResponse> removeBeneficiary(HashMap<String, Object> params) {
        return beneficiaryApi.removeBeneficiary(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }
}
