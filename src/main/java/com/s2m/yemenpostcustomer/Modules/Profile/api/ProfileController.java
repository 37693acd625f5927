/*
 * Wraps ProfileApi so callers pass only a HashMap of request fields. Each method builds a
 * RequestBody from the map with one of three Tools builders, adds the headers from
 * ApiClient.getHeaders and returns the Retrofit Call without executing it. Callers run the Call
 * themselves, for example through CallExecutor, as NewsViewModel does with its own controller.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.GetNationalitiesResponse;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ProfileController {

    /**
     * Built once per controller when it is constructed, from whatever ApiClient.getRetrofit
     * returns at that moment.
     */
    private ProfileApi profileApi = ApiClient.getRetrofit().create(ProfileApi.class);

    public Call<ProfileResponse> updateProfileInformation(HashMap<String , Object> body){
        // Headers are fetched on every call, so they hold their values from when the Call is
        // created, not from when the controller was.
        return profileApi.updateProfileInformation(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }

    public Call<ProfileResponse> updateCredentials(HashMap<String ,Object> body){
        return profileApi.updateCredentials(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
    public Call<GetCountriesResponse> getCountries(HashMap<String ,Object> body){
        return profileApi.getCountries(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
    public Call<OtpResponse> generateOtp(HashMap<String ,Object> body){
        return profileApi.generateOtp(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
    public Call<GetNationalitiesResponse> getNationalities(HashMap<String ,Object> body){
        return profileApi.getNationalities(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }

    public Call<GetCitiesResponse> getCities(HashMap<String ,Object> body){
        // getCities alone uses buildHeaderRequestBody. updateProfileInformation, getNationalities
        // and getBankBranches use buildRequestBody, and the rest use buildLoggedRequestBody.
        return profileApi.getCities(ApiClient.getHeaders(), Tools.buildHeaderRequestBody(body));
    }
    public Call<ProfileResponse> changeRegisPIN(HashMap<String ,Object> body) {
        return profileApi.changeRegisPIN(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
    public Call<GetBankBranchesResponse> getBankBranches(HashMap<String ,Object> body) {
        return profileApi.getBankBranches(ApiClient.getHeaders(), Tools.buildRequestBody(body));
    }

    public Call<InitChangePhoneNumberResponse> initChangePhoneNumber(HashMap<String ,Object> body) {
        return profileApi.initChangePhoneNumber(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
    public Call<GeneriqueResponse> changePhoneNumber(HashMap<String ,Object> body) {
        return profileApi.changePhoneNumber(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(body));
    }
}
