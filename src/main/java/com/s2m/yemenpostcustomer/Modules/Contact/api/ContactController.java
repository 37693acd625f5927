/*
 * Wraps ContactApi so callers pass only a parameter map. Every method adds ApiClient.getHeaders()
 * and returns an unexecuted Call, which the caller must enqueue or execute. The methods differ in
 * which Tools builder shapes the body, so changing a builder changes what the server receives.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import client.ApiClient;

public class ContactController {
    private ContactApi contactApi;

    public ContactController() {
        // The proxy is built once per controller and reused by every method.
        contactApi = ApiClient.getClient().create(ContactApi.class);
    }

    public Call<ContactResponse> getContactInformation() {

        // There are no parameters, so null is handed to the builder.
        return contactApi.getContactInformation(ApiClient.getHeaders(), Tools.buildRequestBody(null));
    }

    public Call<ContactResponse> sendContact(HashMap<String, Object> headerRequestMap) {
        // sendContact and getRequestTypesResponse use buildHeaderRequestBody, while
        // sendRateInformation uses buildRequestBody.
        return contactApi.sendContact(ApiClient.getHeaders(), Tools.buildHeaderRequestBody(headerRequestMap));
    }

    public Call<ContactResponse> sendRateInformation(HashMap<String, Object> headerRequestMap) {
        return contactApi.sendRateInformation(ApiClient.getHeaders(), Tools.buildRequestBody(headerRequestMap));
    }

    public Call<GetRequestTypesResponse> getRequestTypesResponse(HashMap<String, Object> headerRequestMap) {
        return contactApi.getRequestTypesResponse(ApiClient.getHeaders(), Tools.buildHeaderRequestBody(headerRequestMap));
    }

    public Call<ResponseGetBoRequestHistory> getBoRequestHistory(HashMap<String, Object> headerRequestMap) {

        // History is the only request built with buildLoggedRequestBody.
        return contactApi.getBoRequestHistory(ApiClient.getHeaders(), Tools.buildLoggedRequestBody(headerRequestMap));
    }
}
