/*
 * Declares the Retrofit endpoints for account actions: adding an account, changing a wallet's
 * status, setting or initialising the default wallet, and fetching IBAN and statement documents.
 * Each method takes a header map and a prebuilt request body and returns an unexecuted Call, so
 * the caller decides when to run it.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ActionAccountApi {


    @POST("customerManagement/AddAccount")
    Call<ActionAccountResponse> addAccount(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);


    @POST("customer/1/0/wallet/UpdateAccountStatus")
    Call<ActionAccountResponse> updateStatus(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);


    @POST("customer/1/0/wallet/setDefaultWallet")
    Call<ActionAccountResponse> updateDefault(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);
    @POST("customer/1/0/wallet/initSetDefaultWallet")
    Call<ActionAccountResponse> updateInitSetDefault(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);

    /**
     * Both document endpoints deserialize into EditIbanResponse rather than ActionAccountResponse.
     */
    @POST("financial/getUserIbanDoc")
    Call<EditIbanResponse> editIban(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);
    @POST("financial/getUserStatementDoc")
    Call<EditIbanResponse> editStatement(@HeaderMap Map<String, String> headerMap, @Body RequestBody params);

}
