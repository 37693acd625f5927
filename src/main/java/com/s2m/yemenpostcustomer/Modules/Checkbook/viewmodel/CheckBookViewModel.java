/*
 * Holds check-book screen state as LiveData and sends the check-book request. The UI can store the
 * selected equipment and check-book object, then call checkBookRequest. That method builds a flat
 * parameter map, hands the call to CallExecutor, and reports the result through either the success
 * flag or the error message, so observers watch both streams.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.CheckBookObject;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Checkbook.api.CheckBookController;
import com.s2m.yemenpostcustomer.Modules.Checkbook.api.CheckBookRequestResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

public class CheckBookViewModel extends ViewModel {

    private MutableLiveData equipmentMutableLiveData = new MutableLiveData();
    private MutableLiveData checkBookObjectMutableLiveData = new MutableLiveData();
    private  MutableLiveData errorMessage = new MutableLiveData();
    /**
     * checkBookRequest only ever sets this to true; every failure path writes errorMessage instead
     * and leaves this untouched.
     */
    MutableLiveData success = new MutableLiveData();

    public MutableLiveData<Equipment> getEquipmentMutableLiveData() {
        return equipmentMutableLiveData;
    }

    public MutableLiveData<CheckBookObject> getCheckBookObjectMutableLiveData() {
        return checkBookObjectMutableLiveData;
    }

    /**
     * setValue must run on the main thread, so these setters are meant for UI-thread callers.
     */
    public void setEquipment(Equipment equipment) {
        this.equipmentMutableLiveData.setValue(equipment);
    }

    public void setCheckBookObjectMutableLiveData(CheckBookObject checkBookObject) {
        this.checkBookObjectMutableLiveData.setValue(checkBookObject);
    }

    public LiveData getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setSuccess(Boolean success) {
        this.success.setValue(success);
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * Session id, phone and login come from the user, and the raw PIN passes through
     * Tools.signHmac before it enters the map. Boolean flags go out as the strings "1" or "0".
     */
    public void checkBookRequest(CheckBookObject checkBookObject, User user, String pin) {
        CheckBookController controller = new CheckBookController();
        HashMap<String, Object> params = Statements.newHashMap();
        params.put("sessionId", user.getId());
        params.put("phoneNumber", user.getPhone());
        params.put("pin", Tools.signHmac(pin));
        params.put("login", user.getLogin());
        params.put("accountNumber", checkBookObject.getAccountNumber());
        params.put("number", checkBookObject.getNumber());
        params.put("size", "1");
        // A size of "Horizontal" gives attachment "1", and any other value, such as "Vertical",
        // gives "0". A null size throws here, before any call is built.
        params.put("attachment", checkBookObject.getSize().equals("Horizontal") ? "1" : "0");
        params.put("crossed", checkBookObject.isCrossed() ? "1" : "0");
        params.put("nonTransferable", checkBookObject.isNonTransferable() ? "1" : "0");
        Call<CheckBookRequestResponse> call = controller.checkBookRequest(params);
        AppController.getInstance();
        // Both callbacks write with setValue, so CallExecutor has to deliver them on the main
        // thread.
        CallExecutor.execute(call, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(Object obj) {
                final CheckBookRequestResponse response = (CheckBookRequestResponse) obj;
                try {
                    // "000" is the success response code
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        setSuccess(true);
                    } else {
                        // A missing code or any code other than "000" lands here. If the
                        // description is also missing, the fixed text "Invalid Response" is shown.
                        errorMessage.setValue(response.getResponseDescription() != null ? response.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    // A null response makes getResponseCode throw. That exception is caught here
                    // and shown as an error message rather than propagating to the executor.
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());
                }
            }
        });

    }
}
