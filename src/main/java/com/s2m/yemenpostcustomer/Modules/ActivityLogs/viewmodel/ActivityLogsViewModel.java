/*
 * Holds the activity-log list as LiveData and fills it from a single network call. getActivityLogs
 * creates the LiveData on first use and starts the request. Later calls return the same object
 * without fetching again. The callback writes the result into that shared field.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.ActivityLogs;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.api.ActivityLogsController;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.api.ActivityLogsResponse;
import com.s2m.yemenpostcustomer.utils.AppController;

import config.JsonSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ActivityLogsViewModel extends ViewModel {
    /**
     * Null until the first getActivityLogs call. fetchActivityLogs writes into it from its
     * callback, so it has to exist before a fetch completes.
     */
    MutableLiveData logsMutableLiveData = null;

    public void fetchActivityLogs(String format, String sortBy) {
        ActivityLogsController controller = new ActivityLogsController();
        new JsonSerializer();

        Call<ActivityLogsResponse> activityLogs = controller.getActivityLogs(new HashMap<>());
        AppController.getInstance();
        CallExecutor.enqueue(activityLogs, new ResultCallback<ActivityLogsResponse>() {

            @Override
            public void onError(Exception e) {
                // On failure, observers receive an empty list instead of no emission, so a screen
                // waiting for its first value still gets one.
                logsMutableLiveData.setValue(new ArrayList<ActivityLogs>());
            }

            @Override
            public void onResult(ActivityLogsResponse activityLogsResponse) {
                // A response without a list sets nothing. Observers keep the previous value, or
                // have none on the first load.
                if (activityLogsResponse.getActivityLogs() != null) {
                    logsMutableLiveData.setValue(activityLogsResponse.getActivityLogs());
                }
            }
        });
    }

    public LiveData getActivityLogs(String format, String sortBy) {

        if (logsMutableLiveData == null) {
            // The LiveData is created before the fetch starts so the callback has an object to
            // write to.
            logsMutableLiveData = new MutableLiveData<List<ActivityLogs>>();
            fetchActivityLogs(format, sortBy);
        }
        return logsMutableLiveData;
    }
}
