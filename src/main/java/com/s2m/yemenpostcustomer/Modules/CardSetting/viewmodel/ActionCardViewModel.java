/*
 * Drives three card actions for a screen: loading the reasons offered for a card operation,
 * changing a card's account status, and resetting its PIN. Each method fills a field map, gets an
 * unexecuted Call from a fresh ActionCardController and runs it with CallExecutor. The callbacks
 * write results into LiveData that the screen observes. Reason loading and status updates share
 * errorMessage, while the PIN reset reports through its own errorMessageCardPin and
 * successCardPin, so a screen can tell a PIN outcome from the others. Within this class, errorCode
 * is written only on updateCard's error path.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.Reason;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard.api.ReasonsResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.api.ActionCardController;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import errors.ApiException;

public class ActionCardViewModel extends ViewModel {

    /**
     * Raw type. getReasonsyMutableLiveData exposes it as LiveData of a Reason list, so it should
     * only hold what setReasonsMutableLiveData stores.
     */
    private MutableLiveData reasonsMutableLiveData = new MutableLiveData();
    private MutableLiveData errorCode = new MutableLiveData();
    private MutableLiveData errorMessage = new MutableLiveData();
    private MutableLiveData errorMessageCardPin = new MutableLiveData();
    /**
     * Within this class the requests only ever store true here. The public setters let a screen
     * store any other value, such as false to reset the flag.
     */
    MutableLiveData success = new MutableLiveData();
    MutableLiveData successCardPin = new MutableLiveData();

    public LiveData<String> getErrorCode() {
        return errorCode;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getErrorMessageCardPin() {
        return errorMessageCardPin;
    }

    /**
     * Sends the customer id, login and phone with the operation name. On response code "000" it
     * publishes the returned reasons list through setReasonsMutableLiveData.
     */
    public void getOperationReasons(User user, String cardOperation)
            {
        ActionCardController reasonsController = new ActionCardController();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("customerAgentId", user.getId());
        hashMap.put("cardOperation", cardOperation);
        hashMap.put("login", user.getLogin());
        hashMap.put("phoneNumber", user.getPhone());
        Call<ReasonsResponse> reasonsController1 = reasonsController.getOperationReasons(hashMap);
        AppController.getInstance();
        CallExecutor.execute(reasonsController1, new ResultCallback<ReasonsResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(ReasonsResponse result) {
                // Unlike the other handlers, a failure inside this block is only printed. A null
                // result, for example, leaves both the reasons and errorMessage unchanged.
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        setReasonsMutableLiveData(result.getReasons());
                    } else {
                        errorMessage.setValue(result.getResponseDescription() != null ?
                                result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }) ;
    }

    public LiveData<List<Reason>> getReasonsyMutableLiveData() {
        return reasonsMutableLiveData;
    }

    public LiveData<Boolean> getSuccesCardPin() {
        return successCardPin;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * All four values come from the caller rather than from a User; the PIN passes through
     * Tools.signHmac before it goes into the map.
     */
    public void resetCardPin (String phoneNumber,String cardCode,String pin,String login)
            {
        ActionCardController reasonsController = new ActionCardController();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("pin",Tools.signHmac(pin));
        hashMap.put("phoneNumber",phoneNumber);
        hashMap.put("login",login);
        hashMap.put("cardCode",cardCode);
        Call<GeneriqueResponse> reasonsController1 = reasonsController.resetCardPin(hashMap);
        AppController.getInstance();
        // Outcomes go only to successCardPin and errorMessageCardPin, which leaves success and
        // errorMessage free for a status update on the same screen.
        CallExecutor.execute(reasonsController1, new ResultCallback<GeneriqueResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessageCardPin.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(GeneriqueResponse result) {
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        successCardPin.setValue(true);
                    } else {
                        errorMessageCardPin.setValue(result.getResponseDescription() != null ?
                                result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    errorMessageCardPin.setValue(e1.getLocalizedMessage());
                }
            }
        }) ;
    }

    public void setErrorCode(String errorMessage) {
        this.errorCode.setValue(errorMessage);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setErrorMessageCardPin(String errorMessage) {
        this.errorMessageCardPin.setValue(errorMessage);
    }

    public void setReasonsMutableLiveData(List<Reason> reasonsMutableLiveData) {
        this.reasonsMutableLiveData.setValue(reasonsMutableLiveData);
    }

    public void setSuccess(Boolean errorMessage) {
        this.success.setValue(errorMessage);
    }

    public void setSuccessCardPin(Boolean errorMessage) {
        this.successCardPin.setValue(errorMessage);
    }

    /**
     * Sends the new account status, the card code and the signed PIN; the controller builds this
     * body with its logged variant. On response code "000", success becomes true.
     */
    public void updateCard (String accountStatus, String cardCode, String pin)
            {
        ActionCardController reasonsController = new ActionCardController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("accountStatus",accountStatus);
        hashMap.put("pin",Tools.signHmac(pin));
        hashMap.put("cardCode",cardCode);
        Call<GeneriqueResponse> reasonsController1 = reasonsController.updateCard(hashMap);
        AppController.getInstance();
        CallExecutor.execute(reasonsController1, new ResultCallback<GeneriqueResponse>() {
            @Override
            public void onError(Exception e) {
                // This cast relies on CallExecutor passing an ApiException. errorCode is set
                // before errorMessage, so an observer of errorMessage can already read the
                // matching code from errorCode.
                ApiException exception=(ApiException)e;
                errorCode.setValue(exception.code);
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(GeneriqueResponse result) {
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        success.setValue(true);
                    } else {
                        errorMessage.setValue(result.getResponseDescription() != null ?
                                result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e1) {
                    // A failure while reading the result goes to errorMessage, but errorCode keeps
                    // whatever value it had before.
                    errorMessage.setValue(e1.getLocalizedMessage());
                }
            }
        }) ;
    }
}
