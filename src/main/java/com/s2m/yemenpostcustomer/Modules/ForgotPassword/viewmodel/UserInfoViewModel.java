/*
 * Holds the user being taken through password recovery and runs two network requests on that user,
 * reporting results through LiveData. A screen must call select with a UserInfo first, because
 * both request methods call getValue() on the selected value outside any try block, and a missing
 * selection throws NullPointerException to the caller. fetchSecretQuestionList sends the phone
 * number, stores the returned questions on the selected UserInfo and sets isLoaded.
 * sendNewPassword sends the chosen question, the answer, the signed pin and password and the
 * phone, then sets isSendNewPassword. Each flow reports failures on its own error field, so
 * observers can tell the two apart.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.UserInfo;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.UserInfoController;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.ForgotPasswordResponse;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models.SecretQuestionResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.HashMap;

import retrofit2.Call;

public class UserInfoViewModel extends ViewModel {

    /**
     * The user under recovery. fetchSecretQuestionList changes this object in place rather than
     * setting a new value, so observers of getSelected are not notified when questions arrive and
     * learn of them through isLoaded instead.
     */
    private MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true only after a question list has been stored on the selected user.
     */
    private MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();
    /**
     * Errors from the secret-question fetch. Password-reset errors use the separate field below.
     */
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    MutableLiveData<String> forgetPasswordErrorMessage = new MutableLiveData<>();

    private MutableLiveData<Boolean> isSendNewPassword = new MutableLiveData<>();

    public void select(UserInfo userInfo) {
        userInfoMutableLiveData.setValue(userInfo);
    }

    public LiveData<UserInfo> getSelected() {
        return userInfoMutableLiveData;
    }


    /**
     * Returned as mutable so the screen can reset the flag itself.
     */
    public MutableLiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }


    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getForgetPasswordErrorMessage() {
        return forgetPasswordErrorMessage;
    }


    public MutableLiveData<Boolean> getIsSendNewPassword() {
        return isSendNewPassword;
    }



    public void fetchSecretQuestionList() {
        UserInfoController userInfoController = new UserInfoController();

        HashMap<String, Object> params = Statements.newHashMap();
        // The phone number is the only parameter, so select must have been called with a user
        // whose phone is set.
        params.put("phoneNumber", userInfoMutableLiveData.getValue().getPhone());

        Call<SecretQuestionResponse> call = userInfoController.getSecretQuestion(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<SecretQuestionResponse>() {
            @Override
            public void onResult(SecretQuestionResponse response) {

                try {

                    // Only the response code "000" counts as success. A null code takes the else
                    // branch and is not compared.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {


                        // A null list is reported as no question found. An empty but non-null list
                        // still counts as loaded.
                        if (response.getQuestionsList() != null) {


                            userInfoMutableLiveData.getValue().setQuestionsList(response.getQuestionsList());
                            isLoaded.setValue(true);

                        } else {
                            errorMessage.setValue(AppController.getInstance().getString(R.string.no_secret_question_founded_for_this_user));
                        }

                    } else {

                        // Uses the server's description when present, otherwise the localized
                        // invalid_reponse string.
                        errorMessage.setValue(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));

                    }
                } catch (Exception e) {
                    // Any exception thrown while handling a response, such as a selection cleared
                    // since the request was sent, is reported as an error and not rethrown.
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());
                }

            }

            @Override
            public void onError(Exception exception) {
                errorMessage.setValue(exception.getLocalizedMessage());
            }
        });

    }


    public void sendNewPassword() {
        UserInfoController userInfoController = new UserInfoController();

        HashMap<String, Object> params = Statements.newHashMap();
        params.put("secretQuestionCode", userInfoMutableLiveData.getValue().getSecretQuestion().getKey());
        params.put("secretQuestionAnswer", userInfoMutableLiveData.getValue().getAnswerQuestion());
        // The pin and new password go through Tools.signHmac before they are put in the map. The
        // question code, answer and phone are sent as they are.
        params.put("pin", Tools.signHmac(userInfoMutableLiveData.getValue().getPin()));
        params.put("newPassword", Tools.signHmac(userInfoMutableLiveData.getValue().getPassword()));
        params.put("phoneNumber", userInfoMutableLiveData.getValue().getPhone());

        Call<ForgotPasswordResponse> call = userInfoController.sendNewPassword(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<ForgotPasswordResponse>() {
            @Override
            public void onResult(ForgotPasswordResponse response) {

                try {

                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        if (response.getResponseCode().equals("000"))
                            isSendNewPassword.setValue(true);

                        else
                            forgetPasswordErrorMessage.setValue("not equals");

                    } else {

                        // Unlike the fetch above, the fallback text here is the fixed English
                        // "Invalid Response", not a string resource.
                        forgetPasswordErrorMessage.setValue(response.getResponseDescription() != null ? response.getResponseDescription() : "Invalid Response");

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    forgetPasswordErrorMessage.setValue(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(Exception exception) {
                forgetPasswordErrorMessage.setValue(exception.getLocalizedMessage());
            }
        });

    }

    /**
     * The setters below let the screen clear or reset a value after handling it, so it is not
     * acted on again.
     */
    public void setErrorMessage(String error) {
        errorMessage.setValue(error);
    }

    public void setForgetPasswordErrorMessage(String error) {
        forgetPasswordErrorMessage.setValue(error);
    }

    public void setIsLoaded(Boolean value) {
        isLoaded.setValue(value);
    }

    public void setIsSendNewPassword(Boolean value) {
        isSendNewPassword.setValue(value);
    }

}
