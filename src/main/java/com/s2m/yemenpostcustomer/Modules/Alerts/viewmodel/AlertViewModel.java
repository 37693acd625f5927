package com.s2m.yemenpostcustomer.Modules.Alerts.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.StandarResponse;
import com.s2m.yemenpostcustomer.Modules.Alerts.api.AlertController;
import com.s2m.yemenpostcustomer.Modules.Alerts.api.AlertResponse;

import java.util.HashMap;

import network.CallExecutor;

/**
 * Shared by the alert list and the alert detail screen (activity scope): the selected alert, the
 * unread count of the last page loaded, and the alert calls.
 */
public class AlertViewModel extends ViewModel {

    private final MutableLiveData<Object> selected = new MutableLiveData<>();
    private final MutableLiveData<String> unreadedAlertNum = new MutableLiveData<>();

    /**
     * Loads one page of alerts. The unread count that comes with it is published before the
     * caller's callback runs; errors go to the caller unchanged.
     */
    public void getAlerts(int page, ResultCallback callback) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        CallExecutor.execute(new AlertController().getAlerts(body), new ResultCallback<AlertResponse>() {
            @Override
            public void onResult(AlertResponse response) {
                unreadedAlertNum.setValue(response.getUnReadedAlert());
                callback.onResult(response);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    public LiveData<Object> getSelected() {
        return selected;
    }

    public void select(Object alert) {
        selected.setValue(alert);
    }

    /**
     * Marks one alert read on the server; nothing waits on the answer.
     */
    public void readAlert(int iden, String phoneNumber, String login) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("iden", iden);
        body.put("phoneNumber", phoneNumber);
        body.put("login", login);
        CallExecutor.execute(new AlertController().readAlert(body), new ResultCallback<StandarResponse>() {
            @Override
            public void onResult(StandarResponse response) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public LiveData<String> getUnreadedAlertNum() {
        return unreadedAlertNum;
    }
}
