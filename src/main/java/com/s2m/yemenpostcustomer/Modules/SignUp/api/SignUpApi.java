/*
 * Retrofit description of the sign-up endpoints. Each method maps to one POST path, relative to
 * the base URL of the Retrofit instance that creates the proxy, and returns an unexecuted Call for
 * the matching Gson reply type. The JSON-style calls take caller-built headers and a prebuilt
 * RequestBody, while the two customer-creation calls send multipart forms. SignUpController
 * creates the proxy and supplies the headers and bodies.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SignUpApi {
    /**
     * checkCustomer and verifyCustomer both decode into VerifyResponse and differ only in their
     * path.
     */
    @POST("customer/1/0/enroll/checkCustomer")
    Call<VerifyResponse> checkCustomer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @Multipart
    @POST("enroll/createCustomer")
    Call<GeneriqueResponse> createCustomer(@Header("token")String token, @Part("appVersion")RequestBody appVersion, @Part("institutionId") RequestBody institutionId, @Part("customerPreferedLanguage") RequestBody customerPreferedLanguage, @Part("requesTime") RequestBody requesTime, @Part("appType") RequestBody appType, @Part("appPlateform") RequestBody appPlateform, @Part("appId") RequestBody appId, @Part("serialNumber") RequestBody serialNumber, @Part("appChannel") RequestBody appChannel, @Part("bankCode") RequestBody bankCode, @Part("customerType") RequestBody customerType, @Part("enrollOtp") RequestBody enrollOtp, @Part("customerHostId") RequestBody customerHostId, @Part("identificationType") RequestBody identificationType, @Part("identificationNumber") RequestBody identificationNumber, @Part MultipartBody.Part identificationFile, @Part("identificationType2") RequestBody identificationType2, @Part("identificationNumber2") RequestBody identificationNumber2, @Part MultipartBody.Part identificationFile2, @Part("idIssueDate") RequestBody idIssueDate, @Part("expiryDate") RequestBody expiryDate, @Part("customerFirstName") RequestBody customerFirstName, @Part("customerLastName") RequestBody customerLastName, @Part("customerMidName") RequestBody customerMidName, @Part("customerPhoneNumber") RequestBody customerPhoneNumber, @Part MultipartBody.Part customerPhoto, @Part("customerTitle") RequestBody customerTitle, @Part("customerNationality") RequestBody customerNationality, @Part("customerCountry") RequestBody customerCountry, @Part("customerDateBirth") RequestBody customerDateBirth, @Part("customerAddress") RequestBody customerAddress, @Part("customerCityCode") RequestBody customerCityCode, @Part("customerCityName") RequestBody customerCityName, @Part("branchCode") RequestBody branchCode, @Part("branchName") RequestBody branchName, @Part("accountNumber") RequestBody accountNumber, @Part("customerEmail") RequestBody customerEmail);


    /**
     * The customer fields go as a single part named createCustomerRequest, plus up to three file
     * parts. This path carries the customer/1/0 prefix that the createCustomer path does not.
     */
    @Multipart
    @POST("customer/1/0/enroll/createCustomer")
    Call<GeneriqueResponse> createCustomerMultiPart(@Part("createCustomerRequest")RequestBody createCustomerRequest, @Part MultipartBody.Part customerPhoto,@Part MultipartBody.Part identificationFile, @Part MultipartBody.Part identificationFile2);


    /**
     * getBanks and getCustomerData use paths without the numbered prefix that the check, verify,
     * creation and terms paths carry.
     */
    @POST("references/getBanks")
    Call<GetBanksResponse> getBanks(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    @POST("customerManagement/getCustomerData")
    Call<GetCustomerDataResponse> getCustomerData(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("generic/1/0/repository/getTermsAndConditionsUrl")
    Call<ResponseGetTermsAndConditions> getTermsAndConditionsUrl(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("customer/1/0/enroll/verifyCustomer")
    Call<VerifyResponse> verifyCustomer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
