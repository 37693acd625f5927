/*
 * Wraps AirTimeTopUpApi so that callers pass only a parameter map. Each method adds the shared
 * headers from ApiClient, turns the map into a body with Tools.buildRequestBody and returns the
 * Call without running it, so the caller must enqueue or execute it.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.api;

import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.AirTimeTopUpResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.PurchaseVoucherResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class AirTimeTopUpController {
    private AirTimeTopUpApi airTimeTopUpApi;

    public AirTimeTopUpController(){
        // The Retrofit proxy is built once per controller and used by both calls.
        airTimeTopUpApi = ApiClient.getRetrofit().create(AirTimeTopUpApi.class);
    }

    public Call<AirTimeTopUpResponse> getMnosList(HashMap<String, Object> params){
        return airTimeTopUpApi.getMnosList(ApiClient.getHeaders(), Tools.buildRequestBody(params));
    }

    public Call<PurchaseVoucherResponse> purchaseVoucher(HashMap<String, Object> params){
        return airTimeTopUpApi.purchaseVoucher(ApiClient.getHeaders(), Tools.buildRequestBody(params));
    }

}
