/*
 * Reads and updates which channels a customer's card is enabled for, through
 * ControlChannelController. getCardChannelsBeans creates the channel LiveData lazily and triggers
 * the first fetch, and getCardChannels fills it from the response's channel list. The screen edits
 * the list held in that LiveData, and updateCardChannels serializes whatever it holds at that
 * moment and sends it with the signed pin. Because updateCardChannels reads
 * cardChannelsBeanMutableLiveData directly, getCardChannelsBeans must have run on this instance
 * before it.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.api.ControlChannelController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.api.GetCardChannelsResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

public class ControlChannelViewModel extends ViewModel {

    private MutableLiveData errorMessage = new MutableLiveData ();
    /**
     * Stays null until getCardChannelsBeans is first called; getCardChannels and
     * updateCardChannels both read it.
     */
    public MutableLiveData<java.util.List<com.s2m.yemenpostcustomer.Model.CardChannelsBean>> cardChannelsBeanMutableLiveData;
    MutableLiveData success = new MutableLiveData ();

    /**
     * Fetches only once per ViewModel. The first call creates the LiveData and starts the request;
     * later calls return the same instance without a new request, whatever arguments they pass.
     */
    public LiveData<java.util.List<com.s2m.yemenpostcustomer.Model.CardChannelsBean>> getCardChannelsBeans(User user, String card) {
        if (cardChannelsBeanMutableLiveData == null) {
            cardChannelsBeanMutableLiveData = new MutableLiveData ();
            getCardChannels(user);
        }
        return cardChannelsBeanMutableLiveData;
    }

    public void getCardChannels(User user){
        ControlChannelController controller = new ControlChannelController ();
        HashMap<String,Object> body = Statements.newHashMap ();
        body.put ("customerAgentId",user.getId ());
        body.put ("login",user.getLogin ());
        body.put ("phoneNumber",user.getPhone ());

        Call<GetCardChannelsResponse> call = controller.getCardChannels (body);
        AppController.getInstance();
        // The request runs asynchronously, so the LiveData returned by the first
        // getCardChannelsBeans call is still empty when returned.
        CallExecutor.execute (call
                , new ResultCallback<GetCardChannelsResponse> () {
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }

                    // success becomes true on every delivered response, before the code is
                    // checked, so an observer sees it even when an error message follows.
                    @Override
                    public void onResult(GetCardChannelsResponse getCardChannelsResponse) {
                        success.setValue (true);
                        try {
                            if (getCardChannelsResponse.getResponseCode () != null && getCardChannelsResponse.getResponseCode ().equals ("000")) {
                                // A "000" response with a null channel list leaves the previous
                                // value in place instead of posting null.
                                if (getCardChannelsResponse.getChannelList () != null) {
                                    cardChannelsBeanMutableLiveData.setValue (getCardChannelsResponse.getChannelList ());
                                }
                            } else {
                                errorMessage.setValue (getCardChannelsResponse.getResponseDescription () != null ? getCardChannelsResponse.getResponseDescription () : "Invalid Response");
                            }
                        } catch (Exception e) {
                            e.printStackTrace ();
                            errorMessage.setValue (e.getLocalizedMessage ());
                        }
                    }
                });


    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public void setErrorMessage(String str) {
        errorMessage.setValue (str);
    }

    public void setSuccess(Boolean flag) {
        success.setValue (flag);
    }

    public void updateCardChannels(User user, String cardCode, String pin){
        ControlChannelController controller = new ControlChannelController ();
        JsonSerializer jsonSerializer = new JsonSerializer ();

        HashMap<String, Object> body = new HashMap<> ();
        body.put ("phoneNumber", user.getPhone ());
        body.put ("customerAgentId", user.getId ());
        body.put ("cardCode",cardCode);
        body.put ("login",user.getLogin ());
        body.put ("pin", Tools.signHmac (pin));
        // The channel list is taken from the LiveData at call time and sent as a JSON string
        // inside the body.
        body.put("channelList",jsonSerializer.toJson(cardChannelsBeanMutableLiveData.getValue ()));

        Call<GetCardChannelsResponse> call = controller.updateCardChannels (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<GetCardChannelsResponse> () {
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }

                    // Here success is set only for code "000"; other codes post the description or
                    // "Invalid Response".
                    @Override
                    public void onResult(GetCardChannelsResponse response) {
                        try {
                            if (response.getResponseCode () != null && response.getResponseCode ().equals ("000")) {
                                success.setValue (true);
                            } else {
                                errorMessage.setValue (response.getResponseDescription () != null ? response.getResponseDescription () : "Invalid Response");
                            }
                        } catch (Exception e) {
                            e.printStackTrace ();
                            errorMessage.setValue (e.getLocalizedMessage ());
                        }
                    }
                });

    }

}
