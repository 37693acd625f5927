/*
 * Holds the state of one send-money flow as LiveData and runs its two server calls. sendMoneyFees
 * posts the amount, currency and source account, and on success stores the fee text in
 * feesMutableLiveData and sets success. sendMoney builds a transfer request from the given
 * SendMoney; on success it writes the returned reference and expiry into the item stored by
 * selectItem and sets moneySendSuccess. Both calls report failures through feesErrorMessage, and
 * of the two only a failed sendMoney may also set errorCode. selectItem must have run before a
 * successful sendMoney reply arrives.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api.SendMoneyController;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.api.SendMoneyResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import errors.ApiException;

public class SendMoneyViewModel extends ViewModel {

    /**
     * Holds the SendMoney chosen through selectItem. The success path of sendMoney changes this
     * object in place without posting a new value, so observers are not notified and see the
     * reference and expiry only when they read the value again.
     */
    MutableLiveData sendMoneyMutableLiveData = new MutableLiveData();
    /**
     * Fee as text, set either by selectItemFees or by a successful sendMoneyFees reply.
     */
    MutableLiveData feesMutableLiveData = new MutableLiveData();
    /**
     * Outcome of the last fee request: true on response code "000" and false on any other code. It
     * is left unchanged when an exception or a network error occurs.
     */
    MutableLiveData success = new MutableLiveData();
    MutableLiveData moneySendSuccess = new MutableLiveData();
    MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Error channel used by both server calls despite its name; errorMessage is set only through
     * setErrorMessage.
     */
    private MutableLiveData feesErrorMessage = new MutableLiveData();
    private MutableLiveData errorCode = new MutableLiveData();

    /**
     * Holds the code from an ApiException raised during sendMoney, or whatever setErrorCode
     * stored.
     */
    public LiveData getErrorCode() {
        return errorCode;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getFeesErrorMessage() {
        return feesErrorMessage;
    }

    public MutableLiveData<Boolean> getMoneySendSuccess() {

        return moneySendSuccess;
    }

    public MutableLiveData<SendMoney> getSelectItem() {

        return sendMoneyMutableLiveData;
    }

    public MutableLiveData<String> getSelectItemFees() {

        return feesMutableLiveData;
    }

    public MutableLiveData getSuccess() {
        return success;
    }

    public void selectItem(SendMoney item) {
        sendMoneyMutableLiveData.setValue(item);
    }

    public void selectItemFees(String item) {
        feesMutableLiveData.setValue(item);
    }

    /**
     * Builds two maps. body carries the transfer itself, with both source and destination currency
     * taken from the selected account. otherBody carries the identity, notification and
     * secret-code fields plus a fixed type of 1. The pin and the secret code go through
     * Tools.signHmac first, so the raw values never enter the maps.
     */
    public void sendMoney(SendMoney SendMoney, User user) {

        SendMoneyController controller = new SendMoneyController();
        HashMap<String, Object> body = new HashMap<>();
        body.put("fromAccount", SendMoney.getEquipment().getId());
        body.put("fromCurrencyIsoCode", SendMoney.getEquipment().getCurrencyIden());
        body.put("amount", SendMoney.getAmount());
        body.put("toPhone", SendMoney.getBeneficiaryPhone());
        body.put("toName", SendMoney.getBeneficiaryName());
        body.put("toCurrencyIsoCode", SendMoney.getEquipment().getCurrencyIden());
        body.put("memo", SendMoney.getMemo());
        body.put("pin", Tools.signHmac(SendMoney.getPin()));
        HashMap<String, Object> otherBody = new HashMap<>();
        otherBody.put("identityNumber", SendMoney.getIdentificationNumber());
        otherBody.put("notifyBeneficiary", SendMoney.getNotifyBeneficiary());
        otherBody.put("secretCode", Tools.signHmac(SendMoney.getSecretCode()));
        otherBody.put("type", 1);
        Call<SendMoneyResponse> call = controller.sendMoneyResponseCall(body, otherBody);
        AppController.getInstance();

        CallExecutor.enqueue(call, new ResultCallback<SendMoneyResponse>() {
            @Override
            public void onResult(SendMoneyResponse object) {
                try {
                    // Only response code "000" counts as success. A null code falls to the failure
                    // branch, which posts the server description or, if that is null, the fallback
                    // "Invalid Response".
                    if (object.getResponseCode() != null && object.getResponseCode().equals("000")) {
                        // The reference and expiry are written into the SendMoney held by
                        // sendMoneyMutableLiveData, not into the argument. selectItem must have
                        // run first; if the value is null, this throws before success is
                        // posted, and the catch reports it.
                        ((SendMoney) sendMoneyMutableLiveData.getValue()).setCardlessReference(object.getCardlessReference());
                        ((SendMoney) sendMoneyMutableLiveData.getValue()).setExpiryDate(object.getExpiryDate());
                        setMoneySendSuccess(true);
                    } else {
                        setMoneySendSuccess(false);
                        feesErrorMessage.setValue(object.getResponseDescription() != null ?
                                object.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as a null selected item, leaves
                    // moneySendSuccess untouched and posts the exception message, which may itself
                    // be null.
                    e.printStackTrace();
                    feesErrorMessage.setValue((e.getLocalizedMessage()));

                }
            }

            @Override
            public void onError(Exception error) {
                // The class is compared exactly, so a subclass of ApiException does not set
                // errorCode; the message is posted either way.
                if (error.getClass() == ApiException.class)
                    errorCode.setValue(((ApiException) error).code);
                feesErrorMessage.setValue((error.getLocalizedMessage()));
            }
        });
    }

    /**
     * Requests the fee for the amount from the selected account, in that account's currency, under
     * a fixed service value. A reply only touches feesMutableLiveData, success and
     * feesErrorMessage; the SendMoney argument is not changed.
     */
    public void sendMoneyFees(SendMoney SendMoney, User user) {
        SendMoneyController controller = new SendMoneyController();
        HashMap<String, Object> body = new HashMap<>();
        body.put("amount", SendMoney.getAmount());
        body.put("currencyIsoCode", SendMoney.getEquipment().getCurrencyIden());
        body.put("service", "S0005");
        body.put("accountNumber", SendMoney.getEquipment().getId());
        Call<FeesResponse> call = controller.sendMoneyFeesResponseCall(body);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<FeesResponse>() {
            @Override
            public void onResult(FeesResponse object) {
                try {
                    if (object.getResponseCode() != null && object.getResponseCode().equals("000")) {
                        // getCalculatedFee must be non-null here. A null value throws, and the
                        // catch below posts a message instead of setting success.
                        feesMutableLiveData.setValue(object.getCalculatedFee().toString());
                        setSuccess(true);
                    } else {
                        setSuccess(false);
                        feesErrorMessage.setValue(object.getResponseDescription() != null ?
                                object.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike sendMoney, this falls back to "Invalid Response" when the exception
                    // carries no message.
                    feesErrorMessage.setValue(e.getLocalizedMessage() != null ?
                            e.getLocalizedMessage() : "Invalid Response");
                }
            }

            @Override
            public void onError(Exception error) {
                // Network or API failures post only the message; errorCode is not set and success
                // keeps its old value.
                feesErrorMessage.setValue((error.getLocalizedMessage()));
            }
        });
    }

    public void setErrorCode(String errorCode) {
        this.errorCode.setValue(errorCode);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setFeesErrorMessage(String errorMessage) {
        this.feesErrorMessage.setValue(errorMessage);
    }

    /**
     * LiveData.setValue must run on the main thread, so these setters are for UI-thread callers
     * only.
     */
    public void setMoneySendSuccess(Boolean moneySendSuccess) {
        this.moneySendSuccess.setValue((moneySendSuccess));
    }

    public void setSuccess(Boolean success) {
        this.success.setValue(success);
    }
}
