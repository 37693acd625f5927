/*
 * Loads consumption statistics for a customer's account, card and wallet through
 * ConsumptionDashboardController and hands them to the screen. Each fetch builds a request body
 * from the User and extra arguments and runs it asynchronously with CallExecutor. On response code
 * "000", account statistics are pushed to a LiveData as the whole response, and card statistics
 * are split into the compareCons and proportionByChannel lists. Wallet statistics go instead to a
 * callback the caller supplies, and walletStatisticsMutableLiveData changes only through its
 * setter. Transport errors from every request, and error responses from the account and card
 * requests, end up in errorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.ChannelObject;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.AccountStatisticsResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.ConsumptionDashboardController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.ConsumptionDashboardResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.WalletStatisticsResponse;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ConsumptionDashboardViewModel extends ViewModel {

    /**
     * All three requests write here, including transport failures of the wallet request, which
     * that request's own callback never sees.
     */
    private MutableLiveData errorMessage = new MutableLiveData ();

    private MutableLiveData compareConsMutableLiveData = new MutableLiveData ();
    private MutableLiveData proportionByChannelMutableLiveData = new MutableLiveData ();
    private MutableLiveData walletStatisticsMutableLiveData = new MutableLiveData ();
    private MutableLiveData accountStatisticsMutableLiveData = new MutableLiveData ();


    /**
     * period is sent as "periodicity" and accountCode as "accountNumber". The response is posted
     * whole, so the observer reads its fields itself.
     */
    public void getAccountStatistics(User user, int period, String accountCode){

        ConsumptionDashboardController controller = new ConsumptionDashboardController ();
        HashMap<String,Object> body = Statements.newHashMap ();
        body.put ("customerAgentId",user.getId ());
        body.put ("login",user.getLogin ());
        body.put ("phoneNumber",user.getPhone ());
        body.put("periodicity",period);
        body.put("accountNumber",accountCode);

        Call<AccountStatisticsResponse> call = controller.getAccountStatistics (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<AccountStatisticsResponse> () {
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }

                    // Uses setValue, so it must run on the main thread. A "000" response replaces
                    // the account statistics; any other code, including null, posts its
                    // description or "Invalid Response".
                    @Override
                    public void onResult(AccountStatisticsResponse response) {
                        try {
                            if (response.getResponseCode () != null && response.getResponseCode ().equals ("000")) {
                                setAccountStatisticsMutableLiveData (response);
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

    public LiveData getAccountStatisticsMutableLiveData() {
        return accountStatisticsMutableLiveData;
    }

    public void setAccountStatisticsMutableLiveData(AccountStatisticsResponse accountStatisticsResponse) {
        this.accountStatisticsMutableLiveData.setValue (accountStatisticsResponse);
    }

    /**
     * Unlike the account request, this body carries a cardCode and no periodicity.
     */
    public void getCardStatistics(User user, String cardCode){
        ConsumptionDashboardController controller = new ConsumptionDashboardController ();
        HashMap<String,Object> body = Statements.newHashMap ();
        body.put ("customerAgentId",user.getId ());
        body.put ("login",user.getLogin ());
        body.put ("phoneNumber",user.getPhone ());
        body.put("cardCode",cardCode);

        Call<ConsumptionDashboardResponse> call = controller.getCardStatistics (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<ConsumptionDashboardResponse> () {
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }

                    @Override
                    public void onResult(ConsumptionDashboardResponse response) {
                        try {
                            // The two lists are set one after the other, so an observer of
                            // compareCons can fire before proportionByChannel holds the matching
                            // data.
                            if (response.getResponseCode () != null && response.getResponseCode ().equals ("000")) {
                                setCompareConsMutableLiveData (response.getCompareCons ());
                                setProportionByChannelMutableLiveData (response.getProportionByChannel ());
                            } else {
                                errorMessage.setValue (response.getResponseDescription () != null ? response.getResponseDescription () : "Invalid Response");
                            }
                        } catch (Exception e) {
                            errorMessage.setValue (e.getLocalizedMessage ());
                        }
                    }
                });
    }

    public LiveData<List<ChannelObject>> getCompareConsMutableLiveData() {
        return compareConsMutableLiveData;
    }

    public LiveData<List<ChannelObject>> getProportionByChannelMutableLiveData() {
        return proportionByChannelMutableLiveData;
    }

    /**
     * The body holds only periodicity and the id of the first equipment of type "WALLET", without
     * the customer fields the other requests send.
     */
    public void getWalletStatistics(User user,int perioD, final ResultCallback<WalletStatisticsResponse> callback){
        ConsumptionDashboardController controller = new ConsumptionDashboardController ();
        HashMap<String,Object> body = Statements.newHashMap ();
        body.put ("periodicity",perioD);
        // This lookup runs before the request is built, so if it throws, the exception reaches the
        // caller of getWalletStatistics directly rather than any callback.
        String walletPhone = user.getEquipementByType ("WALLET").get (0).getId ();
        body.put ("accountNumber",walletPhone);

        Call<WalletStatisticsResponse> call = controller.getWalletStatistics (body);
        AppController.getInstance();
        CallExecutor.execute (call
                , new ResultCallback<WalletStatisticsResponse> () {
                    // A transport failure goes to errorMessage, not to the caller's callback, so a
                    // caller that waits only on callback gets no notice of it.
                    @Override
                    public void onError(Exception e) {
                        errorMessage.setValue (e.getLocalizedMessage ());
                    }

                    @Override
                    public void onResult(WalletStatisticsResponse response) {
                        try {
                            // For a code other than "000", the description, or "Invalid Response"
                            // when it is null, becomes the message of a new Exception passed to
                            // callback.onError.
                            if (response.getResponseCode () != null && response.getResponseCode ().equals ("000")) {
                                callback.onResult (response);
                            } else {
                                callback.onError (new Exception(response.getResponseDescription () != null ? response.getResponseDescription () : "Invalid Response"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace ();
                            callback.onError (e);
                        }
                    }
                });

    }

    /**
     * Only setWalletStatisticsMutableLiveData writes this LiveData; getWalletStatistics does not.
     */
    public LiveData getWalletStatisticsMutableLiveData() {
        return walletStatisticsMutableLiveData;
    }

    public void setCompareConsMutableLiveData(List<ChannelObject> channelData) {
        this.compareConsMutableLiveData.setValue (channelData);
    }

    public void setProportionByChannelMutableLiveData(List<ChannelObject> channelData) {
        this.proportionByChannelMutableLiveData.setValue (channelData);
    }

    public void setWalletStatisticsMutableLiveData(WalletStatisticsResponse walletStatisticsResponse) {
        walletStatisticsMutableLiveData.setValue (walletStatisticsResponse);
    }
}
