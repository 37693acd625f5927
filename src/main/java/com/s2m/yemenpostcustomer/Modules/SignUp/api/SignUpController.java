/*
 * Builds and returns the sign-up Calls without running them. Each method prepares headers and a
 * request body, then hands them to one SignUpApi proxy, and the caller decides when to execute or
 * enqueue the Call. Most JSON calls take headers from ApiClient.getHeaders() and a body from one
 * of the Tools builders, while verifyCustomer builds its own header map. The long
 * createCustomerMultipart fills in the fixed app parts itself, then appends the caller's customer
 * parts.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import network.AppConfig;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Part;

import client.ApiClient;

public class SignUpController {
    /**
     * The proxy is created when the controller is constructed, so ApiClient.getRetrofit() must
     * already be usable at that point. One proxy serves every call made through this instance.
     */
    private SignUpApi signUpApi = ApiClient.getRetrofit().create(SignUpApi.class);

    /**
     * checkCustomer and verifyCustomer build their bodies with buildLoggedRequestBody. The banks
     * and customer-data calls use buildRequestBody, and the terms call uses
     * buildHeaderRequestBody, so keep the same builder when changing any of these.
     */
    public Call<VerifyResponse> checkCustomer(HashMap<String, Object> params) {
        return this.signUpApi.checkCustomer(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(params));
    }

    /**
     * Retrofit does not read the annotations on these parameters, because it parses only the
     * interface methods. The arguments are forwarded by position, so their order must match
     * createCustomer's parameters from customerType onward.
     */
    public Call<GeneriqueResponse> createCustomerMultipart(@Header("token") String token, @Part("customerType") RequestBody customerType, @Part("enrollOtp") RequestBody enrollOtp, @Part("customerHostId") RequestBody customerHostId, @Part("identificationType") RequestBody identificationType, @Part("identificationNumber") RequestBody identificationNumber, @Part MultipartBody.Part identificationFile, @Part("identificationType2") RequestBody identificationType2, @Part("identificationNumber2") RequestBody identificationNumber2, @Part MultipartBody.Part identificationFile2, @Part("idIssueDate") RequestBody idIssueDate, @Part("expiryDate") RequestBody expiryDate, @Part("customerFirstName") RequestBody customerFirstName, @Part("customerLastName") RequestBody customerLastName, @Part("customerMidName") RequestBody customerMidName, @Part("customerPhoneNumber") RequestBody customerPhoneNumber, @Part MultipartBody.Part customerPhoto, @Part("customerTitle") RequestBody customerTitle, @Part("customerNationality") RequestBody customerNationality, @Part("customerCountry") RequestBody customerCountry, @Part("customerDateBirth") RequestBody customerDateBirth, @Part("customerAddress") RequestBody customerAddress, @Part("customerCityCode") RequestBody customerCityCode, @Part("customerCityName") RequestBody customerCityName, @Part("branchCode") RequestBody branchCode, @Part("branchName") RequestBody branchName, @Part("accountNumber") RequestBody accountNumber, @Part("customerEmail") RequestBody customerEmail) {
        SignUpApi api = this.signUpApi;
        MediaType mediaType = MediaType.parse("multipart/form-data");
        int language = AppConfig.languageIndex;
        // The first ten parts are fixed app values sent as multipart/form-data text: app version,
        // institution id, language, request time, app type, platform, app id, device serial
        // number, channel and bank code. The language index is sent as a decimal string, so index
        // 1 becomes "1". The request time is the current clock in epoch milliseconds, so a reading
        // of 1234 ms is sent as "1234".
        return api.createCustomer(token, RequestBody.create(mediaType, "1.2.9"), RequestBody.create(MediaType.parse("multipart/form-data"), "8870002"), RequestBody.create(MediaType.parse("multipart/form-data"), Integer.toString(AppConfig.languageIndex)), RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(System.currentTimeMillis())), RequestBody.create(MediaType.parse("multipart/form-data"), "C"), RequestBody.create(MediaType.parse("multipart/form-data"), "ANDROID"), RequestBody.create(MediaType.parse("multipart/form-data"), "001"), RequestBody.create(MediaType.parse("multipart/form-data"), AppConfig.serialNumber), RequestBody.create(MediaType.parse("multipart/form-data"), "M"), RequestBody.create(MediaType.parse("multipart/form-data"), "7601"), customerType, enrollOtp, customerHostId, identificationType, identificationNumber, identificationFile, identificationType2, identificationNumber2, identificationFile2, idIssueDate, expiryDate, customerFirstName, customerLastName, customerMidName, customerPhoneNumber, customerPhoto, customerTitle, customerNationality, customerCountry, customerDateBirth, customerAddress, customerCityCode, customerCityName, branchCode, branchName, accountNumber, customerEmail);
    }

    public Call<GetBanksResponse> getAllBanks(HashMap<String, Object> params) {
        return this.signUpApi.getBanks(ApiClient.getHeaders(), Tools.buildRequestBody(params));
    }

    public Call<GetCustomerDataResponse> getCustomerData(HashMap<String, Object> params) {
        return this.signUpApi.getCustomerData(ApiClient.getHeaders(), Tools.buildRequestBody(params));
    }

    public Call<ResponseGetTermsAndConditions> getTermsAndConditionsUrl(HashMap<String, Object> params) {
        return this.signUpApi.getTermsAndConditionsUrl(ApiClient.getHeaders(), Tools.buildHeaderRequestBody(params));
    }

    /**
     * This call does not use ApiClient.getHeaders(). It sends the header map built below instead.
     */
    public Call<VerifyResponse> verifyCustomer(HashMap<String, Object> params) {
        SignUpApi api = this.signUpApi;
        String token = ApiClient.token;
        HashMap<String, String> headers = new HashMap<>();
        // Retrofit treats a Content-Type header as the body's media type, so this overrides any
        // type that the Tools builder set.
        headers.put("Content-Type", "application/json; charset=utf-8");
        // With an explicit Accept-Encoding, OkHttp no longer adds gzip and decompresses the reply
        // on its own. Instead, the server is asked for an uncompressed reply.
        headers.put("Accept-Encoding", "identity");
        return api.verifyCustomer(headers, Tools.buildLoggedRequestBody(params));
    }

    /**
     * Overload for the endpoint that takes a single request part. The customer fields arrive
     * already packed in createCustomerRequest, and the three file parts pass straight through,
     * with any null one left out of the form.
     */
    public Call<GeneriqueResponse> createCustomerMultipart(RequestBody createCustomerRequest, MultipartBody.Part customerPhoto, MultipartBody.Part identificationFile, MultipartBody.Part identificationFile2) {
        return this.signUpApi.createCustomerMultiPart(createCustomerRequest, customerPhoto, identificationFile, identificationFile2);
    }


}
