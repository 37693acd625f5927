/*
 * Drives the profile screens by building a parameter map for each request, sending it through a
 * ProfileController call run by CallExecutor, and publishing the outcome into the LiveData fields
 * the UI observes. A response counts as successful only when its code is "000". Otherwise the
 * server description, or a localized fallback string, is published as an error. Some requests read
 * state held here rather than taking it as an argument: set updatedCity before
 * updateProfileInformation, and set newPhoneNumber before initChangePhoneNumber and
 * changePhoneNumber. getCities and initChangePhoneNumber report to a callback the caller passes
 * in, not to LiveData.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.viewmodel;

import network.CallExecutor;

import android.graphics.Bitmap;
import outlined.Statements;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.ProfileSecurity;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.Modules.Profile.api.GetCitiesResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.InitChangePhoneNumberResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.OtpResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.ProfileController;
import com.s2m.yemenpostcustomer.Modules.Profile.api.ProfileResponse;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import callback.ResultCallback;

import retrofit2.Call;

import errors.ApiException;

public class ProfileViewModel extends ViewModel {

    /**
     * Phone number sent by initChangePhoneNumber and changePhoneNumber. It starts as an empty
     * string, so calling either method before setNewPhoneNumber sends "" as the new number.
     */
    private String newPhoneNumber = "";
    private String newEmail = "";
    /**
     * Its key is sent as "city" by updateProfileInformation, whatever city the passed User holds,
     * so the screen must store the chosen City here first.
     */
    private City updatedCity = new City();
    private MutableLiveData<ProfileSecurity> profileSecurityMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Bitmap> bitmapMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by updateProfileInformation, updateCredentials, changeRegisPIN and updateEmail. These
     * methods only ever set it to true, so an observer cannot tell which request succeeded.
     */
    private MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * Written only through setSuccessSecurity; none of the request methods here touch it.
     */
    private MutableLiveData<Boolean> successSecurity = new MutableLiveData<>();
    private MutableLiveData<String> updatePhoneMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> otpMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> otpSuccess = new MutableLiveData<>();
    private MutableLiveData<InitChangePhoneNumberResponse> initChangePhoneNumberResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Failure text shared by the same four update requests that write success, including text from
     * exceptions thrown while handling a response.
     */
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    MutableLiveData<String> errorMessageSecurity = new MutableLiveData<>();
    /**
     * Filled only by generateOtp, for both a non-"000" response and a transport error.
     */
    MutableLiveData<String> errorOtpMessage = new MutableLiveData<>();
    /**
     * Written only through its setter. initChangePhoneNumber reports failures to its callback
     * instead of here.
     */
    MutableLiveData<String> errorInitChangePhoneNumber = new MutableLiveData<>();
    /**
     * The two LiveData below receive the outcome of changePhoneNumber: the whole response on
     * "000", or its error text otherwise.
     */
    MutableLiveData<GeneriqueResponse> changePhoneNumberResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> changePhoneNumberErrorMessageMutableLiveData = new MutableLiveData<>();


    /**
     * Set from the ApiException code in the onError handlers of the update requests and
     * changePhoneNumber. Nothing clears it on success, so an older code stays until the next error
     * replaces it.
     */
    MutableLiveData<String> errorCode=new MutableLiveData<>();

    /**
     * Every setter here uses setValue, which LiveData allows only on the main thread. The
     * CallExecutor callbacks that call these setters must therefore arrive on the main thread.
     */
    public void setProfileSecurityMutableLiveData(ProfileSecurity profileSecurityMutableLiveData) {
        this.profileSecurityMutableLiveData.setValue(profileSecurityMutableLiveData);
    }

    public void setBitmapMutableLiveData(Bitmap bitmap) {
        this.bitmapMutableLiveData.setValue(bitmap);
    }

    public void setUserMutableLiveData(User user) {
        this.userMutableLiveData.setValue(user);
    }


    public void setSuccess(Boolean b) {
        success.setValue(b);
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public void setErrorMessage(String b) {
        errorMessage.setValue(b);
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Bitmap> getBitmapMutableLiveData() {
        return bitmapMutableLiveData;
    }

    public MutableLiveData<String> getUpdatePhoneMutableLiveData() {
        return updatePhoneMutableLiveData;
    }

    public MutableLiveData<String> getOtpMutableLiveData() {
        return otpMutableLiveData;
    }

    public MutableLiveData<Boolean> getOtpSuccess() {
        return otpSuccess;
    }

    public void setOtpSuccess(Boolean otpSuccess) {
        this.otpSuccess.setValue(otpSuccess) ;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public void setOtpMutableLiveData(String s) {
        this.otpMutableLiveData.setValue(s);
    }

    public void setUpdatePhoneMutableLiveData(String updatePhoneMutableLiveData) {
        this.updatePhoneMutableLiveData.setValue(updatePhoneMutableLiveData);
    }

    public LiveData<String> getErrorOtpMessage() {
        return errorOtpMessage;
    }

    public void setErrorOtpMessage(String errorOtpMessage) {
        this.errorOtpMessage.setValue(errorOtpMessage);
    }

    public void setErrorMessageSecurity(String error) {
        this.errorMessageSecurity.setValue(error);
    }

    public String getNewEmail() {
        return newEmail;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public City getUpdatedCity() {
        return updatedCity;
    }

    public void setUpdatedCity(City updatedCity) {
        this.updatedCity = updatedCity;
    }

    public MutableLiveData<ProfileSecurity> getProfileSecurityMutableLiveData() {
        return profileSecurityMutableLiveData;
    }

    public MutableLiveData<User> getUserLiveData() {
        return userMutableLiveData;
    }

    public MutableLiveData<Boolean> getSuccessSecurity() {
        return successSecurity;
    }

    public void setSuccessSecurity(Boolean b) {
        successSecurity.setValue(b);
    }

    public MutableLiveData<String> getErrorMessageSecurity() {
        return errorMessageSecurity;
    }

    public void setErrorInitChangePhoneNumber(String b) {
        errorInitChangePhoneNumber.setValue(b);
    }

    public MutableLiveData<String> getErrorInitChangePhoneNumber() {
        return errorInitChangePhoneNumber;
    }

    public void setInitChangePhoneNumberResponseMutableLiveData(InitChangePhoneNumberResponse initChangePhoneNumberResponse) {
        initChangePhoneNumberResponseMutableLiveData.setValue(initChangePhoneNumberResponse);
    }

    public MutableLiveData<InitChangePhoneNumberResponse> getInitChangePhoneNumberResponseMutableLiveData() {
        return initChangePhoneNumberResponseMutableLiveData;
    }

    public void setChangePhoneNumberResponseMutableLiveData(GeneriqueResponse generiqueResponse) {
        this.changePhoneNumberResponseMutableLiveData.setValue(generiqueResponse);
    }

    public MutableLiveData<GeneriqueResponse>  getChangePhoneNumberResponseMutableLiveData() {
        return changePhoneNumberResponseMutableLiveData;
    }

    public void setChangePhoneNumberErrorMessageMutableLiveData(String changePhoneNumberErrorMessage) {
        this.changePhoneNumberErrorMessageMutableLiveData.setValue(changePhoneNumberErrorMessage);
    }

    public MutableLiveData<String>  getChangePhoneNumberErrorMessageMutableLiveData() {
        return changePhoneNumberErrorMessageMutableLiveData;
    }
    public LiveData<String>  getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(String code) {
        errorCode.setValue(code);
    }
    /**
     * Sends the full profile, and optionally a new photo, to the update endpoint. The request is
     * authorised by either an OTP or a PIN, depending on isOtp. On success it also refreshes the
     * stored user from the returned user.
     */
    public void updateProfileInformation(User user, Bitmap bitmap, String pin, String phoneNumber, String otp, boolean isOtp) {

        ProfileController profileController = new ProfileController();
        HashMap<String, Object> param = Statements.newHashMap();
        // When bitmap is null the "image" key is left out altogether. Otherwise the photo is sent
        // as a JPEG at quality 100, Base64-encoded with NO_WRAP so the string contains no line
        // breaks.
        if (bitmap != null) {
            AccountsCallbackDispatcher dispatcher = Tools.PIN_CONFIG;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            param.put("image", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
        }
        // phoneNumber is the number the user is known by now. If the User carries a different
        // phone, that phone is sent as "newPhoneNumber": for example phoneNumber "700" with user
        // phone "711" sends both keys, while equal values send only "phoneNumber". A null
        // phoneNumber throws here, before any request is made.
        param.put("phoneNumber", phoneNumber);
        if (! phoneNumber.equals(user.getPhone())) {
            param.put("newPhoneNumber", user.getPhone());
        }
        param.put("identificationNumber", user.getId());
        param.put("typeImage", "photo");
        // Exactly one of "otp" and "pin" carries a value signed with Tools.signHmac; the other is
        // sent as an empty string.
        if(isOtp){
            param.put("otp", Tools.signHmac(otp));
            param.put("pin","");
        }else{
            param.put("otp","");
            param.put("pin", Tools.signHmac(pin));
        }
        // Null optional fields are sent as empty strings, not as nulls.
        param.put("mail", user.getEmail() == null ? "" : user.getEmail());
        param.put("address1", user.getAddAdr1() == null ? "" : user.getAddAdr1());
        param.put("address2", user.getAddAdr2() == null ? "" : user.getAddAdr2());
        param.put("city", updatedCity.getKey());
        param.put("login", user.getLogin());
        param.put("customerAgentId", user.getId());
        // Sends the user type as a number one lower, so type "2" is sent as level 1. A non-numeric
        // type throws NumberFormatException, and the request is never sent.
        param.put("level", Integer.parseInt(user.getType())-1);
        param.put("customerAgentLanguage", "2");
        param.put("email2", "");
        Call<ProfileResponse> call = profileController.updateProfileInformation(param);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<ProfileResponse>() {
            @Override
            public void onResult(ProfileResponse response) {
                try {
                    // On "000", success is published before the stored user is updated. The update
                    // happens only when the response includes a user, so a success without one
                    // leaves local data unchanged.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        setSuccess(true);
                        if(response.getUser()!=null){
                            UserRepository.updateCurrentUser(user,response.getUser());
                        }
                    } else {
                        setErrorMessage(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                } catch (Exception e) {
                    setErrorMessage( e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                // The code is published before the message. An observer reacting to errorMessage
                // can therefore already read the matching value from getErrorCode.
                setErrorCode(((ApiException) e).code);
                setErrorMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Changes the password. Each of the old, new and confirmation passwords is signed only when
     * non-empty, and an empty one is sent as "". The PIN is always signed. Each password getter
     * must return a non-null string, since isEmpty is called on it directly.
     */
    public  void updateCredentials(User user, ProfileSecurity profileSecurity) {

        ProfileController profileController = new ProfileController();
        HashMap<String, Object> param = Statements.newHashMap();
        param.put("password", profileSecurity.getOldPassword().isEmpty() ? "" : Tools.signHmac(profileSecurity.getOldPassword()));
        param.put("newPassword", profileSecurity.getNewPassword().isEmpty() ? "" : Tools.signHmac(profileSecurity.getNewPassword()));
        param.put("confirmNewPassword", profileSecurity.getConfirmPassword().isEmpty() ? "" : Tools.signHmac(profileSecurity.getConfirmPassword()));
        param.put("pin", Tools.signHmac(profileSecurity.getPin()));
        Call<ProfileResponse> call = profileController.updateCredentials(param);

        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<ProfileResponse>() {
            @Override
            public void onResult(ProfileResponse response) {
                try {
                    // Unlike the profile updates, a successful credentials change does not touch
                    // the stored user.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        setSuccess(true);
                    } else {
                        setErrorMessage(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setErrorMessage( e.getLocalizedMessage());
                }
            }
            @Override
            public void onError(Exception e) {
                setErrorCode(((ApiException) e).code);
                setErrorMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Changes the PIN. The current PIN comes from getPin, and the new PIN is taken from
     * getConfirmPin, sent as "" when empty. The result goes to the same success and errorMessage
     * LiveData as the other updates, so observers must know which request they started.
     */
    public void changeRegisPIN(User user, ProfileSecurity profileSecurity) {

        ProfileController profileController = new ProfileController();
        HashMap<String, Object> param = Statements.newHashMap();
        // oldPin is always signed, so getPin must be non-null.
        param.put("oldPin", Tools.signHmac(profileSecurity.getPin()));
        param.put("newPin", profileSecurity.getConfirmPin().isEmpty() ? "" : Tools.signHmac(profileSecurity.getConfirmPin()));
        Call<ProfileResponse> call = profileController.changeRegisPIN(param);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<ProfileResponse>() {
            @Override
            public void onResult(ProfileResponse response) {
                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        setSuccess(true);
                    } else {
                        setErrorMessage(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setErrorMessage( e.getLocalizedMessage());
                }
            }
            @Override
            public void onError(Exception e) {
                setErrorCode(((ApiException) e).code);
                setErrorMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Updates the e-mail through the same endpoint as updateProfileInformation. The current
     * address stays in "mail" and the new one travels in "email2". Unlike
     * updateProfileInformation, it sends the User's own city rather than updatedCity, and it sends
     * no image, typeImage, otp or level keys.
     */
    public void updateEmail(User user, String pin, String email) {

        ProfileController profileController = new ProfileController();
        HashMap<String, Object> param = Statements.newHashMap();
        param.put("phoneNumber", user.getPhone());
        param.put("pin", Tools.signHmac(pin));
        param.put("mail", user.getEmail() == null ? "" : user.getEmail());
        param.put("address1", user.getAddAdr1() == null ? "" : user.getAddAdr1());
        param.put("address2", user.getAddAdr2() != null ? user.getAddAdr2() : "");
        param.put("city", user.getCity());
        param.put("login", user.getLogin());
        param.put("customerAgentId", user.getId());
        param.put("customerAgentLanguage", "2");
        param.put("email2", email);
        Call<ProfileResponse> call = profileController.updateProfileInformation(param);

        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<ProfileResponse>() {
            @Override
            public void onResult(ProfileResponse response) {
                try {
                    // As in updateProfileInformation, the stored user is replaced only when the
                    // response includes one.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        setSuccess(true);
                        if(response.getUser()!=null){
                            UserRepository.updateCurrentUser(user,response.getUser());
                        }
                    } else {
                        setErrorMessage(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                } catch (Exception e) {
                    setErrorMessage( e.getLocalizedMessage());
                }
            }
            @Override
            public void onError(Exception e) {
                setErrorCode(((ApiException) e).code);
                setErrorMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the city list with an empty request body. The raw action callback receives the list
     * on "000" and null for any other code, so callers must treat null as a failure. Transport
     * errors and exceptions thrown while handling the response go to action.onError.
     */
    public void getCities(String phNum, ResultCallback action) {

        ProfileController profileController = new ProfileController();
        JsonSerializer serializer = new JsonSerializer();
        HashMap<String, Object> param = new HashMap<>();
        Call<GetCitiesResponse> call = profileController.getCities(param);

        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<GetCitiesResponse>() {
            @Override
            public void onResult(GetCitiesResponse response) {
                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        action.onResult(response.getCities());
                    } else {
                        action.onResult(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    action.onError(e);
                }
            }

            @Override
            public void onError(Exception e) {
                action.onError(e);
            }
        });
    }


    /**
     * Loads the saved user from the database into userMutableLiveData. Load errors are dropped, so
     * the LiveData keeps its previous value, or stays unset on first use.
     */
    public void getCurrentUser() {
        UserRepository.loadUserFromDatabase(new ResultCallback<User>() {
            @Override
            public void onResult(User user) {
                setUserMutableLiveData(user);
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Requests an OTP for phoneNumber, with the wallet number sent as "login" and serviceIden "U".
     * The outcome goes only to otpSuccess or errorOtpMessage; unlike the other requests, onError
     * here leaves errorCode alone.
     */
    public void generateOtp(String walletNumber, String phoneNumber) {
         ProfileController profileController = new ProfileController();
        JsonSerializer serializer = new JsonSerializer();
        HashMap<String, Object> param = new HashMap<>();

        param.put("phoneNumber", phoneNumber);
        param.put("serviceIden", "U");
        param.put("login", walletNumber);
        Call<OtpResponse> call = profileController.generateOtp(param);

        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<OtpResponse>() {
            @Override
            public void onResult(OtpResponse response) {
                // This handler has no try block, so an exception thrown while reading the response
                // is not turned into an error message.
                if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                    setOtpSuccess(true);
                } else {
                    setErrorOtpMessage(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }
            }

            @Override
            public void onError(Exception e) {
                setErrorOtpMessage(e.getLocalizedMessage());
            }
        });
    }


    /**
     * First step of a phone-number change. It sends the wallet number together with the
     * newPhoneNumber field, which must already hold the target number.
     */
    public void initChangePhoneNumber(String walletNumber, ResultCallback action) {
        ProfileController profileController = new ProfileController();
        JsonSerializer serializer = new JsonSerializer();
        HashMap<String, Object> param = new HashMap<>();
        param.put("walletNumber", walletNumber);
        param.put("newPhoneNumber", newPhoneNumber);
        Call<InitChangePhoneNumberResponse> call = profileController.initChangePhoneNumber(param);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<InitChangePhoneNumberResponse>() {
            @Override
            public void onResult(InitChangePhoneNumberResponse response) {
                // A non-"000" response is wrapped in an Exception carrying the server description,
                // or the fallback text. The caller therefore handles both server rejections and
                // transport errors in one place, action.onError.
                if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                    action.onResult(response);
                } else {
                    action.onError(new Exception(response.getResponseDescription() != null ? response.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse)));
                }
            }

            @Override
            public void onError(Exception e) {
                action.onError(e);
            }
        });
    }

    /**
     * Confirms the phone-number change with activationCode. It uses the id of the user's first
     * equipment as the wallet number, and the newPhoneNumber field as the target, the same field
     * initChangePhoneNumber reads. An empty equipment list throws before the request is sent.
     */
    public void changePhoneNumber(User user,String activationCode){
        ProfileController profileController = new ProfileController();
        HashMap<String, Object> param = Statements.newHashMap();
        param.put("walletNumber",user.getEquipmentList().get(0).getId());
        param.put("newPhoneNumber", newPhoneNumber);
        param.put("activationCode", activationCode);
        Call<GeneriqueResponse> call = profileController.changePhoneNumber(param);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<GeneriqueResponse>() {
            @Override
            public void onResult(GeneriqueResponse response) {
                if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                    setChangePhoneNumberResponseMutableLiveData(response);
                } else {
                    // No fallback text is used here, so a rejection without a description
                    // publishes null to the error LiveData.
                    setChangePhoneNumberErrorMessageMutableLiveData(response.getResponseDescription());
                }
            }
            @Override
            public void onError(Exception e) {
                // Transport errors publish the ApiException code to errorCode before sending the
                // message to the phone-change error LiveData, not to errorMessage.
                setErrorCode(((ApiException) e).code);
                setChangePhoneNumberErrorMessageMutableLiveData(e.getLocalizedMessage());
            }
        });
    }

}
