/*
 * Loads and updates the list of countries where a customer's card is restricted, through
 * CountryAcceptanceController. A single getRestrictedCountry request fills two LiveData lists from
 * the response: the restricted countries and a separate country list. updateRestrictedCountry
 * sends a list supplied by the caller, not either LiveData, together with the signed pin, and
 * reports the outcome through success or errorMessage. Response code "000" is the only one treated
 * as success. Transport errors, and exceptions raised while reading a response, reach errorMessage
 * as their messages.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Country;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api.CountryAcceptanceController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api.RestrictedCountryResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.api.UpdateRestrictedCountryResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CountryAcceptanceViewModel extends ViewModel {

    private MutableLiveData errorMessage = new MutableLiveData ();
    private MutableLiveData success = new MutableLiveData ();

    /**
     * Both lists are written only by a "000" response to getRestrictedCountry or through their
     * setters.
     */
    private MutableLiveData restrictedCountryMutableLiveData = new MutableLiveData ();
    private MutableLiveData countryMutableLiveData = new MutableLiveData ();

    public LiveData<List<Country>> getCountryMutableLiveData() {
        return countryMutableLiveData;
    }

    public LiveData getErrorMessage() {
        return errorMessage;
    }

    /**
     * The body's "card" entry is filled from user.getPhone(), the same value as "phoneNumber".
     */
    public void getRestrictedCountry(User user) {
        CountryAcceptanceController countryAcceptanceController = new CountryAcceptanceController ();
        HashMap<String, Object> body = Statements.newHashMap ();
        body.put ("customerAgentId", user.getId ());
        body.put ("login", user.getLogin ());
        body.put ("phoneNumber", user.getPhone ());
        body.put ("card", user.getPhone ());

        Call<RestrictedCountryResponse> call = countryAcceptanceController.getRestrictedCountry (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<RestrictedCountryResponse> () {
                    // setValue is used, so this must be delivered on the main thread.
                    @Override
                    public void onResult(RestrictedCountryResponse object) {
                        try {
                            if (object.getResponseCode () != null && object.getResponseCode ().equals ("000")) {
                                // The restricted list is set before the country list, so an
                                // observer of the restricted list may run while
                                // countryMutableLiveData still holds the previous result.
                                setRestrictedCountryMutableLiveData (object.getRestrictCountryList ());
                                setCountryMutableLiveData (object.getCountryList ());
                            } else {
                                errorMessage.setValue (object.getResponseDescription () != null ? object.getResponseDescription () : "Invalid Response");
                            }

                        } catch (Exception e) {
                            e.printStackTrace ();
                            errorMessage.setValue (e.getLocalizedMessage ());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }
                });
    }

    public LiveData<List<Country>> getRestrictedCountryMutableLiveData() {
        return restrictedCountryMutableLiveData;
    }

    public LiveData getSuccess() {
        return success;
    }

    public void setCountryMutableLiveData(List<Country> countryList) {
        countryMutableLiveData.setValue (countryList);
    }

    public void setErrorMessage(String str) {
        errorMessage.setValue (str);
    }

    public void setRestrictedCountryMutableLiveData(List<Country> countryList) {
        restrictedCountryMutableLiveData.setValue (countryList);
    }

    public void setSuccess(Boolean flag) {
        success.setValue (flag);
    }

    /**
     * restricted is serialized as passed, so edits a screen made to
     * restrictedCountryMutableLiveData reach the server only if that list is the one passed here.
     */
    public void updateRestrictedCountry(User user, List<Country> restricted, String pin) {
        CountryAcceptanceController countryAcceptanceController = new CountryAcceptanceController ();
        JsonSerializer jsonSerializer = new JsonSerializer ();

        HashMap<String, Object> body = new HashMap<> ();
        body.put ("customerAgentId", user.getId ());
        body.put ("login", user.getLogin ());
        body.put ("phoneNumber", user.getPhone ());
        // The pin appears in the body only as the output of Tools.signHmac.
        body.put ("pin", Tools.signHmac (pin));
        // The list travels as a JSON string inside the body rather than as a nested object.
        body.put ("restrictCountryList", jsonSerializer.toJson(restricted));

        Call<UpdateRestrictedCountryResponse> call = countryAcceptanceController.updateRestrictedCountry (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<UpdateRestrictedCountryResponse> () {
                    @Override
                    public void onResult(UpdateRestrictedCountryResponse object) {
                        try {
                            if (object.getResponseCode () != null && object.getResponseCode ().equals ("000")) {
                                success.setValue (true);
                            } else {
                                // A response without a description posts "Invalid Response" to
                                // errorMessage.
                                errorMessage.setValue (object.getResponseDescription () != null ? object.getResponseDescription () : "Invalid Response");
                            }

                        } catch (Exception e) {
                            e.printStackTrace ();
                            errorMessage.setValue (e.getLocalizedMessage ());
                        }

                    }

                    // Network or transport failures post their localized message, which can be
                    // null for exceptions that carry none.
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }
                });
    }

}
