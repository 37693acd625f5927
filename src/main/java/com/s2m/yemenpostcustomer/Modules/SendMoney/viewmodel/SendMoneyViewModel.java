/*
 * Holds the shared state of the send-money flow as LiveData: the selected transfer, its fee
 * string, the fee and send success flags, and an error message and code. Screens write through the
 * setters and observe the getters. sendMoneyFees and sendMoney build request maps from a
 * SendMoney, run the call through CallExecutor and publish the outcome into these same LiveData. A
 * response code of "000" counts as success, and anything else becomes an error message. Every
 * setter uses setValue, which LiveData requires on the main thread.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.SendMoneyController;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.SendMoneyResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

import errors.ApiException;

public class SendMoneyViewModel extends ViewModel {
    /**
     * These are raw MutableLiveData values stored as Object, and the typed getters only assert a
     * type. A value of the wrong type fails where a reader casts it, not here.
     */
    MutableLiveData sendMoneyMutableLiveData = new MutableLiveData();
    MutableLiveData feesMutableLiveData = new MutableLiveData();
    /**
     * success carries the fee lookup result and moneySendSuccess the send result. They are
     * separate so each screen observes only its own step.
     */
    MutableLiveData success = new MutableLiveData<>();
    MutableLiveData moneySendSuccess = new MutableLiveData<>();
    MutableLiveData errorMessage = new MutableLiveData<>();
    private MutableLiveData feesErrorMessage = new MutableLiveData();
    private MutableLiveData errorCode = new MutableLiveData();

    public void   selectItem( SendMoney item) {
        sendMoneyMutableLiveData.setValue(item);
    }
    public void setSuccess(Boolean value){
        success.setValue(value);
    }
    public void   selectItemFees( String item) {
        feesMutableLiveData.setValue(item);
    }
    public void setFeesErrorMessage(String value){
        feesErrorMessage.setValue(value);
    }
    public void setErrorCode(String value){
        errorCode.setValue(value);
    }
    public void setMoneySendSuccess(Boolean value){
        moneySendSuccess.setValue(value);
    }
    public void setErrorMessage(String error){
        errorMessage.setValue(error);
    }
    public MutableLiveData<String> getFeesErrorMessage() {
        return feesErrorMessage;
    }
    public LiveData getErrorMessage() {
        return errorMessage;
    }
    public MutableLiveData  getMoneySendSuccess() {
        return moneySendSuccess;
    }
    public MutableLiveData<SendMoney> getSelectItem() {
        return sendMoneyMutableLiveData;
    }
    public MutableLiveData<String> getSelectItemFees() {
        return feesMutableLiveData;
    }
    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }
    public LiveData  getErrorCode() {
        return errorCode;
    }

    /**
     * On success, the reference and expiry from the server are written onto the SendMoney held in
     * sendMoneyMutableLiveData, not onto the sendMoney argument. The two may be different objects.
     */
    public void sendMoney(SendMoney sendMoney, User currentUser ){
        SendMoneyController _controller = new SendMoneyController();
        HashMap<String, Object> header = new HashMap<>();
        header.put("fromAccount", (sendMoney.getEquipment().getId()));
        header.put("fromCurrencyIsoCode", (sendMoney.getEquipment().getCurrencyIden()));
        header.put("amount", (sendMoney.getAmount()));
        header.put("toPhone", (sendMoney.getBeneficiaryPhone()));
        header.put("toName", (sendMoney.getBeneficiaryName()));
        // Both currency codes come from the same account, so fromCurrencyIsoCode and
        // toCurrencyIsoCode always match.
        header.put("toCurrencyIsoCode", (sendMoney.getEquipment().getCurrencyIden()));
        header.put("memo", (sendMoney.getMemo()));
        // The pin here and the secret code in the body are passed through Tools.signHmac, and
        // neither plain value is put in a map.
        header.put("pin",(Tools.signHmac((sendMoney.getPin()))));

        HashMap<String, Object> data = new HashMap<>();
        data.put("identityNumber", (sendMoney.getIdentificationNumber()));
        data.put("notifyBeneficiary", (sendMoney.getNotifyBeneficiary()));
        data.put("secretCode", (Tools.signHmac(sendMoney.getSecretCode())));
        data.put("type", 0);
        Call<SendMoneyResponse> call = _controller.sendMoneyResponseCall(header,data);
        AppController.getInstance();
        CallExecutor.execute(call,
                new ResultCallback<SendMoneyResponse>() {
                    @Override
                    public void onError(Exception error) {
                        // The exact class is compared, so a subclass of ApiException sets no error
                        // code. The code is set before the message, so an observer of the message
                        // can already read it.
                        if (error.getClass() ==ApiException.class)
                        setErrorCode(((ApiException) error).getCode());
                        setErrorMessage((error.getLocalizedMessage()));
                    }

                    @Override
                    public void onResult(SendMoneyResponse responses) {
                        try {
                            // setValue notifies active observers at once, so observers of this
                            // flag run before the reference and expiry below are copied onto the
                            // selected SendMoney.
                            if (responses.getResponseCode() != null && responses.getResponseCode().equals("000")) {
                                setMoneySendSuccess(Boolean.TRUE);
                                ((SendMoney) sendMoneyMutableLiveData.getValue()).setCardlessReference((responses.getCardlessReference()));
                                ((SendMoney) sendMoneyMutableLiveData.getValue()).setExpiryDate((responses.getExpiryDate()));
                            } else {
                                setMoneySendSuccess(Boolean.FALSE);
                                // A failed response with no description is reported as "Invalid
                                // Response".
                                setErrorMessage(responses.getResponseDescription() != null ? responses.getResponseDescription() : "Invalid Response");

                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, including a null response
                            // or a null selected SendMoney, is published as its localized message.
                            e.printStackTrace();
                            setErrorMessage(e.getLocalizedMessage());
                        }
                    }
                });
    }
    /**
     * Asks for the fee of the given amount from the account. The result goes to success and to the
     * fee string, and a failure goes to feesErrorMessage rather than errorMessage.
     */
    public void sendMoneyFees(SendMoney sendMoney, User currentUser ){
        SendMoneyController _controller = new SendMoneyController();
        HashMap<String, Object> header = new HashMap<>();
        header.put("currencyIsoCode", (sendMoney.getEquipment().getCurrencyIden()));
        header.put("service", ("S0005"));
        header.put("accountNumber", (sendMoney.getEquipment().getId()));
        header.put("amount", (sendMoney.getAmount()));
        Call<FeesResponse> call = _controller.sendMoneyFeesResponseCall(header);
        AppController.getInstance();
        CallExecutor.execute(call,
                new ResultCallback<FeesResponse>() {
                    @Override
                    public void onError(Exception error) {
                        setFeesErrorMessage((error.getLocalizedMessage()));
                    }

                    @Override
                    public void onResult(FeesResponse responses) {
                        try {
                            if (responses.getResponseCode() != null  && responses.getResponseCode().equals("000")) {
                                // success is set before the fee string, so observers of success
                                // run before the new fee is stored.
                                setSuccess(Boolean.TRUE);
                                // The calculated fee is stored as text, and SendMoney4Fragment
                                // later parses it back with Double.valueOf.
                                feesMutableLiveData.setValue((responses.getCalculatedFee().toString()));

                            } else {
                                setSuccess(Boolean.FALSE);
                                setFeesErrorMessage(responses.getResponseDescription() != null ? responses.getResponseDescription() : "Invalid Response");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The null check on responses lets this fallback run even when the
                            // response itself was null, and such a case yields "Invalid Response".
                            setFeesErrorMessage(responses != null && responses.getResponseDescription() != null ? responses.getResponseDescription() : "Invalid Response");
                        }
                    }
                });
    }
}
