/*
 * Fetches and updates the spending limits of one card for a customer through CardLimitController,
 * and exposes the results to the screen as LiveData. getCardLimits sends the customer and card
 * identifiers and posts the whole response to cardLimitResponseMutableLiveData. It does not fill
 * paymentLimits or withdrawalLimits, which hold only what callers pass to their setters.
 * updateCardLimits reads those two lists when it is called, serializes each to JSON,
 * Base64-encodes it and sends it with the signed pin, so the lists must be set before it runs.
 * Transport failures and responses whose code is not "000" go to errorMessage; only a successful
 * update sets success.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.CardLimit;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.UpdateCardLimitResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ChangeLimitViewModel extends ViewModel {

    /**
     * Both requests write here, so an observer cannot tell which call produced a message.
     */
    private MutableLiveData errorMessage = new MutableLiveData();
    MutableLiveData success = new MutableLiveData();
    private MutableLiveData cardLimitResponseMutableLiveData = new MutableLiveData();

    private MutableLiveData paymentLimits = new MutableLiveData();
    private MutableLiveData withdrawalLimits = new MutableLiveData();

    public LiveData getCardLimitResponseMutableLiveData() {
        return cardLimitResponseMutableLiveData;
    }

    /**
     * Builds a four-entry body and runs the request asynchronously; the method returns before any
     * result, which arrives only through the callbacks below.
     */
    public void getCardLimits(String customerAgentId, String login, String phoneNumber, String cardCode) {
        CardLimitController cardLimitController = new CardLimitController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> body = new HashMap<>();
        body.put("customerAgentId", customerAgentId);
        body.put("login", login);
        body.put("phoneNumber", phoneNumber);
        body.put("cardCode", cardCode);

        Call<CardLimitResponse> call = cardLimitController.getCardLimits(body);
        AppController.getInstance();
        CallExecutor.execute(call
                , new ResultCallback<CardLimitResponse>() {
                    // setValue is used rather than postValue, so this callback must be delivered
                    // on the main thread or LiveData throws.
                    @Override
                    public void onResult(CardLimitResponse updateCardLimitResponse) {
                        try {
                            // Only the exact code "000" counts as success. A null code, or for
                            // example "001", takes the error branch, where a null description
                            // becomes "Invalid Response".
                            if (updateCardLimitResponse.getResponseCode() != null
                                    && updateCardLimitResponse.getResponseCode().equals("000")) {
                                setCardLimitResponseMutableLiveData(updateCardLimitResponse);
                            }else {
                                errorMessage.setValue(updateCardLimitResponse.getResponseDescription() != null ? updateCardLimitResponse.getResponseDescription() : "Invalid Response");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            errorMessage.setValue(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue(e.getLocalizedMessage());
                    }
                });
    }


    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<List<CardLimit>> getPaymentLimits() {
        return paymentLimits;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<List<CardLimit>> getWithdrawalLimits() {
        return withdrawalLimits;
    }

    public void setCardLimitResponseMutableLiveData(CardLimitResponse mli) {
        cardLimitResponseMutableLiveData.setValue(mli);
    }
    public void setErrorMessage(String str) {
        errorMessage.setValue(str);
    }

    public void setPaymentLimits(List<CardLimit> dataSet) {
        paymentLimits.setValue(dataSet);
    }

    public void setSuccess(Boolean flag) {
        success.setValue(flag);
    }

    public void setWithdrawalLimits(List<CardLimit> dataSet) {
        withdrawalLimits.setValue(dataSet);
    }

    /**
     * Sends the lists as they stand at call time; later changes to paymentLimits or
     * withdrawalLimits are not included.
     */
    public void updateCardLimits(String customerAgentId, String login, String phoneNumber, String cardCode, String pin) {
        CardLimitController cardLimitController = new CardLimitController();
        JsonSerializer jsonSerializer = new JsonSerializer();

        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", phoneNumber);
        body.put("customerAgentId", customerAgentId);
        body.put("cardCode", cardCode);
        body.put("login", login);
        // The pin never goes into the body as typed, only the output of Tools.signHmac.
        body.put("pin", Tools.signHmac(pin));
        String payments = jsonSerializer.toJson(paymentLimits.getValue());
        String withdraw = jsonSerializer.toJson(withdrawalLimits.getValue());

        // These start as zero-length arrays so the Base64 step below still has input if the UTF-8
        // conversion throws.
        byte[] ch1 = new byte[0];
        byte[] ch2 = new byte[0];

        try {
            ch1 = payments.getBytes("UTF-8");
            ch2 = withdraw.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            ignored.printStackTrace();
        }

        // With Base64.DEFAULT the encoded text may contain line breaks, and the server receives
        // exactly this text.
        String cha1 = Base64.encodeToString(ch1, Base64.DEFAULT);
        String cha2 = Base64.encodeToString(ch2, Base64.DEFAULT);

        body.put("paymentLimits", cha1);
        body.put("withdrawalLimits", cha2);

        Call<UpdateCardLimitResponse> updateCardLimitResponseCall = cardLimitController.updateCardLimits(body);
        AppController.getInstance();
        CallExecutor.execute(updateCardLimitResponseCall
                , new ResultCallback<UpdateCardLimitResponse>() {
                    @Override
                    public void onResult(UpdateCardLimitResponse updateCardLimitResponse) {
                        try {
                            if (updateCardLimitResponse.getResponseCode() != null
                                    && updateCardLimitResponse.getResponseCode().equals("000")) {
                                // Only this branch sets success; an error response leaves success
                                // unchanged.
                                success.setValue(true);
                            }else {
                                errorMessage.setValue(updateCardLimitResponse.getResponseDescription() != null ? updateCardLimitResponse.getResponseDescription() : "Invalid Response");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            errorMessage.setValue(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue(e.getLocalizedMessage());
                    }
                });

    }
}
