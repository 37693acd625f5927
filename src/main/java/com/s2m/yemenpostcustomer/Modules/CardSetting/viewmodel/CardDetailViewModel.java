/*
 * Loads a card's details, the card's limits and a wallet's limits for display, and remembers which
 * limits tab is selected. The screen gets each result through a getter that takes the user and a
 * code. The card-details and card-limits getters create their LiveData and start the request only
 * on the first call, while the wallet getter does both on every call. Each request fills its map,
 * gets a Call from a fresh controller and runs it with CallExecutor. A "000" response code
 * publishes the data, and every failure from any of the three requests goes to one shared
 * errorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.WalletLimitsResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.api.CardDetailController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.api.CardDetailResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitController;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;
import com.s2m.yemenpostcustomer.utils.AppController;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

public class CardDetailViewModel extends ViewModel {

    /**
     * Created by getCardDetailsBeanMutableLiveData(user, cardCode) or supplied through
     * setCardDetailsBeanMutableLiveData; it stays null until one of them runs.
     */
    private MutableLiveData cardDetailsBeanMutableLiveData;
    private MutableLiveData cardLimitsBeanMutableLiveData;
    private MutableLiveData walletLimitsBeanMutableLiveData;
    /**
     * Shared by all three requests, so the last failure to arrive replaces any earlier one, and
     * the value alone does not show which request failed.
     */
    private MutableLiveData errorMessage =new MutableLiveData<>();
    /**
     * Kept here rather than in the view, so the chosen tab lasts as long as the ViewModel; it
     * starts at 0.
     */
    private int selectedLimitTab = 0;

    /**
     * Writes its result into cardDetailsBeanMutableLiveData, which must already exist. If that
     * field is null, the success branch throws, the catch reports the NullPointerException message
     * through errorMessage, and no details are published.
     */
    public void getCardDetails(User user, String cardCode)
            {
        CardDetailController reasonsController = new CardDetailController();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("customerAgentId", user.getId());
        hashMap.put("login", user.getLogin());
        hashMap.put("phoneNumber", user.getPhone());
        hashMap.put("cardCode", cardCode);
        Call<CardDetailResponse> reasonsController1 = reasonsController.getCardDetails(hashMap);
        AppController.getInstance();
        CallExecutor.execute(reasonsController1, new ResultCallback<CardDetailResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(CardDetailResponse result) {
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        // Only the details bean is published, not the whole response.
                        cardDetailsBeanMutableLiveData.setValue(result.getCardDetailsBean());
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

    public MutableLiveData getCardDetailsBeanMutableLiveData() {
        return cardDetailsBeanMutableLiveData;
    }

    /**
     * Reads the last published card limits. This is null until a "000" response arrives, and the
     * call throws if getCardLimitsBeanMutableLiveData has not yet created the LiveData.
     */
    public CardLimitResponse getCardLimits() {
        return (CardLimitResponse) cardLimitsBeanMutableLiveData.getValue();
    }

    /**
     * Later calls return the same LiveData without a new request and ignore their arguments.
     * Called with card A and then card B, both callers observe A's limits. The field is assigned
     * before getCardLimits runs because the success branch writes into it.
     */
    public LiveData<CardLimitResponse> getCardLimitsBeanMutableLiveData(User user, String cardCode) {
        if (cardLimitsBeanMutableLiveData == null) {
            cardLimitsBeanMutableLiveData = new MutableLiveData();
            getCardLimits(user.getId(), user.getLogin(), user.getPhone(), cardCode);
        }
        return cardLimitsBeanMutableLiveData;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public int getSelectedLimitTab() {
        return selectedLimitTab;
    }

    /**
     * Reads whichever wallet LiveData is in the field now. A later
     * getWalletLimitsBeanMutableLiveData call puts a new, empty one there, so this returns null
     * until that newer request succeeds.
     */
    public WalletLimitsResponse getWalletLimits() {
        return (WalletLimitsResponse) walletLimitsBeanMutableLiveData.getValue();
    }

    /**
     * Unlike the card limits getter, every call makes a new LiveData and a new request. Observers
     * of an earlier instance get only the result of the request made with it.
     */
    public MutableLiveData getWalletLimitsBeanMutableLiveData(User user, String walletCode) {
            walletLimitsBeanMutableLiveData = new MutableLiveData();
            getWalletLimits(user.getId(), user.getLogin(), user.getPhone(), walletCode);
        return walletLimitsBeanMutableLiveData;
    }

    /**
     * Replacing the field leaves earlier observers behind: later details arrive only in the new
     * instance.
     */
    public void setCardDetailsBeanMutableLiveData(MutableLiveData cardDetailsBeanMutableLiveData) {
        this.cardDetailsBeanMutableLiveData = cardDetailsBeanMutableLiveData;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setSelectedLimitTab(int selectedLimitTab) {
        this.selectedLimitTab = selectedLimitTab;
    }

    /**
     * The first call creates the LiveData and requests the details; later calls return it
     * unchanged, whatever user and card code they pass.
     */
    public MutableLiveData getCardDetailsBeanMutableLiveData(User user, String cardCode) {
        if (cardDetailsBeanMutableLiveData == null) {
            cardDetailsBeanMutableLiveData = new MutableLiveData();
            getCardDetails(user, cardCode);
        }
        return cardDetailsBeanMutableLiveData;
    }

    /**
     * Precondition: cardLimitsBeanMutableLiveData must be non-null, or the success branch fails
     * inside the try and only errorMessage is updated. The whole response is stored, not just part
     * of it.
     */
    public void getCardLimits(String customerAgentId, String login, String phoneNumber, String cardCode)
            {
        CardLimitController reasonsController = new CardLimitController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("customerAgentId", customerAgentId);
        hashMap.put("login", login);
        hashMap.put("phoneNumber", phoneNumber);
        hashMap.put("cardCode", cardCode);
        Call<CardLimitResponse> reasonsController1 = reasonsController.getCardLimits(hashMap);
        AppController.getInstance();
        CallExecutor.execute(reasonsController1, new ResultCallback<CardLimitResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(CardLimitResponse result) {
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        cardLimitsBeanMutableLiveData.setValue(result);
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

    public void getWalletLimits(String customerAgentId, String login, String phoneNumber, String walletCode)
            {
        CardLimitController reasonsController = new CardLimitController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("walletCode", walletCode);
        // The LiveData is captured before the request runs. The callback therefore writes into the
        // instance created with this request, even if the getter has since put a newer one in the
        // field.
        final MutableLiveData requestLiveData = walletLimitsBeanMutableLiveData;
        Call<WalletLimitsResponse> reasonsController1 = reasonsController.getWalletLimits(hashMap);
        AppController.getInstance();
        CallExecutor.execute(reasonsController1, new ResultCallback<WalletLimitsResponse>() {
            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(WalletLimitsResponse result) {
                try {
                    if (result.getResponseCode() != null
                            && result.getResponseCode().equals("000")) {
                        requestLiveData.setValue(result);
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
