/*
 * Holds the account screens' state as LiveData and runs the account requests: adding an account,
 * getting IBAN and monthly statement file URLs, loading transaction history, and changing a
 * wallet's status or default flag. Each request method builds a key-value body, gets a Retrofit
 * Call from a controller and passes it to CallExecutor. The callback treats response code "000" as
 * success. On success it changes the given User's equipment list in place, saves the user through
 * UserRepository, and sets a success flag or a result LiveData. Failures set one of three
 * error-message fields, chosen by operation, so views must observe the matching field.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.api.ActionAccountController;
import com.s2m.yemenpostcustomer.Modules.Accounts.api.ActionAccountResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.api.EditIbanResponse;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.api.TransactionHistoryController;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.api.TransactionHistoryResponse;
import callback.ResultCallback;
import config.JsonSerializer;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import errors.ApiException;
import network.AppConfig;
import network.CallExecutor;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AccountViewModel extends ViewModel {


    /**
     * Selected equipment; getSelectedEquipment casts the stored value back to Equipment, so only
     * Equipment instances may be set here.
     */
    private MutableLiveData equipmentMutableLiveData = new MutableLiveData();
    /**
     * Set only by actionAccount's onError, from the exception's code, so views can branch on it
     * next to errorMessageAction.
     */
    private MutableLiveData errorCode = new MutableLiveData<>();

    /**
     * No request in this class writes this; it changes only through setResponseMutableLiveData.
     */
    private MutableLiveData responseMutableLiveData = new MutableLiveData();
    /**
     * Set to true by addAccount on success. actionAccSuccess is set by actionAccount,
     * actionDefaultSuccess by actionInitSetDefaultAccount and defaultSuccess by
     * actionDefaultAccount.
     */
    MutableLiveData success = new MutableLiveData();
    MutableLiveData actionAccSuccess = new MutableLiveData();
    MutableLiveData actionDefaultSuccess = new MutableLiveData();
    MutableLiveData defaultSuccess = new MutableLiveData();
    /**
     * errorMessage receives failures from addAccount, editIban and fetchTransactionHistory.
     * errorMessageStatement is for getMonthlyStatement only, and errorMessageAction for the status
     * and default actions.
     */
    MutableLiveData errorMessage = new MutableLiveData();
    MutableLiveData errorMessageStatement = new MutableLiveData();
    MutableLiveData errorMessageAction = new MutableLiveData();
    /**
     * Holds the whole success response of actionInitSetDefaultAccount, not just a flag.
     */
    private MutableLiveData verifyResponseMutableLiveData = new MutableLiveData();

    private MutableLiveData transactionHistoryLiveData = new MutableLiveData();
    private MutableLiveData userMutableLiveData = new MutableLiveData();
    /**
     * Null until getStatement runs. getMonthlyStatement's success callback writes into it, so that
     * method needs this field to be set first.
     */
    public MutableLiveData statementUrlLiveData;
    /**
     * Created once by the first getIban call and then reused. editIban's success callback writes
     * into it, so editIban needs getIban to have run first.
     */
    public MutableLiveData ibanUrlLiveData;


    public Equipment getSelectedEquipment() {
        return (Equipment) equipmentMutableLiveData.getValue();
    }

    public void selectEquipement(Equipment equipment) {
        equipmentMutableLiveData.setValue(equipment);
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<Boolean> getDefaultSuccess() {
        return defaultSuccess;
    }

    /**
     * Replaces the LiveData object itself rather than its value, so observers still attached to
     * the old instance will not see later results from actionDefaultAccount.
     */
    public void setDefaultSuccess(MutableLiveData defaultSuccess) {
        this.defaultSuccess = defaultSuccess;
    }

    public MutableLiveData<ActionAccountResponse> getVerifyResponseMutableLiveData() {
        return verifyResponseMutableLiveData;
    }

    public void setVerifyResponseMutableLiveData(ActionAccountResponse actionAccountResponse) {
        this.verifyResponseMutableLiveData.setValue(actionAccountResponse);
    }

    public void setSuccess(Boolean value) {
        success.setValue(value);
    }

    public LiveData<Boolean> getActionAccSuccess() {
        return actionAccSuccess;

    }

    public MutableLiveData<Boolean> getActionDefaultSuccess() {
        return actionDefaultSuccess;

    }

    /**
     * Swaps the whole LiveData instance. Observers must re-subscribe through
     * getActionDefaultSuccess to see later values from actionInitSetDefaultAccount.
     */
    public void setActionDefaultSuccess(MutableLiveData actionDefaultSuccess) {
        this.actionDefaultSuccess = actionDefaultSuccess;
    }

    /**
     * Creates a fresh LiveData on every call, so each statement request has its own holder and a
     * view never receives an earlier request's URL. The URL arrives later, when the request's
     * callback runs.
     */
    public LiveData<String> getStatement(User user, String accountNumber, String statmentDate) {
        statementUrlLiveData = new MutableLiveData();
        getMonthlyStatement(user, accountNumber, statmentDate);

        return statementUrlLiveData;
    }

    /**
     * Only the first call sends a request. Later calls return the cached LiveData with its last
     * URL, and the user and account number passed in are ignored.
     */
    public LiveData<String> getIban(User user, String accountNumber) {
        if (ibanUrlLiveData == null) {
            ibanUrlLiveData = new MutableLiveData();
            editIban(user, accountNumber);
        }

        return ibanUrlLiveData;
    }

    public void setActionAccSuccess(Boolean actionAccSuccess) {
        this.actionAccSuccess.setValue(actionAccSuccess);
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getErrorMessageAction() {
        return errorMessageAction;
    }

    public LiveData<String> getErrorMessageStatement() {
        return errorMessageStatement;
    }

    public LiveData getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setErrorMessageAction(String errorMessageAction) {
        this.errorMessageAction.setValue(errorMessageAction);
    }

    public void setErrorMessageStatement(String errorMessage) {
        this.errorMessageStatement.setValue(errorMessage);
    }

    public void setErrorCode(String errorCode) {
        this.errorCode.setValue(errorCode);
    }

    /**
     * The PIN is sent only as the Tools.signHmac result, never as given. The currency goes through
     * string concatenation, so a null devise is sent as the text "null".
     */
    public void addAccount(User user, String v_pwd, String devise, String type) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("login", user.getLogin());
        hashMap.put("phoneNumber", user.getPhone());
        hashMap.put("currency", "" + devise);
        hashMap.put("pin", Tools.signHmac(v_pwd));
        hashMap.put("accountType", type);
        hashMap.put("customerAgentId", user.getId());
        hashMap.put("userCreation", "Mobile");
        // The creation date is today on the device, formatted as day.month.year with two-digit day
        // and month.
        hashMap.put("accountCreationDate", DateFormat.format("dd.MM.yyyy", new Date()).toString());

        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<ActionAccountResponse> call = new ActionAccountController().addAccount(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<ActionAccountResponse>() {
            @Override
            public void onResult(ActionAccountResponse result) {
                // On code "000" the new equipment returned by the server is added to the user's
                // list. The list is created first if the user has none. The user is then saved, so
                // the stored copy includes the new account.
                if (result.getResponseCode().equals("000")) {
                    success.setValue(true);
                    if (result.getMobileEquipment() != null) {
                        List<Equipment> equipmentList;
                        if (user.getEquipmentList() == null) {
                            equipmentList = new ArrayList<>();
                        } else {
                            equipmentList = user.getEquipmentList();
                        }
                        equipmentList.add(result.getMobileEquipment());
                        user.setEquipmentList(equipmentList);
                        UserRepository.saveUserToDatabase(user);


                    }
                } else {
                    // With no description, the message falls back to the code, e.g. code "101"
                    // gives "Error Code : 101". editIban, getMonthlyStatement and the action
                    // methods use the same pattern.
                    if (result.getResponseDescription() != null)
                        errorMessage.setValue(result.getResponseDescription());
                    else
                        errorMessage.setValue("Error Code : " + result.getResponseCode());
                }

            }

            @Override
            public void onError(Exception exception) {

                // Transport or executor failures share the same errorMessage field as server-side
                // rejections.
                errorMessage.setValue(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends login, account number and password, and on success sets ibanUrlLiveData to the
     * returned file URL.
     */
    public void editIban(User user, String accountNumber) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("login", user.getLogin());
        hashMap.put("accountNum", accountNumber);
        hashMap.put("password", "PASSWORD_HASH_PLACEHOLDER");

        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<EditIbanResponse> call = new ActionAccountController().editIban(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<EditIbanResponse>() {
            @Override
            public void onResult(EditIbanResponse result) {
                if (result.getResponseCode().equals("000")) {
                    ibanUrlLiveData.setValue(result.getFileUrl());
                } else {
                    if (result.getResponseDescription() != null)
                        errorMessage.setValue(result.getResponseDescription());
                    else
                        errorMessage.setValue("Error Code : " + result.getResponseCode());
                }

            }

            @Override
            public void onError(Exception exception) {

                errorMessage.setValue(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Uses the controller's editStatement call, which returns the same response type as editIban.
     * On success the file URL goes to the statement holder created by getStatement.
     */
    public void getMonthlyStatement(User user, String accountNumber, String statementDate) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("login", user.getLogin());
        hashMap.put("phoneNumber", user.getPhone());
        hashMap.put("accountNum", accountNumber);
        hashMap.put("statementDate", statementDate);

        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<EditIbanResponse> call = new ActionAccountController().editStatement(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<EditIbanResponse>() {
            @Override
            public void onResult(EditIbanResponse result) {

                if (result.getResponseCode().equals("000")) {

                    statementUrlLiveData.setValue(result.getFileUrl());
                } else {
                    if (result.getResponseDescription() != null)
                        errorMessageStatement.setValue(result.getResponseDescription());
                    else
                        errorMessageStatement.setValue("Error Code : " + result.getResponseCode());
                }

            }

            @Override
            public void onError(Exception exception) {

                errorMessageStatement.setValue(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * The request is keyed by the equipment's id, type and currency, with a free-text description
     * filter and a from/to time range passed through unchanged.
     */
    public void fetchTransactionHistory(User user, Equipment equipment, String fromDate, String toDate, String filter) {

        TransactionHistoryController transactionHistoryController = new TransactionHistoryController();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("equipNumber", equipment.getId());
        hashMap.put("equipType", equipment.getType());
        hashMap.put("currencyIsoCode", equipment.getCurrencyIden());
        hashMap.put("descrSearch", filter);
        hashMap.put("fromTime", fromDate);
        hashMap.put("toTime", toDate);
        Call<TransactionHistoryResponse> call = transactionHistoryController.getTransactionHistory(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<TransactionHistoryResponse>() {
            @Override
            public void onResult(TransactionHistoryResponse result) {

                try {
                    // Unlike the other callbacks, this one checks the response code for null
                    // before comparing it.
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {

                        if (result.getTransactionList() != null) {
                            // Update the matching equipment of the user with the fetched data
                            List<Equipment> equipmentList = user.getEquipmentList();
                            // Every entry whose id matches the requested equipment gets the
                            // returned balance, transactions, default flag and status. The user's
                            // list must be non-null here. A balance that Double.valueOf cannot
                            // parse throws and is caught below.
                            for (Equipment eq : equipmentList) {

                                if (eq.getId().equals(equipment.getId())) {
                                    eq.setBalance(Double.valueOf(result.getBalance()));
                                    eq.setTransactionList(result.getTransactionList());
                                    eq.setDefault(result.isDefault());
                                    eq.setStatus(result.getStatus());
                                }

                            }

                            // The refreshed user is saved before the list is published, so the
                            // stored copy matches what the view shows.
                            UserRepository.saveUserToDatabase(user);
                            transactionHistoryLiveData.setValue(result.getTransactionList());
                        } else {


                            if (result.getResponseCode() != null && result.getResponseCode().equals("383")) {
                                transactionHistoryLiveData.setValue(new ArrayList<>());
                            } else {

                                if (result.getResponseDescription() != null)
                                    errorMessage.setValue(result.getResponseDescription());
                                else
                                    errorMessage.setValue("Invalid Response");
                            }

                        }

                    } else if (result.getResponseCode() != null && result.getResponseCode().equals("383")) {
                        // Code "383" is treated as an empty history rather than an error, so
                        // observers get an empty list instead of an error message.
                        transactionHistoryLiveData.setValue(new ArrayList<>());
                    } else {
                        if (result.getResponseDescription() != null)
                            errorMessage.setValue(result.getResponseDescription());
                        else
                            errorMessage.setValue("Invalid Response");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setErrorMessage(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(Exception exception) {

                setErrorMessage(exception.getLocalizedMessage());

            }
        });


    }

    /**
     * Sends the account id, the signed PIN and the requested status. On success it updates only
     * the matching WALLET entry locally.
     */
    public void actionAccount(User user, Equipment equipment, String status, String v_pwd) {

        ActionAccountController actionAdding = new ActionAccountController();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("accountNumber", equipment.getId());
        hashMap.put("pin", Tools.signHmac(v_pwd));
        hashMap.put("accountStatus", status);

        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<ActionAccountResponse> call = actionAdding.updateStatus(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<ActionAccountResponse>() {
            @Override
            public void onResult(ActionAccountResponse result) {
                if (result.getResponseCode().equals("000")) {

                    List<Equipment> equipmentList;
                    if (user.getEquipmentList() == null)
                        equipmentList = new ArrayList<>();
                    else
                        equipmentList = user.getEquipmentList();
                    for (Equipment eq : equipmentList) {

                        if (eq.getType().equals("WALLET")) {

                            // Status "ACTIVE", in any letter case, stores status 1. Any other
                            // value stores 0, e.g. "blocked" gives 0.
                            if (status.equalsIgnoreCase("ACTIVE")) {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setStatus(1);
                            } else {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setStatus(0);
                            }
                        }

                    }
                    // Sets the list back on the user, which matters when the user had no list and
                    // a new empty one was created above.
                    user.setEquipmentList(equipmentList);
                    UserRepository.saveUserToDatabase(user);

                    actionAccSuccess.setValue(true);
                } else {
                    if (result.getResponseDescription() != null)
                        errorMessageAction.setValue(result.getResponseDescription());
                    else
                        errorMessageAction.setValue("Error Code : " + result.getResponseCode());
                }
            }


            @Override
            public void onError(Exception exception) {
                // The exception is cast to ApiException to read its code, which is stored before
                // the message.
                errorCode.setValue(((ApiException) exception).code);
                errorMessageAction.setValue(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the wallet number with an activation code. On success it rewrites the default flags of
     * the user's WALLET entries.
     */
    public void actionDefaultAccount(User user, Equipment equipment, String status, String code) {

        ActionAccountController actionAdding = new ActionAccountController();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("walletNumber", equipment.getId());
        hashMap.put("activationCode", code);

        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<ActionAccountResponse> call = actionAdding.updateDefault(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<ActionAccountResponse>() {
            @Override
            public void onResult(ActionAccountResponse result) {
                if (result.getResponseCode().equals("000")) {


                    List<Equipment> equipmentList;
                    if (user.getEquipmentList() == null)
                        equipmentList = new ArrayList<>();
                    else
                        equipmentList = user.getEquipmentList();
                    for (Equipment eq : equipmentList) {

                        if (eq.getType().equals("WALLET")) {

                            // With "isDefault", in any case, the chosen wallet becomes default and
                            // every other wallet is cleared, leaving at most one default. For
                            // example, wallets A (default) and B with B chosen end as A false, B
                            // true. Any other status clears only the chosen wallet's flag.
                            if (status.equalsIgnoreCase("isDefault")) {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setDefault(true);
                                else
                                    eq.setDefault(false);
                            } else {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setDefault(false);
                            }
                        }

                    }
                    user.setEquipmentList(equipmentList);
                    UserRepository.saveUserToDatabase(user);


                    defaultSuccess.setValue(true);

                } else {

                    if (result.getResponseDescription() != null)
                        errorMessageAction.setValue(result.getResponseDescription());
                    else
                        errorMessageAction.setValue("Error Code : " + result.getResponseCode());
                }
            }


            @Override
            public void onError(Exception exception) {

                errorMessageAction.setValue(exception.getLocalizedMessage());
            }
        });
    }


    /**
     * Sends only the wallet number. On success it stores the full response for verification, then
     * sets the matching wallet's status, not its default flag, before raising
     * actionDefaultSuccess.
     */
    public void actionInitSetDefaultAccount(User user, Equipment equipment, String status) {

        ActionAccountController actionAdding = new ActionAccountController();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("walletNumber", equipment.getId());


        JsonSerializer jsonSerializer = new JsonSerializer();
        Call<ActionAccountResponse> call = actionAdding.updateInitSetDefault(hashMap);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<ActionAccountResponse>() {
            @Override
            public void onResult(ActionAccountResponse result) {
                if (result.getResponseCode().equals("000")) {
                    verifyResponseMutableLiveData.setValue(result);


                    List<Equipment> equipmentList;
                    if (user.getEquipmentList() == null)
                        equipmentList = new ArrayList<>();
                    else
                        equipmentList = user.getEquipmentList();
                    for (Equipment eq : equipmentList) {

                        if (eq.getType().equals("WALLET")) {

                            // Status "isDefault" (case-insensitive) stores status 1 on the
                            // matching wallet, and any other value stores 0.
                            if (status.equalsIgnoreCase("isDefault")) {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setStatus(1);
                            } else {
                                if (equipment.getId().equals(eq.getId()))
                                    eq.setStatus(0);
                            }
                        }

                    }
                    user.setEquipmentList(equipmentList);
                    UserRepository.saveUserToDatabase(user);

                    actionDefaultSuccess.setValue(true);

                } else {


                    if (result.getResponseDescription() != null)
                        errorMessageAction.setValue(result.getResponseDescription());
                    else
                        errorMessageAction.setValue("Error Code : " + result.getResponseCode());
                }
            }


            @Override
            public void onError(Exception exception) {

                errorMessageAction.setValue(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads the stored user, publishes it and copies its login, phone and id into AppConfig's
     * static fields for later requests. Load errors are ignored, so the user LiveData and
     * AppConfig keep their earlier values.
     */
    public void getCurrentUser() {
        UserRepository.loadUserFromDatabase(new ResultCallback<User>() {

            @Override
            public void onResult(User result) {
                AccountViewModel.this.setUserMutableLiveData(result);

                AppConfig.login = result.getLogin();
                AppConfig.phoneNumber = result.getPhone();
                AppConfig.customerAgentId = result.getId();

            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public MutableLiveData getResponseMutableLiveData() {
        return responseMutableLiveData;
    }

    /**
     * Nothing in this class reads this value back; only views observing getResponseMutableLiveData
     * see it.
     */
    public void setResponseMutableLiveData(TransactionHistoryResponse response) {
        this.responseMutableLiveData.setValue(response);
    }

    public MutableLiveData<Equipment> getEquipmentMutableLiveData() {
        return equipmentMutableLiveData;
    }

    public MutableLiveData<User> getUserLiveData() {
        return userMutableLiveData;
    }

    public void setUserMutableLiveData(User userMutableLiveData) {
        this.userMutableLiveData.setValue(userMutableLiveData);
    }

    /**
     * Receives either the fetched list or an empty list for code "383". Errors never come through
     * here; they go to errorMessage.
     */
    public MutableLiveData<List<com.s2m.yemenpostcustomer.Model.Transaction>> getTransactionHistoryLiveData() {
        return transactionHistoryLiveData;
    }
}
