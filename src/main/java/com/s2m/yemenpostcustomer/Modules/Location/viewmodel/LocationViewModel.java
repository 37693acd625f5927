/*
 * Fetches cities and locations from the server and exposes them to the UI as LiveData, and sends
 * location updates. Each request method builds a fresh LocationController, fills a map body, and
 * hands the Call to CallExecutor with a ResultCallback that writes results into the
 * MutableLiveData fields. Cities and their error text sit in separate LiveData, so an observer can
 * react to each one. The location LiveData is created lazily.
 */
package com.s2m.yemenpostcustomer.Modules.Location.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Location;
import com.s2m.yemenpostcustomer.Modules.Location.api.LocationController;
import com.s2m.yemenpostcustomer.Modules.Location.api.LocationListResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.GetCitiesResponse;
import com.s2m.yemenpostcustomer.utils.AppController;


import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class LocationViewModel extends ViewModel {
    /**
     * Created lazily, so getLocationMutableLiveData returns null until getLocationData has been
     * called or a location reply has arrived.
     */
    private MutableLiveData<List<Location>> locationMutableLiveData;
    private MutableLiveData<List<City>> citiesMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> errorMessageCities = new MutableLiveData<>();

    public LiveData getCitiesMutableLiveData() {
        return citiesMutableLiveData;
    }

    public LiveData<String> getErrorMessageCities() {
        return errorMessageCities;
    }

    /**
     * Creates the LiveData before starting the request, so the caller can observe the returned
     * object right away; the list arrives later through the callback. Each call starts a new
     * request.
     */
    public LiveData<List<Location>> getLocationData(Double latitude, Double longitude) {
        if (locationMutableLiveData == null) locationMutableLiveData = new MutableLiveData<>();
        fetchListLocation(latitude, longitude);
        return locationMutableLiveData;
    }

    public LiveData getLocationMutableLiveData() {
        return locationMutableLiveData;
    }

    /**
     * setValue is the main-thread LiveData setter, so this must be called on the main thread.
     */
    public void setCitiesMutableLiveData(List<City> cities) {
        this.citiesMutableLiveData.setValue(cities);
    }

    public void setErrorMessageCities(String error) {
        this.errorMessageCities.setValue(error);
    }

    public void fetchListLocation(Double latitude, Double longitude) {
        LocationController controller = new LocationController();
        HashMap<String, Object> body = new HashMap();
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("cityCode", 0);
        Call<LocationListResponse> call = controller.getLocationList(body);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<LocationListResponse>() {
            @Override
            public void onResult(LocationListResponse response) {
                try {

                    // A reply without a locations list leaves the previous value untouched, so
                    // observers see no change.
                    if (response.getLocations() != null) {
                        if (locationMutableLiveData == null) locationMutableLiveData = new MutableLiveData<>();

                        locationMutableLiveData.setValue(response.getLocations());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });

    }

    public void getCities(String phoneNumber) {
        LocationController controller = new LocationController();
        HashMap<String, Object> body = new HashMap();
        body.put("phoneNumber", phoneNumber);
        Call<GetCitiesResponse> call = controller.getCities(body);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<GetCitiesResponse>() {
            @Override
            public void onResult(GetCitiesResponse response) {
                try {
                    // Only the response code "000" counts as success. Any other code, including a
                    // missing one, publishes the server's description, or the invalid_reponse
                    // string resource if the description is null.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000"))
                        setCitiesMutableLiveData(response.getCities());
                    else
                        setErrorMessageCities(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while reading the reply, such as one from a null response, is
                    // reported through the same error LiveData.
                    setErrorMessageCities(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(Exception error) {
                // Network or execution failures go to the same error LiveData as server-side
                // rejections.
                setErrorMessageCities(error.getLocalizedMessage());

            }
        });

    }

    /**
     * Posts latitude and longitude to the updateLocation endpoint. Neither callback touches the
     * LiveData fields, so observers see no change from this call.
     */
    public void updateLocation(Double latitude, Double longitude) {
        LocationController controller = new LocationController();
        HashMap<String, Object> body = new HashMap();
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        Call<HashMap<String, Object>> call = controller.updateLocation(body);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<HashMap<String, Object>>() {
            @Override
            public void onResult(HashMap<String, Object> response) {
            }

            @Override
            public void onError(Exception error) {

            }
        });

    }


}
