/*
 * Holds the state of the e-voucher screens: getEVoucherOperators and buyEVoucher each build a
 * parameter map, hand it to EVoucherController and enqueue the call through CallExecutor. When the
 * reply arrives, the callback publishes the result into operatorsResponse or eVoucherResponse.
 * Every failure from either call, whether a code other than "000" or a transport exception, lands
 * in the shared errorMessage. Screens observe these LiveData fields through the getters, and
 * selectedOperator is only stored here for other code to fill.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.PreparedEVoucherRequest;
import com.s2m.yemenpostcustomer.Modules.EVoucher.api.EVoucherController;
import com.s2m.yemenpostcustomer.Modules.EVoucher.api.EVoucherOperatorsResponse;
import com.s2m.yemenpostcustomer.Modules.EVoucher.api.EVoucherResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

public class EVoucherViewModel extends ViewModel {

    /**
     * These are raw MutableLiveData fields and only the typed getters below fix the element type,
     * so whatever is passed to setValue here must match what observers cast it to.
     */
    MutableLiveData operatorsResponse = new MutableLiveData();
    /**
     * Shared by both requests, so an observer cannot tell from the value alone which call failed.
     */
    MutableLiveData errorMessage = new MutableLiveData();
    MutableLiveData eVoucherResponse = new MutableLiveData();
    MutableLiveData selectedOperator = new MutableLiveData();

    public void buyEVoucher(PreparedEVoucherRequest preparedEVoucherRequest) {

        // create the request
        EVoucherController eVoucherController = new EVoucherController();
        HashMap<String, Object> map = Statements.newHashMap();
        map.put("login", preparedEVoucherRequest.getUserLogin());
        map.put("phoneNumber", preparedEVoucherRequest.getUserPhone());
        // Only the value returned by Tools.signHmac for the PIN goes into the request, never the
        // PIN as it was entered.
        map.put("pin", Tools.signHmac(preparedEVoucherRequest.getPin()));
        map.put("denoCode", preparedEVoucherRequest.getDeneminationCode());
        map.put("operatorName", preparedEVoucherRequest.getOperatorName());
        map.put("cardCode", preparedEVoucherRequest.getWalletCode());
        map.put("memo",preparedEVoucherRequest.getMemo());
        map.put("toPhone",preparedEVoucherRequest.getToPhone());
        // The amount sent is the denomination value of the prepared request, alongside its
        // denomination code.
        map.put("amount",preparedEVoucherRequest.getDeneminationValue());
        map.put("operatorCode", preparedEVoucherRequest.getOperatorCode());

        // build and execute request
        Call<EVoucherResponse> eVoucherResponseCall = eVoucherController.buyEVoucher(map);
        AppController.getInstance();
        CallExecutor.enqueue(eVoucherResponseCall, new ResultCallback<EVoucherResponse>() {
            @Override
            public void onResult(EVoucherResponse callResponse) {
                // Only "000" counts as success; any other code sends the server's description, or
                // the invalid_reponse string when that description is null, to errorMessage.
                if (callResponse.getResponseCode().equals("000")) {
                    eVoucherResponse.setValue(callResponse);
                } else {
                    errorMessage.setValue((callResponse.getResponseDescription() != null) ? callResponse.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }
            }

            @Override
            public void onError(Exception exception) {
                // Exceptions without a message still produce a non-null text, so observers of
                // errorMessage always receive a string from this path.
                errorMessage.setValue((exception.getMessage() != null) ? exception.getMessage() : "Error: ");
            }
        });

    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    // live data get operators list
    public MutableLiveData<java.util.List<com.s2m.yemenpostcustomer.Model.Operator>> getOperatorsResponse() {
        return operatorsResponse;
    }

    public MutableLiveData geteVoucherResponse() {
        return eVoucherResponse;
    }

    public MutableLiveData<com.s2m.yemenpostcustomer.Model.Operator> getSelectedOperator() {
        return selectedOperator;
    }

    /**
     * Replaces the whole LiveData object rather than its value, so observers registered on the
     * earlier instance keep watching that instance and see no later updates.
     */
    public void setSelectedOperator(MutableLiveData selectedOperator) {
        this.selectedOperator = selectedOperator;
    }

    // get evoucher operatrs
    public void getEVoucherOperators(String customerAgentId, String login, String phoneNumber) {

        // create the request
        EVoucherController eVoucherController = new EVoucherController();
        new JsonSerializer();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerAgentId", (customerAgentId));
        map.put("login", login);
        map.put("phoneNumber", phoneNumber);

        // build and execute request
        Call<EVoucherOperatorsResponse> getEvoucherOperators = eVoucherController.getEVoucherOperators(map);
        AppController.getInstance();
        CallExecutor.enqueue(getEvoucherOperators, new ResultCallback<EVoucherOperatorsResponse>() {
            @Override
            public void onResult(EVoucherOperatorsResponse callResponse) {
                // A "000" reply with a null operator list is handled as an error, so
                // operatorsResponse never receives null from this callback.
                if (callResponse.getResponseCode().equals("000") && callResponse.geteVoucherOperators() != null) {
                    operatorsResponse.setValue(callResponse.geteVoucherOperators());
                } else {
                    errorMessage.setValue((callResponse.getResponseDescription() != null) ? callResponse.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }
            }

            @Override
            public void onError(Exception exception) {
                errorMessage.setValue((exception.getMessage() != null) ? exception.getMessage() : "Error: ");
            }
        });
    }

    /**
     * Uses setValue like the callbacks above, so LiveData requires this to be called on the main
     * thread.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }


}
