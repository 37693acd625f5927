/*
 * Holds the state behind the beneficiary screens and runs the remote add, list and remove requests
 * through BeneficiaryController and CallExecutor. The beneficiary chosen with select is the shared
 * input for addBeneficiary and removeBeneficiary, so select must run before either of them.
 * Results come back through LiveData: the list LiveData for fetched or locally loaded
 * beneficiaries, success and removeSuccess for completed changes, and errorMessage for failed
 * requests. A successful add or remove also updates the User's beneficiary list and saves it
 * through UserRepository. A fetched list is written to the local database through
 * BeneficiaryRepository.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.api.BeneficiaryController;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.api.BeneficiaryResponse;
import com.s2m.yemenpostcustomer.database.Repository.BeneficiaryRepository;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BeneficiaryViewModel extends ViewModel {

    public boolean isAddCalledFromTransfer = false;
    /**
     * Currently selected beneficiary. addBeneficiary and removeBeneficiary read every request
     * field from its value, so it must hold a non-null Beneficiary before either is called.
     */
    MutableLiveData<Beneficiary> beneficiaryMutableLiveData = new MutableLiveData<>();
    /**
     * Created lazily by getBeneficiaries or setBenefMutableLiveData rather than at construction,
     * so it is null until one of them runs; fetchBeneficiaries needs it to exist already.
     */
    private MutableLiveData<List<Beneficiary>> benefMutableLiveData;
    /**
     * Set to true by addBeneficiary when the server answers with code "000"; the view can reset it
     * through setSuccess.
     */
    MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * Set to true by removeBeneficiary only after the updated user has been saved;
     * setRemoveSuccess lets the view reset it.
     */
    MutableLiveData<Boolean> removeSuccess = new MutableLiveData<>();
    /**
     * Receives the server's description, the "Invalid Response" fallback or an exception message
     * from the add, fetch and remove requests.
     */
    MutableLiveData<String> errorMessage = new MutableLiveData<>();


    /**
     * Sends the selected beneficiary to the server. On code "000" it appends the beneficiaries
     * returned in the response to the user's list and saves the user. When the user already has a
     * list, the caller's User object is changed in place.
     */
    public void addBeneficiary(User user) {
        BeneficiaryController beneficiaryController = new BeneficiaryController();
        HashMap<String, Object> parameters = Statements.newHashMap();
        parameters.put("beneficiaryName", beneficiaryMutableLiveData.getValue().getName());
        parameters.put("beneficiaryPhoneNumber", beneficiaryMutableLiveData.getValue().getMobilePhone());
        parameters.put("beneficiaryType", beneficiaryMutableLiveData.getValue().getBeneficiaryType());
        parameters.put("beneficiaryAccountNumber", beneficiaryMutableLiveData.getValue().getAccountNumber());
        parameters.put("beneficiaryCardNumber", beneficiaryMutableLiveData.getValue().getAccountNumber());

        Call<BeneficiaryResponse> call = beneficiaryController.addBeneficiary(parameters);
        AppController.getInstance();
        // The callback handles both the server result and transport errors. Any exception thrown
        // while handling the result, such as a null result or a null beneficiaries list passed to
        // addAll, goes into errorMessage instead of propagating.
        CallExecutor.execute(call, new ResultCallback<BeneficiaryResponse>() {
            @Override
            public void onResult(BeneficiaryResponse result) {
                try {

                    // Only the exact string "000" counts as success; the null check sends a
                    // missing code down the error path instead of throwing.
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {
                        // setValue notifies active observers synchronously, so they run before the
                        // user's list below is updated and saved.
                        success.setValue(true);
                        List<Beneficiary> beneficiaries;
                        if (user.getBeneficiaryList() == null) {
                            beneficiaries = new ArrayList<>();
                        } else {
                            beneficiaries = user.getBeneficiaryList();
                        }
                        // Example: a user with two saved beneficiaries and a response carrying one
                        // ends up with three; nothing here filters duplicates.
                        beneficiaries.addAll(result.getBeneficiaries());
                        user.setBeneficiaryList(beneficiaries);
                        UserRepository.saveUserToDatabase(user);
                    } else {
                        String msg;
                        // A missing description still produces a non-null message, so observers of
                        // errorMessage always get text on this path.
                        msg = result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response";
                        errorMessage.setValue(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());

                }
            }

            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());

            }
        });
    }

    /**
     * Requests the beneficiary list for the given phone number, agent id and login. Any non-null
     * beneficiaries list counts as success whatever the response code, and is both published and
     * stored locally. benefMutableLiveData must already exist, which getBeneficiaries ensures
     * before calling this.
     */
    public void fetchBeneficiaries(String msisdn, String customerAgentId, String login) {
        BeneficiaryController beneficiaryController = new BeneficiaryController();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerAgentId", customerAgentId);
        map.put("login", login);
        map.put("phoneNumber", msisdn);
        Call<BeneficiaryResponse> result = beneficiaryController.getBeneficiaries(map);
        AppController.getInstance();
        CallExecutor.execute(result, new ResultCallback<BeneficiaryResponse>() {
            @Override
            public void onResult(BeneficiaryResponse result) {
                try {
                    if (result.getBeneficiaries() != null) {
                        benefMutableLiveData.setValue(result.getBeneficiaries());
                        // Reads back the value just set, so the database receives the same list
                        // the observers got.
                        BeneficiaryRepository.insertBeneficiariesToDatabase(benefMutableLiveData.getValue());
                    } else {
                        String msg;
                        msg = result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response";
                        errorMessage.setValue(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());

                }
            }

            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());

            }
        });
    }

    /**
     * Returns null if neither getBeneficiaries nor setBenefMutableLiveData has run yet.
     */
    public MutableLiveData<List<Beneficiary>> getBenefMutableLiveData() {
        return benefMutableLiveData;
    }

    /**
     * The first call creates the list LiveData and fetches from the server. Every later call
     * reloads from the local database, which holds whatever an earlier fetch stored. The returned
     * LiveData stays empty until the asynchronous result arrives. userId is sent as
     * customerAgentId.
     */
    public LiveData<List<Beneficiary>> getBeneficiaries(String msisdn, String userId, String login) {
        if (benefMutableLiveData == null) {
            benefMutableLiveData = new MutableLiveData<>();
            fetchBeneficiaries(msisdn, userId, login);
        } else {
            loadBeneficiaries();
        }
        return benefMutableLiveData;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getRemoveSuccess() {
        return removeSuccess;
    }

    public LiveData<Beneficiary> getSelected() {
        return beneficiaryMutableLiveData;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * Loads the stored beneficiaries asynchronously and publishes them. If the list LiveData does
     * not exist yet, setBenefMutableLiveData creates it holding the loaded list. Load errors do
     * not reach errorMessage.
     */
    public void loadBeneficiaries() {
        BeneficiaryRepository.loadBeneficiariesFromDatabase(new ResultCallback<List<Beneficiary>>() {
            @Override
            public void onResult(List<Beneficiary> result) {
                if (benefMutableLiveData != null) {
                    benefMutableLiveData.setValue(result);
                } else {
                    setBenefMutableLiveData(result);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Asks the server to delete the selected beneficiary. It sends the beneficiary's account
     * number and phone number, plus its PIN signed with Tools.signHmac, so the selected
     * Beneficiary must carry a PIN. On code "000" the matching entry is dropped from the user's
     * saved list.
     */
    public void removeBeneficiary(User user) {
        BeneficiaryController beneficiaryController = new BeneficiaryController();
        HashMap<String, Object> parameters = Statements.newHashMap();
        parameters.put("beneficiaryAccountNumber", beneficiaryMutableLiveData.getValue().getAccountNumber());
        parameters.put("beneficiaryPhoneNumber", beneficiaryMutableLiveData.getValue().getMobilePhone());
        parameters.put("pin", Tools.signHmac(beneficiaryMutableLiveData.getValue().getPin()));
        Call<BeneficiaryResponse> call = beneficiaryController.removeBeneficiary(parameters);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<BeneficiaryResponse>() {
            @Override
            public void onResult(BeneficiaryResponse result) {
                try {
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {

                        List<Beneficiary> beneficiaries;
                        if (user.getBeneficiaryList() == null) {
                            beneficiaries = new ArrayList<>();
                        } else {
                            beneficiaries = user.getBeneficiaryList();
                        }
                        // Only the first match is removed, then the loop stops, because removal
                        // shifts later elements. A WALLET beneficiary (type compared ignoring
                        // case) is matched on mobile phone, and any other type on account number.
                        // Example: type "wallet" with phone P against saved phones [Q, P, P]
                        // leaves [Q, P]. An empty list removes nothing, but the user is still
                        // saved and removeSuccess still fires.
                        for (int i = 0; i < beneficiaries.size(); i++) {
                            if (beneficiaryMutableLiveData.getValue().getBeneficiaryType().equalsIgnoreCase("WALLET")) {
                                if (beneficiaryMutableLiveData.getValue().getMobilePhone().equals(beneficiaries.get(i).getMobilePhone())) {
                                    beneficiaries.remove(i);
                                    break;
                                }
                            } else {
                                if (beneficiaryMutableLiveData.getValue().getAccountNumber().equals(beneficiaries.get(i).getAccountNumber())) {
                                    beneficiaries.remove(i);
                                    break;
                                }
                            }
                        }
                        // removeSuccess is posted last, after the updated user has been saved.
                        user.setBeneficiaryList(beneficiaries);
                        UserRepository.saveUserToDatabase(user);
                        removeSuccess.setValue(true);
                    } else {
                        String msg;
                        msg = result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response";
                        errorMessage.setValue(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                errorMessage.setValue(e.getLocalizedMessage());

            }
        });
    }

    /**
     * Sets the beneficiary that addBeneficiary and removeBeneficiary act on.
     */
    public void select(Beneficiary beneficiary) {
        beneficiaryMutableLiveData.setValue(beneficiary);
    }

    /**
     * Creates and fills the list LiveData only when it does not exist yet. An existing LiveData
     * keeps its current value and the given list is ignored.
     */
    public LiveData<List<Beneficiary>> setBenefMutableLiveData(List<Beneficiary> beneficiaryList) {
        if (benefMutableLiveData == null) {
            benefMutableLiveData = new MutableLiveData<>();
            benefMutableLiveData.setValue(beneficiaryList);
        }
        return benefMutableLiveData;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }

    public void setRemoveSuccess(Boolean removeSuccess) {
        this.removeSuccess.setValue(removeSuccess);
    }

    public void setSuccess(Boolean success) {
        this.success.setValue(success);
    }
}
