/*
 * Holds sign-up state and runs its server requests. Each request method builds a parameter map
 * from the shared SignUpModel or its arguments and sends it through CallExecutor. It reports on
 * LiveData fields observed by screens or on a caller's ResultCallback. Most handlers accept a
 * response only when its code is "000"; other codes, and exceptions thrown while reading a
 * response, become text on errorMessage or errorMessageOtp. verifyCustomer, checkCustomer and
 * getCustomerData read the phone number from signUpModel when called, so it must be set first.
 * City and nationality lists are cached once loaded.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel;

import network.AppConfig;
import network.CallExecutor;

import callback.ResultCallback;

import config.JsonRequest;
import config.JsonSerializer;

import helpers.JsonUtils;

import android.content.Context;
import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpostcustomer.Model.Branche;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Country;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.GetNationalitiesResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.GetCitiesResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.api.ProfileController;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.GetCustomerDataResponse;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.ResponseGetTermsAndConditions;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.SignUpController;
import com.s2m.yemenpostcustomer.Modules.SignUp.model.CustomerData;
import com.s2m.yemenpostcustomer.Modules.SignUp.model.SignUpModel;
import com.s2m.yemenpostcustomer.utils.AppController;

import errors.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Fields keep their values for the life of the ViewModel, so data loaded or posted in one sign-up
 * step stays readable in later steps that use the same instance.
 */
public class SignUpViewModel extends ViewModel {
    private List<Branche> brancheList = new ArrayList();
    /**
     * Receives a checkCustomer response whose code is "000". Like the other LiveData fields it is
     * declared raw, and its getter returns it under the VerifyResponse type without any runtime
     * check.
     */
    private MutableLiveData checkCustomerResponse = new MutableLiveData();
    private List<City> cityList = new ArrayList();
    private MutableLiveData createCustomerResponse = new MutableLiveData();
    /**
     * Null until a getCustomerData response arrives, then replaced by the customer data that
     * response carries.
     */
    private CustomerData customerDataFromWs = null;
    private List<Country> countryList = new ArrayList();
    /**
     * Set from ApiException.code when the executor reports a failure in verifyCustomer,
     * checkCustomer or createAccountMultipart; getCustomerData and the lookup methods leave it
     * unchanged.
     */
    private MutableLiveData errorCode = new MutableLiveData();
    private MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Among the request methods only verifyCustomer writes here. This keeps OTP-step errors apart
     * from errorMessage, which checkCustomer, createAccountMultipart and getCustomerData use.
     */
    private MutableLiveData errorMessageOtp = new MutableLiveData();
    private MutableLiveData getCustomerDataResponse = new MutableLiveData();
    boolean isLoadedStep2;
    /**
     * Filled from the "languge" shared preferences after a successful city or nationality load,
     * falling back to "fr"; setCLang can overwrite it at any time.
     */
    private String lang;
    private List<Country> nationalityList = new ArrayList();
    private MutableLiveData verifyResponseMutableLiveData = new MutableLiveData();

    /**
     * Asks the server to verify the phone number in signUpModel as customer type "1". A "000"
     * reply is posted on verifyResponseMutableLiveData. Any other reply posts its description, or
     * "Invalid Response" when it has none, on errorMessageOtp.
     */
    public void verifyCustomer() {
        SignUpController signUpController = new SignUpController();
        new JsonSerializer();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("customerType", "1");
        hashMap.put("customerPhoneNumber", getSignUpModel().getPhoneNumber());
        Call<VerifyResponse> verifyCustomer = signUpController.verifyCustomer(hashMap);
        AppController.getInstance();
        // The handlers use LiveData.setValue, which throws unless called on the main thread, so
        // CallExecutor must deliver these callbacks there.
        CallExecutor.execute(verifyCustomer, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                // The cast requires every reported failure to be an ApiException. errorCode is set
                // before the message, so an errorMessageOtp observer that also reads errorCode
                // sees the code of this same failure.
                SignUpViewModel.this.errorCode.setValue(((ApiException) e).code);
                SignUpViewModel.this.errorMessageOtp.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(Object obj) {
                onResult((VerifyResponse) obj);
            }

            public void onResult(VerifyResponse verifyResponse) {
                try {
                    // The null test comes first so equals is never called on null; for example,
                    // code "005" with no description posts "Invalid Response".
                    if (verifyResponse.getResponseCode() == null || !verifyResponse.getResponseCode().equals("000")) {
                        SignUpViewModel.this.errorMessageOtp.setValue(verifyResponse.getResponseDescription() != null ? verifyResponse.getResponseDescription() : "Invalid Response");
                        return;
                    }
                    SignUpViewModel.this.verifyResponseMutableLiveData.setValue(verifyResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    SignUpViewModel.this.errorMessageOtp.setValue(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends the phone and identity numbers from signUpModel for checking. A "000" reply goes to
     * checkCustomerResponse through its setter. Other replies and executor failures go to
     * errorMessage, not to errorMessageOtp as in verifyCustomer.
     */
    public void checkCustomer() {
        SignUpController signUpController = new SignUpController();
        HashMap params = Statements.newHashMap();
        params.put("customerPhoneNumber", getSignUpModel().getPhoneNumber());
        params.put("customerIdentityNumber", getSignUpModel().getIdentificationNumber());
        Call<VerifyResponse> checkCustomer = signUpController.checkCustomer(params);
        AppController.getInstance();
        CallExecutor.execute(checkCustomer, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                SignUpViewModel.this.errorCode.setValue(((ApiException) e).code);
                SignUpViewModel.this.errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(Object obj) {
                onResult((VerifyResponse) obj);
            }

            public void onResult(VerifyResponse verifyResponse) {
                try {
                    String responseCode = verifyResponse.getResponseCode();
                    if (responseCode == null || !responseCode.equals("000")) {
                        SignUpViewModel.this.errorMessage.setValue(verifyResponse.getResponseDescription() != null ? verifyResponse.getResponseDescription() : "Invalid Response");
                        return;
                    }
                    SignUpViewModel.this.setCheckCustomerResponse(verifyResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    SignUpViewModel.this.errorMessage.setValue(e.getLocalizedMessage());
                }
            }
        });
    }

    public String getLang() {
        return this.lang;
    }

    public void setCLang(String str) {
        this.lang = str;
    }

    public void setVerifyResponseMutableLiveData(VerifyResponse verifyResponse) {
        this.verifyResponseMutableLiveData.setValue(verifyResponse);
    }

    public MutableLiveData<VerifyResponse> getVerifyResponseMutableLiveData() {
        return this.verifyResponseMutableLiveData;
    }

    public MutableLiveData<VerifyResponse> getCheckCustomerResponse() {
        return this.checkCustomerResponse;
    }

    public void setCheckCustomerResponse(VerifyResponse verifyResponse) {
        this.checkCustomerResponse.setValue(verifyResponse);
    }

    public MutableLiveData<GeneriqueResponse> getCreateCustomerResponse() {
        return this.createCustomerResponse;
    }

    public void setCreateCustomerResponse(GeneriqueResponse generiqueResponse) {
        this.createCustomerResponse.setValue(generiqueResponse);
    }

    public SignUpModel getSignUpModel() {
        return this.signUpModel;
    }

    public void setSignUpModel(SignUpModel signUpModel2) {
        this.signUpModel = signUpModel2;
    }

    /**
     * Created when the ViewModel is constructed, like the fields above despite its place here.
     * Replacing it through setSignUpModel changes what later verifyCustomer, checkCustomer and
     * getCustomerData calls send, and where createAccountMultipart reads file names.
     */
    private SignUpModel signUpModel = new SignUpModel();

    public List<Branche> getBrancheList() {
        return this.brancheList;
    }

    public void setBrancheList(List<Branche> list) {
        this.brancheList = list;
    }

    /**
     * Creates the account in one multipart request: a JSON part plus three image parts for the
     * selfie and the identity front and back. The JSON nests four levels. The outer map holds the
     * OTP str, createRequest holds the personal data, loggedRequest holds the AppConfig identity,
     * and headerRequest holds app metadata. A "000" reply is posted on createCustomerResponse.
     * Other replies and failures post text on errorMessage, and executor failures also set
     * errorCode.
     */
    public void createAccountMultipart(SignUpModel signUpModel2, String str) {
        SignUpController signUpController = new SignUpController();
        HashMap params = Statements.newHashMap();
        params.put("title", signUpModel2.getTitle());
        params.put("firstName", signUpModel2.getFirstname());
        params.put("lastName", signUpModel2.getLastName());
        // Middle and fourth names are added only when non-empty, so an empty one is left out of
        // the JSON instead of being sent as an empty string.
        if (!signUpModel2.getMiddleName().isEmpty()) {
            params.put("middleName", signUpModel2.getMiddleName());
        }
        if (!signUpModel2.getFourthName().isEmpty()) {
            params.put("fourthName", signUpModel2.getFourthName());
        }
        // Nationality and country share one fixed code. City and directorate codes are parsed from
        // the selected entries' keys, so a non-numeric key throws NumberFormatException before any
        // request is built or sent.
        params.put("nationalityCode", 887);
        params.put("birthDate", signUpModel2.getBirthDate());
        params.put("email", signUpModel2.getEmail());
        params.put("address", signUpModel2.getAddress());
        params.put("countryCode", 887);
        params.put("cityCode", Integer.parseInt(signUpModel2.getCity().getKey()));
        params.put("directorateCode", Integer.parseInt(signUpModel2.getDirectorat().getKey()));
        params.put("identityType", signUpModel2.getIdentificationType());
        params.put("identityNumber", signUpModel2.getIdentificationNumber());
        params.put("expiryDate", "");
        params.put("identityType2", "");
        params.put("identityNumber2", "");
        MultipartBody.Part part;
        try {
            // The part's file name is taken from the view model's own signUpModel and URL-encoded,
            // e.g. "my photo.jpg" becomes "my+photo.jpg", while its bytes come from the
            // signUpModel2 argument. When that argument is getSignUpModel(), both refer to the
            // same file. If encoding throws, the part stays null and is passed on as null.
            part = MultipartBody.Part.createFormData("photo", URLEncoder.encode(getSignUpModel().getSelfieFile().getName(), "utf-8"), RequestBody.create(MediaType.parse("image/*"), signUpModel2.getSelfieFile()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            part = null;
        }
        MultipartBody.Part part2;
        try {
            part2 = MultipartBody.Part.createFormData("identityUrlFront", URLEncoder.encode(getSignUpModel().getIdentityFrontFile().getName(), "utf-8"), RequestBody.create(MediaType.parse("image/*"), signUpModel2.getIdentityFrontFile()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            part2 = null;
        }
        MultipartBody.Part part3 = null;
        try {
            part3 = MultipartBody.Part.createFormData("identityUrlBack", URLEncoder.encode(getSignUpModel().getIdentityBackFile().getName(), "utf-8"), RequestBody.create(MediaType.parse("image/*"), signUpModel2.getIdentityBackFile()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Header metadata: preferred language from AppConfig.languageIndex and the send time in
        // epoch milliseconds. The keys requesTime and appPlateform are sent exactly as spelled.
        JsonRequest jsonRequest = new JsonRequest();
        int i = AppConfig.languageIndex;
        jsonRequest.putString("appVersion", "1.2.9");
        jsonRequest.putString("institutionId", "8870002");
        jsonRequest.putNumber("preferredLanguage", AppConfig.languageIndex);
        jsonRequest.putNumber("requesTime", System.currentTimeMillis());
        jsonRequest.putString("appType", "C");
        jsonRequest.putString("appPlateform", "ANDROID");
        // Each level is serialised with JsonSerializer and parsed back with JsonUtils before it is
        // nested inside the next one.
        JsonRequest jsonRequest2 = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequest));
        JsonRequest jsonRequest3 = new JsonRequest();
        jsonRequest3.putObject("headerRequest", jsonRequest2);
        // Agent id, login and phone number here come from the static AppConfig values, not from
        // signUpModel2.
        jsonRequest3.putString("customerAgentId", AppConfig.customerAgentId);
        jsonRequest3.putString("login", AppConfig.login);
        jsonRequest3.putString("phoneNumber", AppConfig.phoneNumber);
        JsonRequest jsonRequest4 = JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequest3));
        // The params map becomes the personal-data object and gains loggedRequest beside its own
        // fields.
        JsonRequest jsonRequest5 = JsonUtils.parseObject(new JsonSerializer().toJson(params));
        jsonRequest5.putObject("loggedRequest", jsonRequest4);
        // Outer object: customer type "2" (verifyCustomer sends "1"), the OTP, the city name taken
        // from the selected city's value, the device serial number and the birthplace code.
        // Account, host, issue-date and branch fields are sent empty or zero.
        HashMap hashMap = new HashMap();
        hashMap.put("customerType", "2");
        hashMap.put("accountNumber", "");
        hashMap.put("customerPhoneNumber", signUpModel2.getPhoneNumber());
        hashMap.put("customerHostId", "");
        hashMap.put("idIssueDate", "");
        hashMap.put("cityName", signUpModel2.getCity().getValue());
        hashMap.put("otp", str);
        hashMap.put("branchCode", 0);
        hashMap.put("branchName", "");
        hashMap.put("serialNumber", AppConfig.serialNumber);
        hashMap.put("customerPlaceBirth", signUpModel2.getBirthPlaceCode());
        JsonRequest jsonRequest6 = JsonUtils.parseObject(new JsonSerializer().toJson(hashMap));
        // The personal-data object is nested as createRequest, and the whole tree is serialised
        // once more as the application/json part.
        jsonRequest6.putObject("createRequest", JsonUtils.parseObject(new JsonSerializer().toJson(jsonRequest5)));
        Call<GeneriqueResponse> createCustomerMultipart = signUpController.createCustomerMultipart(RequestBody.create(MediaType.parse("application/json"), new JsonSerializer().toJson(jsonRequest6)), part, part2, part3);
        AppController.getInstance();
        CallExecutor.execute(createCustomerMultipart, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                SignUpViewModel.this.errorCode.setValue(((ApiException) e).code);
                SignUpViewModel.this.errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(Object obj) {
                onResult((GeneriqueResponse) obj);
            }

            public void onResult(GeneriqueResponse generiqueResponse) {
                try {
                    // For a non-"000" code the description is preferred; without one the code
                    // itself is shown, e.g. "105" posts "Error Code : 105".
                    if (generiqueResponse.getResponseCode().equals("000")) {
                        SignUpViewModel.this.setCreateCustomerResponse(generiqueResponse);
                    } else if (generiqueResponse.getResponseDescription() != null) {
                        SignUpViewModel.this.errorMessage.setValue(generiqueResponse.getResponseDescription());
                    } else {
                        SignUpViewModel.this.errorMessage.setValue("Error Code : " + generiqueResponse.getResponseCode());
                    }
                } catch (Exception e) {
                    // Anything thrown while reading the response, including a null code, is posted
                    // as its message on errorMessage.
                    e.printStackTrace();
                    SignUpViewModel.this.errorMessage.setValue(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Loads the city list for a fixed country code and reports only to resultCallback, never to
     * LiveData. On a "000" reply it caches the list in cityList, refreshes lang and passes the
     * list on. Any other reply becomes an Exception carrying the description, or "Invalid
     * Response", sent to resultCallback.onError. Executor failures are forwarded unchanged.
     */
    public void getCities(Context context, String str, ResultCallback resultCallback) {
        ProfileController profileController = new ProfileController();
        new JsonSerializer();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("countryCode", "887");
        Call<GetCitiesResponse> cities = profileController.getCities(hashMap);
        AppController.getInstance();
        CallExecutor.execute(cities, new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                onResult((GetCitiesResponse) obj);
            }

            public void onResult(GetCitiesResponse getCitiesResponse) {
                try {
                    if (getCitiesResponse.getResponseCode() == null || !getCitiesResponse.getResponseCode().equals("000")) {
                        resultCallback.onError(new Exception(getCitiesResponse.getResponseDescription() != null ? getCitiesResponse.getResponseDescription() : "Invalid Response"));
                        return;
                    }
                    SignUpViewModel.this.cityList = getCitiesResponse.getCities();
                    // Mode 0 is Context.MODE_PRIVATE; "fr" is used when no language has been
                    // stored.
                    SignUpViewModel.this.lang = context.getSharedPreferences("languge", 0).getString("key_languge", "fr");
                    // The cache and lang are updated before the caller is notified, so
                    // resultCallback can already read getCityList and getLang.
                    resultCallback.onResult(getCitiesResponse.getCities());
                } catch (Exception e) {
                    // Exceptions thrown by the caller's own onResult are also caught here and
                    // reported through its onError.
                    e.printStackTrace();
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onError(Exception exc) {
                resultCallback.onError(exc);
            }
        });
    }

    /**
     * Follows the same pattern as getCities, with an empty parameter map. A "000" reply caches
     * nationalityList, refreshes lang and passes the list to resultCallback; other replies and
     * failures reach resultCallback.onError.
     */
    public void getNationalities(Context context, ResultCallback resultCallback) {
        ProfileController profileController = new ProfileController();
        new JsonSerializer();
        Call<GetNationalitiesResponse> nationalities = profileController.getNationalities(new HashMap<>());
        AppController.getInstance();
        CallExecutor.execute(nationalities, new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                onResult((GetNationalitiesResponse) obj);
            }

            public void onResult(GetNationalitiesResponse getNationalitiesResponse) {
                try {
                    if (getNationalitiesResponse.getResponseCode() == null || !getNationalitiesResponse.getResponseCode().equals("000")) {
                        resultCallback.onError(new Exception(getNationalitiesResponse.getResponseDescription() != null ? getNationalitiesResponse.getResponseDescription() : "Invalid Response"));
                        return;
                    }
                    SignUpViewModel.this.nationalityList = getNationalitiesResponse.getNationalityList();
                    SignUpViewModel.this.lang = context.getSharedPreferences("languge", 0).getString("key_languge", "fr");
                    resultCallback.onResult(getNationalitiesResponse.getNationalityList());
                } catch (Exception e) {
                    e.printStackTrace();
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onError(Exception exc) {
                resultCallback.onError(exc);
            }
        });
    }

    /**
     * Fetches the stored data of the customer identified by the signUpModel phone number and the
     * OTP str. The reply is posted on getCustomerDataResponse whatever its code. Observers
     * notified by that post run before customerDataFromWs is replaced, so they should read the
     * data from the response itself.
     */
    public void getCustomerData(String str) {
        int i = AppConfig.languageIndex;
        SignUpController signUpController = new SignUpController();
        HashMap params = Statements.newHashMap();
        params.put("phoneNumber", getSignUpModel().getPhoneNumber());
        params.put("otp", str);
        Call<GetCustomerDataResponse> customerData = signUpController.getCustomerData(params);
        AppController.getInstance();
        CallExecutor.execute(customerData, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                SignUpViewModel.this.errorMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onResult(Object obj) {
                onResult((GetCustomerDataResponse) obj);
            }

            public void onResult(GetCustomerDataResponse getCustomerDataResponse) {
                SignUpViewModel.this.getCustomerDataResponse.setValue(getCustomerDataResponse);
                SignUpViewModel.this.customerDataFromWs = getCustomerDataResponse.getCustomerData();
            }
        });
    }

    public CustomerData getCustomerDataFromWs() {
        return this.customerDataFromWs;
    }

    public void setCustomerDataFromWs(CustomerData customerData) {
        this.customerDataFromWs = customerData;
    }

    public LiveData<String> getErrorMessageOtp() {
        return this.errorMessageOtp;
    }

    public MutableLiveData getGetCustomerDataResponse() {
        return this.getCustomerDataResponse;
    }

    public void setGetCustomerDataResponse(GetCustomerDataResponse getCustomerDataResponse) {
        this.getCustomerDataResponse.setValue(getCustomerDataResponse);
    }

    public LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public void setErrorMessageOtp(String str) {
        this.errorMessageOtp.setValue(str);
    }

    public LiveData getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(String str) {
        this.errorCode.setValue(str);
    }

    public List<City> getCityList() {
        return this.cityList;
    }

    public void setCityList(List<City> list) {
        this.cityList = list;
    }

    public List<Country> getCountryList() {
        return this.countryList;
    }

    public void setCountryList(List<Country> list) {
        this.countryList = list;
    }

    public List<Country> getNationalityList() {
        return this.nationalityList;
    }

    public void setNationalityList(List<Country> list) {
        this.nationalityList = list;
    }

    /**
     * Sends i as htmlOrUrl and hands the whole reply to resultCallback without checking its code;
     * failures are forwarded after their stack trace is printed.
     */
    public void getTermsAndConditionsUrl(int i, final ResultCallback resultCallback) {
        SignUpController signUpController = new SignUpController();
        HashMap params = Statements.newHashMap();
        params.put("htmlOrUrl", i);
        Call<ResponseGetTermsAndConditions> termsAndConditionsUrl = signUpController.getTermsAndConditionsUrl(params);
        AppController.getInstance();
        CallExecutor.execute(termsAndConditionsUrl, new ResultCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                resultCallback.onError(e);
            }

            @Override
            public void onResult(Object obj) {
                onResult((ResponseGetTermsAndConditions) obj);
            }

            public void onResult(ResponseGetTermsAndConditions responseGetTermsAndConditions) {
                resultCallback.onResult(responseGetTermsAndConditions);
            }
        });
    }
}
