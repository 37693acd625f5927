/*
 * Android ViewModel that sends contact requests and ratings to the backend through
 * ContactController and CallExecutor and hands the outcomes to the screen. Each request builds its
 * own controller and Call. Each callback treats response code "000" as success. Any other code
 * publishes the response description as an error, or "Invalid Response" when the description is
 * null. Contact details and the request-history list go into LiveData fields, while request types
 * and the public history lookup go to a ResultCallback the caller supplies. sendContact and
 * sendRateInformation share errorMessage, and loading contact details reports through its own
 * errorMessageGetContact.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactController;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ContactResponse;
import com.s2m.yemenpostcustomer.Modules.Contact.api.GetRequestTypesResponse;
import com.s2m.yemenpostcustomer.Modules.Contact.api.ResponseGetBoRequestHistory;
import com.s2m.yemenpostcustomer.Modules.Contact.api.TypesList;
import com.s2m.yemenpostcustomer.utils.AppController;

import config.JsonSerializer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ContactViewModel extends ViewModel {
    /**
     * Raw-typed and null until getContact creates it; getContactInformation writes the fetched
     * contact into it.
     */
    private MutableLiveData contact;

    /**
     * Set to true when a rating is accepted; setSuccessSendRate can overwrite it, for example back
     * to false.
     */
    private MutableLiveData<Boolean> successSendRate = new MutableLiveData<>();
    /**
     * Set to true when a contact message is accepted; setSuccessSendContact can overwrite it.
     */
    private MutableLiveData<Boolean> successSendContact = new MutableLiveData<>();

    /**
     * Last request-type list received by getRequestTypes, or set through setTypesList; null before
     * either happens.
     */
    private List<TypesList> typesList;


    /**
     * Holds the server description from the last successful sendContact, assigned before
     * successSendContact turns true so an observer reacting to true reads the new text.
     */
    public String sucessMessage = "";
    /**
     * Failures from both sendContact and sendRateInformation arrive here, so one observer sees
     * either kind.
     */
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<String> errorMessageGetContact = new MutableLiveData<>();

    /**
     * Filled only by the private getBoRequestHistory, which runs after a successful sendContact
     * with a non-null user.
     */
    private MutableLiveData listMutableLiveData = new MutableLiveData();



    /**
     * Sends an empty body map. On success it stores the history in listMutableLiveData; a
     * non-"000" code or a failure leaves the list unchanged.
     */
    private void getBoRequestHistory(User user) {
        ContactController registrationController = new ContactController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> body = new HashMap<>();
        Call<ResponseGetBoRequestHistory> responseGetBoRequestHistoryCall = registrationController.getBoRequestHistory(body);
        AppController.getInstance();
        CallExecutor.execute(responseGetBoRequestHistoryCall, new ResultCallback<ResponseGetBoRequestHistory>() {
            @Override
            public void onResult(ResponseGetBoRequestHistory response) {

                try {
                    // The null check comes before equals, so a missing code counts as failure
                    // instead of throwing.
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {

                        listMutableLiveData.setValue(response.getHistory());

                    }
                } catch (Exception e) {
                    // Exceptions here, including a null response, are only printed and publish
                    // nothing.
                    e.printStackTrace();
                }


            }

            // Transport failures are dropped, so listMutableLiveData keeps its previous value.
            @Override
            public void onError(Exception throwable) {


            }
        });
    }

    /**
     * Only the first call creates the LiveData and starts a fetch; later calls return the same
     * object without fetching again.
     */
    public LiveData<com.s2m.yemenpostcustomer.Model.Contact> getContact() {
        if(contact == null){
            contact = new MutableLiveData();
            getContactInformation();

        }
        return contact;
    }

    /**
     * Expects contact to exist already, as getContact ensures. If it is still null, the success
     * branch throws a NullPointerException, which the catch reports through
     * errorMessageGetContact.
     */
    public void getContactInformation() {
        ContactController registrationController = new ContactController();
        JsonSerializer jsonSerializer = new JsonSerializer();


        Call<ContactResponse> asdasd = registrationController.getContactInformation();
        AppController.getInstance();
        CallExecutor.execute(asdasd, new ResultCallback<ContactResponse>() {
            @Override
            public void onResult(ContactResponse response) {

                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        contact.setValue(response.getContact());
                    } else {
                        errorMessageGetContact.setValue(response.getResponseDescription()!= null ? response.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                     // Also covers a null response, whose getResponseCode call throws.
                     errorMessageGetContact.setValue(e.getLocalizedMessage());
                }


            }

            @Override
            public void onError(Exception throwable) {
                // Network or transport failures use the throwable's localized message.
                errorMessageGetContact.setValue(throwable.getLocalizedMessage());

            }
        });
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getErrorMessageGetContact() {
        return errorMessageGetContact;
    }



    public MutableLiveData getListMutableLiveData() {
        return listMutableLiveData;
    }


    /**
     * On success, the list is cached in typesList before action.onResult runs, so getTypesList
     * already returns it inside that callback.
     */
    public void getRequestTypes(ResultCallback<List<TypesList>> action) {
        ContactController registrationController = new ContactController();
        JsonSerializer jsonSerializer = new JsonSerializer();

        HashMap<String, Object> headerContact = new HashMap<>();


        Call<GetRequestTypesResponse> asdasd = registrationController.getRequestTypesResponse(headerContact);
        AppController.getInstance();
        CallExecutor.execute(asdasd, new ResultCallback<GetRequestTypesResponse>() {
            @Override
            public void onResult(GetRequestTypesResponse response) {

                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        typesList = response.getTypesList();
                        action.onResult(response.getTypesList());
                    } else {
                        action.onError(new Exception(response.getResponseDescription()!= null ? response.getResponseDescription() : "Invalid Response"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown by action.onResult itself is caught here too and passed
                    // on to action.onError.
                    action.onError(e);
                }


            }

            @Override
            public void onError(Exception throwable) {


                action.onError(throwable);


            }
        });
    }

    public LiveData<Boolean> getSuccessSendContact() {
        return successSendContact;
    }

    public LiveData<Boolean> getSuccessSendRate() {
        return successSendRate;
    }

    public List<TypesList> getTypesList() {
        return typesList;
    }

    /**
     * Builds the request body under fixed keys; requesttype is boxed to an Integer in the map.
     */
    public void sendContact(String phoneNumber, String email, int requesttype, String message, String fullname, String subject, User user) {
        ContactController registrationController = new ContactController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("subject", subject);
        inputs.put("email", email);
        inputs.put("requestType", requesttype);
        inputs.put("message", message);
        inputs.put("fullName", fullname);
        inputs.put("phoneNumber", phoneNumber);


        Call<ContactResponse> asdasd = registrationController.sendContact(inputs);
        AppController.getInstance();
        CallExecutor.execute(asdasd, new ResultCallback<ContactResponse>() {
            @Override
            public void onResult(ContactResponse response) {

                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        // The history refresh is asynchronous, so it may finish after
                        // successSendContact has already turned true.
                        if(user!=null) {
                            getBoRequestHistory(user);
                        }
                        sucessMessage =response.getResponseDescription();
                        successSendContact.setValue(true);
                    } else {
                        errorMessage.setValue(response.getResponseDescription()!= null ? response.getResponseDescription() : "Invalid Response");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());
                }


            }

            @Override
            public void onError(Exception throwable) {

                errorMessage.setValue(throwable.getLocalizedMessage());

            }
        });
    }

    /**
     * Success sets successSendRate; failures share errorMessage with sendContact.
     */
    public void sendRateInformation(int rate, String comment) {
        ContactController registrationController = new ContactController();
        HashMap<String, Object> inputs = new HashMap<>();
        inputs.put("rate", rate);
        inputs.put("comment", comment);


        Call<ContactResponse> asdasd = registrationController.sendRateInformation(inputs);
        AppController.getInstance();
        CallExecutor.execute(asdasd, new ResultCallback<ContactResponse>() {
            @Override
            public void onResult(ContactResponse response) {

                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {
                        successSendRate.setValue(true);
                    } else {
                        errorMessage.setValue(response.getResponseDescription()!= null ? response.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage.setValue(e.getLocalizedMessage());
                }


            }

            @Override
            public void onError(Exception throwable) {

                    errorMessage.setValue(throwable.getLocalizedMessage());


            }
        });
    }

    /**
     * Replaces the LiveData instance itself. Observers attached earlier stay on the old object, so
     * the screen must call getErrorMessage again to see later errors.
     */
    public void setErrorMessage(MutableLiveData<String> errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessageGetContact(String error) {
        this.errorMessageGetContact.setValue(error);
    }

    public void setSuccessSendContact(Boolean success) {
        this.successSendContact.setValue(success);
    }

    public void setSuccessSendRate(Boolean success) {
        this.successSendRate.setValue(success);
    }

    public void setTypesList(List<TypesList> typesList) {
        this.typesList = typesList;
    }


    /**
     * Writes into whatever errorMessage instance is current, using setValue, which LiveData allows
     * only on the main thread.
     */
    public void setErrorMessage(String message) {
        errorMessage.setValue(message);
    }

    /**
     * Public variant that gives the history, or an Exception, to action instead of LiveData.
     * Because action is raw, the history reaches it without a compile-time element type.
     */
    public void getBoRequestHistory(User user, ResultCallback action) {
        ContactController registrationController = new ContactController();
        JsonSerializer jsonSerializer = new JsonSerializer();
        HashMap<String, Object> body = new HashMap<>();
        Call<ResponseGetBoRequestHistory> responseGetBoRequestHistoryCall = registrationController.getBoRequestHistory(body);
        AppController.getInstance();
        CallExecutor.execute(responseGetBoRequestHistoryCall, new ResultCallback<ResponseGetBoRequestHistory>() {
            @Override
            public void onResult(ResponseGetBoRequestHistory response) {

                try {
                    if (response.getResponseCode() != null && response.getResponseCode().equals("000")) {

                        action.onResult(response.getHistory());

                    } else {
                        action.onError(new Exception(response.getResponseDescription()!= null ? response.getResponseDescription() : "Invalid Response"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // As in getRequestTypes, an exception thrown from action.onResult ends up in
                    // action.onError.
                    action.onError(e);
                }


            }

            @Override
            public void onError(Exception throwable) {

                action.onError(throwable);


            }
        });
    }
}
