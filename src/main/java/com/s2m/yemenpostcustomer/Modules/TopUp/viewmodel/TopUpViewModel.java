/*
 * Runs the two backend calls of a top-up: getFees asks for the charge on an amount, and
 * transferCustomer submits the transfer. Each builds request maps, gets a Retrofit Call from
 * TopUpController and hands it to CallExecutor, whose ResultCallback writes the outcome into the
 * MutableLiveData fields that observers reach through the getters. The two calls keep separate
 * error channels: fee failures go to feesErrorMessage, and transfer failures go to errorMessage
 * and errorCode. The class enforces no order between the calls; transferCustomer takes the fee
 * from the model it is given, not from feesMutableLiveData.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.TopUp.api.TopUpController;
import com.s2m.yemenpostcustomer.Modules.TopUp.api.TopUpFeesResponse;
import com.s2m.yemenpostcustomer.Modules.TopUp.api.TopUpTransferCustomerResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

import errors.ApiException;

/**
 * Needed because the raw MutableLiveData fields are handed out as typed LiveData and set with
 * untyped values.
 */
@SuppressWarnings("unchecked")
public class TopUpViewModel extends ViewModel {

    /**
     * Raw holders whose element type is fixed only by their getters: Boolean for success, Double
     * for fees, String for the messages and the transfer reference, and TransferCustomerModel for
     * the customer.
     */
    private MutableLiveData success = new MutableLiveData();
    private MutableLiveData errorMessage = new MutableLiveData();
    private MutableLiveData feesErrorMessage = new MutableLiveData();
    private MutableLiveData feesMutableLiveData = new MutableLiveData();
    private MutableLiveData transferReferenceMutableLiveData = new MutableLiveData();
    private MutableLiveData transferCustomerMutableLiveData = new MutableLiveData();
    private MutableLiveData errorCode = new MutableLiveData();

    /**
     * Starts as an empty response so the getter returns an object before any transfer succeeds; a
     * "000" transfer result replaces it whole.
     */
    TopUpTransferCustomerResponse topUpSuccessResponse = new TopUpTransferCustomerResponse();


    public LiveData getErrorCode() {
        return errorCode;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sends the currency, the account, the amount and a fixed service code, and gets its result
     * later through the callback. A fee goes to feesMutableLiveData, and every failure goes to
     * feesErrorMessage only.
     */
    public void getFees(String currencyCodeCharges, User user, Double amount, String accountNumber, String aeroId) {

        TopUpController mTopUpController = new TopUpController();
        JsonSerializer sharedPreferencesManager = new JsonSerializer();
        HashMap<String, Object> getChargesMap = new HashMap<>();
        getChargesMap.put("currencyIsoCode", currencyCodeCharges);
        getChargesMap.put("service", "S00T10");
        getChargesMap.put("accountNumber", accountNumber);
        getChargesMap.put("amount", amount);
        Call<TopUpFeesResponse> getChargesCall = mTopUpController.getFeesTopUp(getChargesMap);

        AppController.getInstance();
        CallExecutor.execute(getChargesCall, new ResultCallback<TopUpFeesResponse>() {
            @Override
            public void onError(Exception e) {
                feesErrorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(TopUpFeesResponse view) {
                try {

                    // Only response code "000" counts as success; a null or any other code takes
                    // the else branch.
                    if (view.getResponseCode() != null && view.getResponseCode().equals("000")) {

                        setFeesMutableLiveData(view.getCalculatedFee());
                    } else {
                        // Falls back to "Invalid Response" when the server sends no description.
                        feesErrorMessage.setValue(view.getResponseDescription() != null ? view.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    // Catches failures while reading the response, such as a null view, and
                    // reports them on the fee error channel instead of letting them escape the
                    // callback.
                    feesErrorMessage.setValue(e.getLocalizedMessage());
                }

            }
        });


    }

    public MutableLiveData<String> getFeesErrorMessage() {
        return feesErrorMessage;
    }

    public LiveData<Double> getFeesMutableLiveData() {
        return feesMutableLiveData;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public TopUpTransferCustomerResponse getTopUpSuccessResponse() {
        return topUpSuccessResponse;
    }

    public MutableLiveData<TransferCustomerModel> getTransferCustomerMutableLiveData() {
        return transferCustomerMutableLiveData;
    }

    public MutableLiveData<String> getTransferReferenceMutableLiveData() {
        return transferReferenceMutableLiveData;
    }

    public void setErrorCode(String errorCodeS) {
        errorCode.setValue(errorCodeS);
    }

    public void setErrorMessage(String errorMessageS) {
        errorMessage.setValue(errorMessageS);
    }

    public void setFeesErrorMessage(String errorMessageS) {
        feesErrorMessage.setValue(errorMessageS);
    }

    public void setFeesMutableLiveData(Double feesMutableLiveData) {
        this.feesMutableLiveData.setValue(feesMutableLiveData);
    }

    public void setSuccess(Boolean success) {
        this.success.setValue(success);
    }

    public void setTopUpSuccessResponse(TopUpTransferCustomerResponse topUpSuccessResponse) {
        this.topUpSuccessResponse = topUpSuccessResponse;
    }

    public void setTransferCustomerMutableLiveData(TransferCustomerModel transferCustomerMutableLiveData) {
        this.transferCustomerMutableLiveData.setValue(transferCustomerMutableLiveData);
    }

    public void setTransferReferenceMutableLiveData(String transferReferenceMutableLiveData) {
        this.transferReferenceMutableLiveData.setValue(transferReferenceMutableLiveData);
    }

    /**
     * Builds two maps for topUpCustomer: the transfer details (amounts, currencies, phone, memo,
     * PIN) and a second map with the account number, the wallet id and the fee as commission. The
     * equipType argument is sent as the source currency code.
     */
    public void transferCustomer(User user, TransferCustomerModel transferCustomer, String pin, String aeroId, String equipType) {
        TopUpController mTopUpController = new TopUpController();
        JsonSerializer sharedPreferencesManager = new JsonSerializer();
        HashMap<String, Object> transferCustomerMap = new HashMap<>();
        Equipment fromEquipment = transferCustomer.getFromEquipment();
        Equipment toEquipment = transferCustomer.getToEquipment();

        transferCustomerMap.put("fromAccount", toEquipment.getId());
        transferCustomerMap.put("fromCurrencyIsoCode", equipType);
        transferCustomerMap.put("amount", transferCustomer.getAmount());
        transferCustomerMap.put("toPhone", transferCustomer.getToPhone());
        transferCustomerMap.put("toName", "");
        transferCustomerMap.put("toCurrencyIsoCode", toEquipment.getCurrencyIden());
        transferCustomerMap.put("memo", transferCustomer.getMemo());
        // The PIN enters the request only after passing through Tools.signHmac.
        transferCustomerMap.put("pin", Tools.signHmac(pin));

        HashMap<String, Object> transferMap = new HashMap<>();
        transferMap.put("accnum", aeroId);
        transferMap.put("wlttid", toEquipment.getId());
        transferMap.put("commamt", transferCustomer.getFee());

        Call<TopUpTransferCustomerResponse> transferCustomerCall = mTopUpController.topUpCustomer(transferCustomerMap, transferMap);
        AppController.getInstance();
        CallExecutor.execute(transferCustomerCall, new ResultCallback<TopUpTransferCustomerResponse>() {

            @Override
            public void onError(Exception e) {

                // Casts to ApiException to read its code, so this handler relies on CallExecutor
                // reporting errors as that type.
                errorCode.setValue(((ApiException) e).code);
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(TopUpTransferCustomerResponse view) {

                try {

                    if (view.getResponseCode() != null && view.getResponseCode().equals("000")) {

                        // The response and the reference are stored before success is set, so an
                        // observer reacting to success can already read both.
                        topUpSuccessResponse = view;
                        // A missing reference is published as "" so observers of the reference
                        // always get a string.
                        String trxReference = view.getTrxReference() != null ? view.getTrxReference() : "";
                        setTransferReferenceMutableLiveData(trxReference);
                        setSuccess(true);

                    } else {

                        // This failure path leaves errorCode untouched, so it keeps any value from
                        // an earlier error.
                        errorMessage.setValue(view.getResponseDescription() != null ? view.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {

                    // Errors while handling the response go to errorMessage, the same channel as
                    // server-side failures.
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());

                }
            }
        });


    }


}
