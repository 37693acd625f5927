/*
 * Loads an equipment's transaction history and exposes the outcome through LiveData.
 * getTransactionHistory creates a fresh list LiveData, then fetchTransactionHistory builds the
 * request map, gets a Call from the controller and runs it through CallExecutor. On success the
 * list is posted, the matching equipment's balance on the user is updated and the user is saved.
 * Server errors and exceptions go to the shared errorMessage LiveData.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.api.TransactionHistoryController;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.api.TransactionHistoryResponse;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class TransactionHistoryViewModel extends ViewModel {
    /**
     * One error LiveData for the whole view model, so observers see the latest error from any
     * fetch.
     */
    private MutableLiveData errorMessage = new MutableLiveData();
    public MutableLiveData transactionHistoryLiveData, equipmentTypeLiveData, equipmentNumberLiveData, balanceLiveData;

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Replaces transactionHistoryLiveData before fetching, so each call returns a new LiveData;
     * fetchTransactionHistory writes into that field, so it needs the field created first.
     */
    public LiveData getTransactionHistory(User user, Equipment equipment, String startDate, String endDate, String filter) {

        transactionHistoryLiveData = new MutableLiveData();
        fetchTransactionHistory(user, equipment, startDate, endDate, filter);
        return transactionHistoryLiveData;
    }


    public void fetchTransactionHistory(User user, Equipment equipment, String startDate, String endDate, String filter) {
        TransactionHistoryController transactionHistoryController = new TransactionHistoryController();

        // Request keys expected by the inquiry: equipment id, type and currency code, a
        // description filter and the time range as given.
        HashMap<String, Object> transactionHistoryMap = Statements.newHashMap();
        transactionHistoryMap.put("equipNumber", equipment.getId());
        transactionHistoryMap.put("equipType", equipment.getType());
        transactionHistoryMap.put("currencyIsoCode", equipment.getCurrencyIden());
        transactionHistoryMap.put("descrSearch", filter);
        transactionHistoryMap.put("fromTime", startDate);
        transactionHistoryMap.put("toTime", endDate);

        Call<TransactionHistoryResponse> call = transactionHistoryController.getTransactionHistory(transactionHistoryMap);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<TransactionHistoryResponse>() {
            @Override
            public void onError(Exception e) {
                setErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onResult(TransactionHistoryResponse transactionHistoryResponse) {
                try {
                    // Error text used when the server sends no description.
                    String invalid = "Invalid Response";
                    // Response code "000" counts as success and "383" as an empty range. A null code falls through to the
                    // error branch.
                    if (transactionHistoryResponse.getResponseCode() != null && transactionHistoryResponse.getResponseCode().equals("000")) {
                        // Under code "000" a null list leads to the description, or the fallback,
                        // being posted as the error.
                        if (transactionHistoryResponse.getTransactionList() != null) {
                            transactionHistoryLiveData.setValue(transactionHistoryResponse.getTransactionList());
                            // Every equipment of the user whose id equals the queried one gets the
                            // returned balance, then the whole user is saved.
                            List<Equipment> userEquipments = user.getEquipmentList();
                            for (Equipment userEquipment : userEquipments) {
                                if (userEquipment.getId().equals(equipment.getId())) {
                                    // A null or non-numeric balance throws here after the list was
                                    // already posted, so observers get both the list and an error.
                                    userEquipment.setBalance(Double.valueOf(transactionHistoryResponse.getBalance()));
                                }
                            }
                            UserRepository.saveUserToDatabase(user);
                        } else {
                            if (transactionHistoryResponse.getResponseCode() != null && transactionHistoryResponse.getResponseCode().equals("383")) {
                                transactionHistoryLiveData.setValue(new ArrayList<Transaction>());
                            } else {
                                errorMessage.setValue(transactionHistoryResponse.getResponseDescription() != null ? transactionHistoryResponse.getResponseDescription() : invalid);
                            }
                        }
                    } else if (transactionHistoryResponse.getResponseCode() != null && transactionHistoryResponse.getResponseCode().equals("383")) {
                        transactionHistoryLiveData.setValue(new ArrayList<Transaction>());
                    } else {
                        errorMessage.setValue(transactionHistoryResponse.getResponseDescription() != null ? transactionHistoryResponse.getResponseDescription() : invalid);
                    }
                } catch (Exception e) {
                    // Also catches a null response, which throws on the first getResponseCode
                    // call.
                    e.printStackTrace();
                    setErrorMessage(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }


}
