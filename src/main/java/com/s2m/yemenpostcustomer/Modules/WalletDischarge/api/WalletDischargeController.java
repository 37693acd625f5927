/*
 * Wraps WalletDischargeApi so callers pass plain maps. Each method adds ApiClient.getHeaders(),
 * turns the maps into a RequestBody through Tools, and returns the Call unexecuted for the caller
 * to run.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class WalletDischargeController {

    /**
     * Built from ApiClient.getRetrofit() each time a controller is constructed.
     */
    private WalletDischargeApi walletDischargeApi = ApiClient.getRetrofit().create(WalletDischargeApi.class);

    /**
     * The fee request takes a single map and uses buildLoggedRequestBody; the two transaction
     * methods below take a second map and use buildTransactionRequestBody instead.
     */
    public Call<WalletDischargeFeesResponse> getFeesWalletDischarge(HashMap<String, Object> parametersBody) {
        return walletDischargeApi.getFeesWalletDischarge(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(parametersBody));
    }

    public Call<WalletDischargeTransferCustomerResponse> transferCustomer(HashMap<String, Object> parametersBody, HashMap<String, Object> jSonParametersBody) {
        return walletDischargeApi.transferCustomer(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(parametersBody, jSonParametersBody));
    }

    public Call<WalletDischargeTransferCustomerResponse> dischargeMember(HashMap<String, Object> parametersBody, HashMap<String, Object> jSonParametersBody) {
        return walletDischargeApi.dischargeMember(ApiClient.getHeaders(), Tools.buildTransactionRequestBody(parametersBody, jSonParametersBody));
    }

}
