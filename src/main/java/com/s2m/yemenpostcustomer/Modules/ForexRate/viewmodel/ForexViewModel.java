/*
 * Holds the forex rate list for the UI as LiveData and loads it through ForexController and
 * CallExecutor. The first getForexList call creates the LiveData and starts the fetch; later calls
 * return the same instance, so the request is not repeated unless fetchListForex is called again.
 * A successful call with a non-null list publishes that list. A failure publishes the exception
 * message to errorMessage, or "Invalid Response" when the message is null.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.google.gson.Gson;
import com.s2m.yemenpostcustomer.Model.Forex;
import com.s2m.yemenpostcustomer.Modules.ForexRate.api.ForexController;
import com.s2m.yemenpostcustomer.Modules.ForexRate.api.ForexListResponse;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ForexViewModel extends ViewModel {

    private MutableLiveData<List<Forex>> forexMutableLiveData;
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void fetchListForex() {
        ForexController forexController = new ForexController();
        Gson gson = new Gson();
        HashMap<String, Object> bodyMap = new HashMap<>();

        Call<ForexListResponse> forexListResponse = forexController.getForexList(null);

        AppController.getInstance();
        CallExecutor.execute(forexListResponse, new ResultCallback<ForexListResponse>() {
            @Override
            public void onResult(ForexListResponse result) {
                // A response without a forexList leaves the previous value in place, so observers
                // see no change.
                if (result.getForexList() != null) {
                    forexMutableLiveData.setValue(result.getForexList());
                }
            }

            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getMessage() != null ? e.getMessage() : "Invalid Response");
            }

        });
    }


    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }


    public void setErrorMessage(String message) {
        errorMessage.setValue(message);
    }


    public LiveData<List<Forex>> getForexList() {
        if (forexMutableLiveData == null) {
            forexMutableLiveData = new MutableLiveData<>();
            fetchListForex();
        }
        return forexMutableLiveData;
    }

}
