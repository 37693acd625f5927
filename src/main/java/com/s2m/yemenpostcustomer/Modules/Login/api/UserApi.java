/*
 * Declares the Retrofit endpoints for sign-in and onboarding: initiating credentials, sending and
 * checking a one-time code, logging in, verifying a customer, completing credentials, and fetching
 * nationalities and contact details. Every method takes an explicit header map and a prebuilt
 * request body and returns an unexecuted Call, so the caller chooses the headers and how to run
 * the request.
 */
package com.s2m.yemenpostcustomer.Modules.Login.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.NationalityResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * User authentication API
 */
public interface UserApi {

    @POST("nonfinancial/initiateCredential")
    Call<InitialCredentialResponse> initiateCredential(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
    /**
     * The Java method name differs from the path: this posts to generateAuthOtp and returns
     * InitiateCredentialResponse, not the InitialCredentialResponse used by initiateCredential.
     */
    @POST("generic/1/0/authentification/generateAuthOtp")
    Call<InitiateCredentialResponse> initiateCredentialBeforeLogin(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("generic/1/0/authentication/login")
    Call<UserResponse> login(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
    /**
     * Returns the same UserResponse type as login, so both replies are read through the same token
     * and attempt fields.
     */
    @POST("generic/1/0/authentication/verifyAuthOtp")
    Call<UserResponse> verifyCustomerOtp(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    @POST("customer/1/0/enroll/verifyCustomer")
    Call<VerifyResponse> verifyCustomer(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    @POST("references/GetNationality")
    Call<NationalityResponse> getNationalities(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body

    );
    @POST("generic/1/0/getContact")
    Call<ContactResponse> getContactInformation(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body

    );

    @POST("generic/1/0/authentication/completeCredentials")
    Call<GeneriqueResponse> completCredential(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

}
