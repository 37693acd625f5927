/*
 * Gathers the secondary card the user chose, sends it with the user's identity and signed PIN to
 * the add-secondary-card endpoint, and reports the outcome through LiveData. The screen must first
 * store a SecondaryCard with setSecondaryCardMutableLiveData. addSecondaryCard then reads that
 * card to fill the request map, hands the map to RequestSecondaryCardController and runs the
 * returned Call with CallExecutor. Outcomes land in success or errorMessage, which the screen
 * observes.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.SecondaryCard;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.api.RequestSecondaryCardController;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

public class SecondaryCardViewModel extends ViewModel {

    /**
     * Raw type holding the SecondaryCard to be added. getSecondaryCard casts its value back, so
     * anything stored here must be a SecondaryCard.
     */
    MutableLiveData secondaryCardMutableLiveData = new MutableLiveData();
    private MutableLiveData<String> errorMessage = new MutableLiveData();
    /**
     * Set to true only when the server answers with response code "000".
     */
    MutableLiveData success = new MutableLiveData();

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getSecondaryCardMutableLiveData() {
        return secondaryCardMutableLiveData;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setSecondaryCardMutableLiveData(SecondaryCard errorMessage) {
        this.secondaryCardMutableLiveData.setValue(errorMessage);
    }

    public void setSuccess(Boolean errorMessage) {
        this.success.setValue(errorMessage);
    }
    /**
     * Returns null until setSecondaryCardMutableLiveData has been called.
     */
    private SecondaryCard getSecondaryCard() {
        return (SecondaryCard) secondaryCardMutableLiveData.getValue();
    }

    /**
     * Precondition: a SecondaryCard with a non-null equipment must be stored. Otherwise building
     * the map throws a NullPointerException here, before any request is sent and outside the
     * callbacks' error handling.
     */
    public void addSecondaryCard (User user,String pin)
            {
        RequestSecondaryCardController requestSecondaryCardController = new RequestSecondaryCardController();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("cardHashNumb",getSecondaryCard().getEquipment().getId());
        hashMap.put("nameOnCard",getSecondaryCard().getName());
        hashMap.put("currency",getSecondaryCard().getEquipment().getCurrencyIden());
        // These three entries are fixed literals and do not depend on the user or the card.
        hashMap.put("primaryCardNumber","y");
        hashMap.put("CardCodeFlag", "YES");
        hashMap.put("login",user.getLogin());
        hashMap.put("expiryDate",getSecondaryCard().getEquipment().getExpiryDate());
        hashMap.put("phoneNumber",user.getPhone());
        hashMap.put("cardNumb",getSecondaryCard().getEquipment().getId());
        hashMap.put("verificationKey","verificationKey");
        hashMap.put("customerAgentId",user.getId());
        // The PIN goes into the map only after Tools.signHmac, not as typed.
        hashMap.put("pin",Tools.signHmac(pin));
        Call<GeneriqueResponse> reasonsController = requestSecondaryCardController.addSecondaryCard(hashMap);
        AppController.getInstance();
        // Both callbacks use setValue, not postValue, so CallExecutor must deliver them on the
        // main thread or LiveData throws.
        CallExecutor.execute(reasonsController, new ResultCallback<GeneriqueResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(GeneriqueResponse result) {
                try {
                    // A null result throws inside the try, and its message goes to errorMessage.
                    // Any code other than "000", null included, shows the server's description, or
                    // "Invalid Response" when there is none.
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        success.setValue(true);
                    } else {
                        errorMessage.setValue(result.getResponseDescription() != null ?
                                result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    errorMessage.setValue(e1.getLocalizedMessage());
                }
            }
        }) ;
    }
}
