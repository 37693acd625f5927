/*
 * Turns map-based requests from view models into UserApi calls. Each method serializes its map
 * with Tools.buildRequestBody and returns the unexecuted Call. Most methods attach ApiClient's
 * shared headers, but completeCredential builds its own header map.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.NationalityResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

import client.ApiClient;

/**
 * Control n/w request send action and is used as a interface between the viewModel and webService
 */
public class UserController {


    private UserApi userApi;

    /**
     * Creates the UserApi proxy from the shared Retrofit instance, once per controller.
     */
    public UserController() {
        Retrofit retrofit = ApiClient.getRetrofit();
        this. userApi = retrofit.create(UserApi.class);
    }

    /**
     * Each method builds a new Call on every invocation. A Retrofit Call can be executed only
     * once, so a retry needs a fresh Call from here.
     */
    public Call<InitialCredentialResponse> initiateCredential(HashMap<String, Object> body) {
        return  userApi.initiateCredential(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }
    /**
     * Posts to the generateAuthOtp endpoint despite the method name; see UserApi.
     */
    public Call<InitiateCredentialResponse> initiateCredentialBeforeLogin(HashMap<String, Object> body) {
        return  userApi.initiateCredentialBeforeLogin(
                ApiClient.getHeaders(),
                Tools.buildRequestBody(body)
        );
    }

    public Call<UserResponse> login(HashMap<String, Object> body) {
        return  userApi.login(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }
    public Call<VerifyResponse> verifyCustomer(HashMap<String, Object> body) {
        return  userApi.verifyCustomer(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }
    public Call<UserResponse> verifyCustomerOtp(HashMap<String, Object> body) {
        return  userApi.verifyCustomerOtp(ApiClient.getHeaders(), Tools.buildRequestBody(body));

    }


    public Call<NationalityResponse> getNationalities(HashMap<String, Object> body) {
        return  userApi.getNationalities(ApiClient.getHeaders(), Tools.buildRequestBody(null));

    }
    public Call<ContactResponse> getContactInformation() {
        return  userApi.getContactInformation(ApiClient.getHeaders(), Tools.buildRequestBody(null));

    }

    public Call<GeneriqueResponse> completeCredential(HashMap<String, Object> body) {
        String token = ApiClient.token;
        // Only the JSON content headers are sent for this call
        HashMap<String, String> headers = new HashMap<>();
        // Declares the request body as UTF-8 JSON.
        headers.put("Content-Type", "application/json; charset=utf-8");
        // The identity value asks the server for an uncompressed reply.
        headers.put("Accept-Encoding", "identity");
        return  userApi.completCredential(headers, Tools.buildRequestBody(body));
    }
}
