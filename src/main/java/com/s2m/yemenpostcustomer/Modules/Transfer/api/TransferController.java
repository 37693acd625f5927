/*
 * Wraps TransferApi so that screens only pass plain parameter maps. Each method turns its map into
 * a request body through a Tools builder and adds the headers from ApiClient. It then hands back
 * the Call, which the caller must enqueue or execute.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.api;

import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import client.ApiClient;

import okhttp3.RequestBody;

import retrofit2.Call;

public class TransferController {

    /**
     * Created once per controller from the Retrofit instance that ApiClient returns.
     */
    private TransferApi transferApi = ApiClient.getRetrofit().create(TransferApi.class);

    public Call<CheckBeneficiaryResponse> checkBeneficiary(HashMap<String, Object> params) {
        // Built with buildLoggedRequestBody, not the buildRequestBody used by sendVerifCode and
        // transferResponseCall.
        RequestBody body = Tools.buildLoggedRequestBody(params);
        return transferApi.checkBeneficiary(ApiClient.getHeaders(), body);
    }

    public Call<VerifyResponse> sendVerifCode(HashMap<String, Object> params) {
        RequestBody body = Tools.buildRequestBody(params);
        return transferApi.sendVerifCode(ApiClient.getHeaders(), body);
    }

    public Call<TransferCustomerResponse> transferCustomer(HashMap<String, Object> paramsData, HashMap<String, Object> paramsTtl) {
        // Both maps go to buildTransactionRequestBody. The Call hits the same endpoint as
        // transferResponseCall but parses a TransferCustomerResponse.
        RequestBody body = Tools.buildTransactionRequestBody(paramsData, paramsTtl);
        return transferApi.transferCustomer(ApiClient.getHeaders(), body);
    }

    public Call<TransferResponse> transferResponseCall(HashMap<String, Object> params) {
        RequestBody body = Tools.buildRequestBody(params);
        return transferApi.transfer(ApiClient.getHeaders(), body);
    }

}
