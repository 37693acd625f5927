/*
 * Holds the state of the login, OTP and credential screens as LiveData fields and makes the
 * backend calls that fill them. Each request method builds a parameter map, gets a Retrofit Call
 * from a controller and passes it to CallExecutor.enqueue. Its callback then publishes either a
 * result or an error string to that method's own LiveData field, and a response code of "000"
 * counts as success. login and verifiyCustomer share one success path: they store the refresh
 * token statically, sort the user's equipment, rebuild the global currency set, set up
 * CallExecutor's encryption, save the login in shared preferences and persist the user.
 * completeCredentials reads the user, psw and UserInfo values that earlier steps published, so it
 * can only run after those are set.
 */
package com.s2m.yemenpostcustomer.Modules.Login.viewmodel;

import network.AppConfig;
import network.CallExecutor;

import callback.ResultCallback;

import config.JsonSerializer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Bank;
import com.s2m.yemenpostcustomer.Model.Contact;
import com.s2m.yemenpostcustomer.Model.EnrollmentUnbnked;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.GenericCurrency;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.InstitutionCurrency;
import com.s2m.yemenpostcustomer.Model.ProfileCurrency;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.UserCurrenciesList;
import com.s2m.yemenpostcustomer.Model.UserInfo;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactController;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactResponse;
import com.s2m.yemenpostcustomer.Modules.Login.api.InitiateCredentialResponse;
import com.s2m.yemenpostcustomer.Modules.Login.api.UserController;
import com.s2m.yemenpostcustomer.Modules.Login.api.UserResponse;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.GetBanksResponse;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.SignUpController;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Keystore.Encryptor;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;

public class UserViewModel extends ViewModel {

    private MutableLiveData<Contact> contact = new MutableLiveData<>();
    private MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    MutableLiveData<InitiateCredentialResponse> initiateCredentialResponse = new MutableLiveData<>();
    MutableLiveData<Boolean> checkOtp = new MutableLiveData<>();
    private MutableLiveData<String> errorMessageFirst = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, so nothing is notified when it changes. Only a
     * successful login or verifiyCustomer response sets it to true, and nothing here sets it back.
     */
    boolean canRedirect = false;
    private MutableLiveData<Boolean> successSendContact = new MutableLiveData<>();
    private MutableLiveData<Boolean> isAppAccEnabledMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> verifCustSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> createCustSuccess = new MutableLiveData<>();
    private MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the password argument as it was passed to login, or the pass argument of
     * verifiyCustomer. completeCredentials later reads it as the current password.
     */
    private MutableLiveData<String> psw = new MutableLiveData<>();
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<String> errorMessageInitiateCredential = new MutableLiveData<>();
    private MutableLiveData<VerifyResponse> verifyResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Exposed only through getNationalities. No method here assigns it a value.
     */
    private MutableLiveData<List<Object>> listMutableLiveData = new MutableLiveData<>();
    MutableLiveData<EnrollmentUnbnked> enrollmentUnbnkedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> errorMessageCompleteCredentials = new MutableLiveData<>();
    /**
     * Cache of the last bank list fetched successfully by getBanks. It starts empty, not null.
     */
    private List<Bank> bankList = new ArrayList<>();

    /**
     * Sends the password, PIN and secret-question change for the logged-in user. It publishes true
     * to isSuccess on a "000" code, and otherwise puts a message on
     * errorMessageCompleteCredentials.
     */
    public void completeCredentials(){
        UserController userController = new UserController();
        HashMap<String,Object> data = new HashMap<>();
        // Precondition: userMutableLiveData, psw and userInfoMutableLiveData must all hold values.
        // If any is null, the dereference throws on the calling thread before any request is
        // built.
        data.put("login", getUserMutableLiveData().getValue().getLogin());
        // The current password, new password, confirmation and new PIN each go through
        // Tools.signHmac before sending. The secret question key and its answer go as they are.
        data.put("password", Tools.signHmac(getPsw().getValue()));
        data.put("newPassword", Tools.signHmac(userInfoMutableLiveData.getValue().getPassword()));
        data.put("confirmNewPassword", Tools.signHmac(userInfoMutableLiveData.getValue().getConfirmPassword()));
        data.put("pin", "");
        data.put("newPin", Tools.signHmac(userInfoMutableLiveData.getValue().getPin()));
        data.put("confirmNewPin", Tools.signHmac(userInfoMutableLiveData.getValue().getConfirmPin()));
        data.put("secretQuestionCode", userInfoMutableLiveData.getValue().getSecretQuestion().getKey());
        data.put("secretQuestionAnswer", userInfoMutableLiveData.getValue().getAnswerQuestion());
        Call<GeneriqueResponse> response = userController.completeCredential(data);

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<GeneriqueResponse>() {
            @Override
            public void onResult(GeneriqueResponse generiqueResponse) {

                try {
                    // Any code other than "000", including null, falls to the error branch.
                    if (generiqueResponse.getResponseCode() != null && generiqueResponse.getResponseCode().equals("000")) {

                        setIsSuccess(true);

                    } else {
                        // If the response has no description, the fixed text "Invalid Response" is
                        // published so observers never receive null from this branch.
                        errorMessageCompleteCredentials.setValue(generiqueResponse.getResponseDescription() != null ?
                                generiqueResponse.getResponseDescription() : "Invalid Response");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while reading the response, such as a null body field, is reported
                    // on the same error field as a server error.
                    errorMessageCompleteCredentials.setValue(e.getLocalizedMessage());
                }

            }

            @Override
            public void onError(Exception t) {
                errorMessageCompleteCredentials.setValue(t.getLocalizedMessage());
            }
        });

    }

    public List<Bank> getBankList() {
        return bankList;
    }

    /**
     * Fetches every bank with an empty parameter map; searchValue does not reach the request. A
     * successful list is cached in the field and also handed to the caller's callback. Every
     * failure goes to the callback's onError and changes no LiveData.
     */
    public void getBanks(String searchValue, ResultCallback<List<Bank>> bankList) {
        SignUpController signUpController = new SignUpController();
        JsonSerializer js = new JsonSerializer();
        Call<GetBanksResponse> response = signUpController.getAllBanks(new HashMap<String, Object>());

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<GetBanksResponse>() {
            @Override
            public void onResult(GetBanksResponse getBanksResponse) {

                try {
                    if (getBanksResponse.getResponseCode() != null && getBanksResponse.getResponseCode().equals("000")) {

                        // The callback parameter is also named bankList and hides the field, so
                        // the qualified UserViewModel.this is needed to reach the cache.
                        UserViewModel.this.bankList = getBanksResponse.getBanksList();
                        bankList.onResult(getBanksResponse.getBanksList());


                    } else {
                        // A non-success code becomes an Exception carrying the server description,
                        // or "Invalid Response" if there is none.
                        bankList.onError(new Exception(getBanksResponse.getResponseDescription() != null ?
                                getBanksResponse.getResponseDescription() : "Invalid Response"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bankList.onError(e);
                }

            }

            @Override
            public void onError(Exception t) {
                bankList.onError(t);
            }
        });

    }

    public MutableLiveData<Boolean> getCheckOtp() {
        return checkOtp;
    }

    public LiveData<Contact> getContact() {
        return contact;
    }

    /**
     * Loads the contact information, which takes no parameters. On success it publishes the
     * Contact to the contact field, and otherwise it writes to the shared errorMessage field.
     */
    public void getContactInformation(){

        UserController userController = new UserController();
        JsonSerializer js = new JsonSerializer();
        Call<ContactResponse> response = userController.getContactInformation();

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<ContactResponse>() {
            @Override
            public void onResult(ContactResponse contactResponse) {

                // A code other than "000", null included, publishes its
                // description, which may be null, as the error.
                if(contactResponse.getResponseCode() != null && contactResponse.getResponseCode().equals("000")){
                    setContact(contactResponse.getContact());

                }else{
                    setErrorMessage(contactResponse.getResponseDescription());
                }
            }

            @Override
            public void onError(Exception t) {
                // A transport failure reaches the same errorMessage observer as a rejected
                // response.
                setErrorMessage(t.getLocalizedMessage());

            }
        });
    }

    public MutableLiveData<EnrollmentUnbnked> getEnrollmentUnbnkedMutableLiveData() {
        return enrollmentUnbnkedMutableLiveData;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getErrorMessageCompleteCredentials() {
        return errorMessageCompleteCredentials;
    }

    public LiveData<String> getErrorMessageFirst() {
        return errorMessageFirst;
    }

    public LiveData<String> getErrorMessageInitiateCredential() {
        return errorMessageInitiateCredential;
    }

    public MutableLiveData<InitiateCredentialResponse> getInitiateCredentialResponse() {
        return initiateCredentialResponse;
    }

    public LiveData<Boolean> getIsAppAccEnabledMutableLiveData() {
        return isAppAccEnabledMutableLiveData;
    }

    public MutableLiveData<Boolean> getIsSuccess() {
        return isSuccess;
    }

    public LiveData<List<Object>> getNationalities() {
        return listMutableLiveData;
    }

    public MutableLiveData<String> getPsw() {
        return psw;
    }

    public LiveData<UserInfo> getSelected() {
        return userInfoMutableLiveData;
    }

    public LiveData<Boolean> getSuccessSendContact() {
        return successSendContact;
    }

    public MutableLiveData<User> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public LiveData<VerifyResponse> getVerifyCustmer() {
        return verifyResponseMutableLiveData;
    }

    /**
     * Starts the pre-login credential flow for a login and phone number. It publishes the outcome
     * through initiateCredentialResponse, isAppAccEnabledMutableLiveData or
     * errorMessageInitiateCredential, depending on the response code.
     */
    public void initiateCredentialBeforeLogin(String login,String phoneNumber){
        UserController userController = new UserController();

        HashMap<String,Object> data = new HashMap<>();
        // The prefix is always added, so callers pass the number without it; for example "12345"
        // is sent as "+96712345".
        data.put("phoneNumber", "+967" + phoneNumber);
        data.put("login", "+967" + login);
        final Call<InitiateCredentialResponse> response = userController.initiateCredentialBeforeLogin(data);

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<InitiateCredentialResponse>() {
            @Override
            public void onResult(InitiateCredentialResponse initiateCredentialResponse1) {

                try {
                    if (initiateCredentialResponse1.getResponseCode() != null && initiateCredentialResponse1.getResponseCode().equals("000")) {

                        // Only the "000" branch publishes the response object. The "397" branch
                        // below changes only the enabled flag, so initiateCredentialResponse keeps
                        // its earlier value in that case.
                        initiateCredentialResponse.setValue(initiateCredentialResponse1);

                        if (initiateCredentialResponse1.isAppAccEnabled()) {
                            setIsAppAccEnabledMutableLiveData(true);
                        } else {
                            /**Afficher activer le compte*/
                            setIsAppAccEnabledMutableLiveData(false);
                        }

                    } else  if (initiateCredentialResponse1.getResponseCode() != null && initiateCredentialResponse1.getResponseCode().equals("397")) {
                        /**Capture OTP*/
                        setIsAppAccEnabledMutableLiveData(true);

                    } else {
                        // Codes other than "000" and "397", null included, publish the description
                        // or "Invalid Response".
                        errorMessageInitiateCredential.setValue(initiateCredentialResponse1.getResponseDescription() != null ?
                                initiateCredentialResponse1.getResponseDescription() : "Invalid Response");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while handling the response goes to the general errorMessage
                    // field, not to errorMessageInitiateCredential. Observers of
                    // errorMessageInitiateCredential therefore see only server and transport
                    // errors.
                    errorMessage.setValue(e.getLocalizedMessage());
                }

            }

            @Override
            public void onError(Exception t) {
                errorMessageInitiateCredential.setValue(t.getLocalizedMessage());
            }
        });
    }

    public boolean isCanRedirect() {
        return canRedirect;
    }

    /**
     * Logs in with a username and password and fills the session state on success. When isHashed
     * is true the password is sent unchanged; otherwise it is signed with Tools.signHmac first.
     */
    public void login(String refactor_username, String password, boolean isHashed) {
        UserController userController = new UserController();
        String pass = isHashed ? password : Tools.signHmac(password);
        // The prefix is added only when the username does not already contain it. For example,
        // "12345" becomes "+96712345", while "+96712345" is sent as given.
        final String username = refactor_username.contains("+967") ? refactor_username : "+967" + refactor_username;

        HashMap<String, Object> params = new HashMap<>();
        params.put("login", username);
        params.put("password", pass);
        // The device serial number from AppConfig is sent with every login request.
        params.put("serialNumber", AppConfig.serialNumber);

        Call<UserResponse> response = userController.login(params);

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<UserResponse>() {
            @Override
            public void onResult(UserResponse userResponse) {

                try {

                    if (userResponse.getResponseCode() != null && userResponse.getResponseCode().equals("000")) {

                        // The refresh token is kept in a static AppConfig field, so it outlives
                        // this ViewModel and is overwritten by each successful login or
                        // verification.
                        AppConfig.refreshToken = userResponse.getRefreshToken();

                        Tools.parseTokenClaims(userResponse.getAccessToken());

                        //display the wallets first
                        Collections.sort(userResponse.getUser().getEquipmentList(), new Comparator<Equipment>() {
                            @Override
                            public int compare(Equipment o1, Equipment o2) {
                                // Collections.sort is stable, so wallets move to the front and all
                                // other items keep their received order. For example, [A, WALLET1,
                                // B, WALLET2] becomes [WALLET1, WALLET2, A, B].
                                return compareWalletFirst(o1, o2);
                            }
                        });

                        // A new set replaces the global one on each success, so currencies from an
                        // earlier session do not carry over. Profile and institution currencies
                        // are merged, and the HashSet keeps one entry for values that
                        // GenericCurrency considers equal.
                        UserCurrenciesList.genericCurrenciesList = new HashSet<>();
                        for (ProfileCurrency pc : userResponse.getUser().getProfileCurrencies()) {
                            UserCurrenciesList.genericCurrenciesList.add(GenericCurrency.fromProfileCurrency(pc));
                        }

                        for (InstitutionCurrency ic : userResponse.getUser().getInstitutionCurrencies()) {
                            UserCurrenciesList.genericCurrenciesList.add(GenericCurrency.fromInstitutionCurrency(ic));
                        }


                        setCanRedirect(true);
                        setUserMutableLiveData(userResponse.getUser());
                        // psw receives the password argument as passed in, while CallExecutor
                        // below receives pass, the value that was actually sent.
                        setPsw(password);

                        // A fresh Encryptor is assigned and the password hash is set before
                        // initEncryption is called.
                        CallExecutor.encryptor = new Encryptor();
                        CallExecutor.setPasswordHash(pass);
                        CallExecutor.initEncryption();


                        // Stores the normalized username that includes the prefix, replacing any
                        // earlier value under USER_LOGIN.
                        SharedPreferences settings = AppController.getInstance().getSharedPreferences("USER_LOGIN_PREFS", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("USER_LOGIN", username);
                        editor.apply();

                        // Saving to the database is the last step. If any earlier step throws, the
                        // catch below publishes the message, and the LiveData values set before
                        // the failure stay as they are.
                        UserRepository.saveUserToDatabase(userResponse.getUser());


                    } else if (userResponse.getResponseCode().equals("406")) {

                        // For this code no session is created. The description, the attempt
                        // counters and the reference are copied into an InitiateCredentialResponse
                        // so the OTP screen can reuse the fields it already observes.
                        InitiateCredentialResponse initiateCredentialResponse = new InitiateCredentialResponse();
                        initiateCredentialResponse.setResponseDescription(userResponse.getResponseDescription());
                        initiateCredentialResponse.setRemainingAttempts(userResponse.getRemainingAttempts());
                        initiateCredentialResponse.setResetCounter(userResponse.getResetCounter());
                        initiateCredentialResponse.setResetAttemptTimeframe(userResponse.getResetAttemptTimeframe());
                        initiateCredentialResponse.setResponseReference(userResponse.getResponseReference());

                        UserViewModel.this.initiateCredentialResponse.setValue(initiateCredentialResponse);
                        // setCheckOtp then sets the same true value again, and because LiveData
                        // dispatches on each setValue, active observers receive true twice.
                        checkOtp.setValue(true);
                        setCheckOtp(checkOtp.getValue());

                    } else {
                        // The published text is the description, or the localized invalid-response
                        // string, followed by "#" and the code. For example, "Wrong password" with
                        // code "101" becomes "Wrong password#101", so observers can split off the
                        // code.
                        errorMessage.setValue((userResponse.getResponseDescription() != null ?
                                userResponse.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse)) + "#" + userResponse.getResponseCode());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getMessage());
                }

            }

            @Override
            public void onError(Exception t) {

                t.printStackTrace();
                // Transport failures use getMessage here, while most other handlers in this class
                // use getLocalizedMessage.
                errorMessage.setValue(t.getMessage());

            }
        });

    }

    /**
     * Sends a contact form, with the four arguments mapped to the name, fromEmail, subject and
     * message keys. A "000" code publishes true; any other code or a transport failure publishes
     * false.
     */
    public void sendContact(String mSendname,String mSendEmail,String mSendTitle,String mSendMessage){

        ContactController userController = new ContactController();
        JsonSerializer js = new JsonSerializer();

        HashMap<String, Object> params = new HashMap<>();
        params.put("name", mSendname);
        params.put("fromEmail", mSendEmail);
        params.put("subject", mSendTitle);
        params.put("message", mSendMessage);

        Call<ContactResponse> response = userController.sendContact(params);

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<ContactResponse>() {
            @Override
            public void onResult(ContactResponse contactResponse) {
                try {
                    if (contactResponse.getResponseCode() != null && contactResponse.getResponseCode().equals("000")) {

                        setSuccessSendContact(true);

                    } else {
                        setSuccessSendContact(false);

                    }

                } catch (Exception e) {
                    // If handling the response throws, the exception is only printed and
                    // successSendContact gets no new value, so observers are not notified.
                    e.printStackTrace();
                }            }

            @Override
            public void onError(Exception t) {
                setSuccessSendContact(false);

            }
        });
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    /**
     * canRedirect is read through isCanRedirect; no LiveData is involved.
     */
    public void setCanRedirect(boolean canRedirect) {
        this.canRedirect = canRedirect;
    }

    /**
     * Passing a value equal to the current one still notifies active observers.
     */
    public void setCheckOtp(Boolean checkOtp) {
        this.checkOtp.setValue(checkOtp);
    }

    public void setContact(Contact contact1) {
        this.contact.setValue(contact1);
    }

    public void setEnrollmentUnbnkedMutableLiveData(EnrollmentUnbnked enrollmentUnbnked) {
        this.enrollmentUnbnkedMutableLiveData.setValue(enrollmentUnbnked);
    }

    public void setErrorMessage(String errorMesag) {
        this.errorMessage.setValue(errorMesag);
    }

    public void setErrorMessageCompleteCredentials(String errorMessageCompleteCredentialsg) {
        this.errorMessageCompleteCredentials.setValue(errorMessageCompleteCredentialsg);
    }

    public void setErrorMessageFirst(String errorMessageFirst) {
        this.errorMessageFirst.setValue(errorMessageFirst);
    }

    public void setErrorMessageInitiateCredential(String errorMsgs) {
        this.errorMessageInitiateCredential.setValue(errorMsgs);
    }

    /**
     * This replaces the LiveData instance itself. Observers registered on the old instance stop
     * receiving the values that later calls publish.
     */
    public void setInitiateCredentialResponse(MutableLiveData<InitiateCredentialResponse> initiateCredentialResponse) {
        this.initiateCredentialResponse = initiateCredentialResponse;
    }

    /**
     * Sets the value on the existing instance, unlike the overload taking a MutableLiveData, which
     * swaps the instance.
     */
    public void setIsAppAccEnabledMutableLiveData(Boolean isAppAccEnabledMutableLiveData) {
        this.isAppAccEnabledMutableLiveData.setValue(isAppAccEnabledMutableLiveData);
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess.setValue(isSuccess);
    }

    public void setPsw(String psw) {
        this.psw.setValue(psw);
    }

    public void setSuccessSendContact(Boolean changed) {
        this.successSendContact.setValue(changed);
    }

    public void setUserInfoMutableLiveData(UserInfo intent) {
        this.userInfoMutableLiveData.setValue(intent);
    }

    public void setUserMutableLiveData(User userMutableLiveData) {
        this.userMutableLiveData.setValue(userMutableLiveData);

    }

    public void setVerifyCustomer(VerifyResponse verifyCustomer) {
        this.verifyResponseMutableLiveData.setValue(verifyCustomer);
    }

    /**
     * Verifies an OTP for a phone number and, on success, sets up the same session state as login.
     * Every error, including transport failures, is published to errorMessageFirst.
     */
    public void verifiyCustomer(String phoneNumber, String otp,String pass,boolean isHashed) {

        UserController userController = new UserController();
        HashMap<String, Object> params = new HashMap<>();
        // Unlike login, the prefix is always added here, and the same prefixed number is sent as
        // both login and phoneNumber.
        params.put("login",  "+967" + phoneNumber);
        params.put("phoneNumber", "+967" + phoneNumber);
        // The OTP is always signed. The password is signed only when isHashed is false, following
        // the same rule as login.
        params.put("otp", Tools.signHmac(otp));
        String password = isHashed ? pass : Tools.signHmac(pass);
        params.put("password", password);
        params.put("serialNumber", AppConfig.serialNumber);
        Call<UserResponse> response = userController.verifyCustomerOtp(params);

        AppController.getInstance();
        CallExecutor.enqueue(response, new ResultCallback<UserResponse>() {
            @Override
            public void onResult(UserResponse userResponse) {

                try {

                    if (userResponse.getResponseCode() != null && userResponse.getResponseCode().equals("000")) {

                        AppConfig.refreshToken = userResponse.getRefreshToken();

                        Tools.parseTokenClaims(userResponse.getAccessToken());

                        //display the wallets first
                        Collections.sort(userResponse.getUser().getEquipmentList(), new Comparator<Equipment>() {
                            @Override
                            public int compare(Equipment o1, Equipment o2) {
                                return compareWalletFirst(o1, o2);
                            }
                        });

                        UserCurrenciesList.genericCurrenciesList = new HashSet<>();
                        for (ProfileCurrency pc : userResponse.getUser().getProfileCurrencies()) {
                            UserCurrenciesList.genericCurrenciesList.add(GenericCurrency.fromProfileCurrency(pc));
                        }

                        for (InstitutionCurrency ic : userResponse.getUser().getInstitutionCurrencies()) {
                            UserCurrenciesList.genericCurrenciesList.add(GenericCurrency.fromInstitutionCurrency(ic));
                        }


                        setCanRedirect(true);
                        setUserMutableLiveData(userResponse.getUser());
                        // psw receives the pass argument as given, which is the unsigned value
                        // when isHashed is false. CallExecutor below gets the value that was sent.
                        setPsw(pass);

                        CallExecutor.encryptor = new Encryptor();
                        CallExecutor.setPasswordHash(password);
                        CallExecutor.initEncryption();


                        SharedPreferences settings = AppController.getInstance().getSharedPreferences("USER_LOGIN_PREFS", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        // Stores the phone number without the prefix, whereas login stores the
                        // prefixed username under the same key.
                        editor.putString("USER_LOGIN",phoneNumber);
                        editor.apply();

                        UserRepository.saveUserToDatabase(userResponse.getUser());


                    } else {

                        // Any non-success code, null included, publishes the description, which
                        // may itself be null.
                        setErrorMessageFirst(userResponse.getResponseDescription());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    setErrorMessageFirst(e.getLocalizedMessage());

                }

            }

            @Override
            public void onError(Exception t) {
                setErrorMessageFirst(t.getLocalizedMessage());

            }
        });
    }

    /**
     * Replaces the LiveData instance, so observers attached to the previous instance receive no
     * further updates.
     */
    public void setIsAppAccEnabledMutableLiveData(MutableLiveData<Boolean> isAppAccEnabledMutableLiveData) {
        this.isAppAccEnabledMutableLiveData = isAppAccEnabledMutableLiveData;
    }

    /**
     * Orders WALLET equipment before every other type and treats two items of the same group as
     * equal. It returns -1 when only the first item is a wallet, 1 when only the second is, and 0
     * otherwise, so Collections.sort keeps the original order within each group.
     */
    private static int compareWalletFirst(Equipment o1, Equipment o2) {
        if (o1.getType().equals("WALLET") && !o2.getType().equals("WALLET")) {
            return -1;
        } else if(!o1.getType().equals("WALLET") && o2.getType().equals("WALLET")) {
            return 1;
        } else {
            return 0;
        }
    }
}
