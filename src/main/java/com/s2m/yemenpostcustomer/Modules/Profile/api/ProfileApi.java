/*
 * Declares the profile and reference-data endpoints as a Retrofit interface, which
 * ProfileController turns into a working client with ApiClient.getRetrofit().create. Every method
 * is a POST to a path relative to that Retrofit instance's base URL. Each takes its headers as a
 * map plus a prebuilt RequestBody and returns a Call that sends nothing until it is executed.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.GetNationalitiesResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ProfileApi {

    @POST("customerManagement/UpdateCustomerAgent")
    Call<ProfileResponse> updateProfileInformation(@HeaderMap Map<String ,String> headerMap,@Body RequestBody body);

    @POST("generic/1/0/authentication/changePassword")
    Call<ProfileResponse> updateCredentials(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    /**
     * getCountries and getNationalities post to the same GetNationality path. Only the type Gson
     * decodes the reply into differs: GetCountriesResponse here and GetNationalitiesResponse
     * below.
     */
    @POST("generic/1/0/repository/GetNationality")
    Call<GetCountriesResponse> getCountries(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("generic/1/0/authentification/generateAuthOtp")
    Call<OtpResponse> generateOtp(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("generic/1/0/repository/GetNationality")
    Call<GetNationalitiesResponse> getNationalities(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("generic/1/0/repository/GetCity")
    Call<GetCitiesResponse> getCities(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("customer/1/0/security/ChangeRegisPIN")
    Call<ProfileResponse> changeRegisPIN(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    /**
     * Unlike the other paths, this one has no generic or customer version prefix.
     */
    @POST("references/getBankBranches")
    Call<GetBankBranchesResponse> getBankBranches (@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("customer/1/0/wallet/initChangePhoneNumber")
    Call<InitChangePhoneNumberResponse> initChangePhoneNumber(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

    @POST("customer/1/0/wallet/changePhoneNumber")
    Call<GeneriqueResponse> changePhoneNumber(@HeaderMap Map<String ,String> headerMap, @Body RequestBody body);

}
