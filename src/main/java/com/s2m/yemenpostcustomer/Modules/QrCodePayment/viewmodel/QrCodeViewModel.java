/*
 * Holds the state of a QR-code payment flow and runs its network calls: fee lookup, sending a
 * verification code, and the final payment or cash-out. Each request is a HashMap handed to a
 * controller that returns a Retrofit Call, which CallExecutor runs with a callback treating
 * responseCode "000" as success. Fee results and errors go to LiveData fields the screen observes,
 * while sendVerifCode and sendPayment also report to a ResultCallback from the caller. The
 * serviceTag string switches between the push payment path and the other path, and the shared
 * SendPayment draft must be filled before sendPayment reads it.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendPayment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.api.QrCodeController;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.api.SendPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.TransferController;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

import errors.ApiException;

public class QrCodeViewModel extends ViewModel {

    /**
     * Error text shared by several calls: the fee methods set it on transport errors and on
     * non-"000" replies, sendPayment only on transport errors, and setErrorMessage sets it
     * directly.
     */
    private MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Boolean flag, true after a fee reply with code "000" and false after any other code;
     * transport errors leave it unchanged.
     */
    private MutableLiveData successFees = new MutableLiveData();
    /**
     * Written only by sendPayment and setErrorCode: it takes the code of an ApiException or the
     * responseCode of a reply that was not "000".
     */
    private MutableLiveData errorCode = new MutableLiveData();

    /**
     * Null until sendVerifCode gets a "000" reply, which is then kept here.
     */
    private VerifyResponse verifyResponse = null;


    private MutableLiveData feesMutableLiveData = new MutableLiveData();

    public SendPayment getSendPayment() {
        return sendPayment;
    }

    public void setSendPayment(SendPayment sendPayment) {
        this.sendPayment = sendPayment;
    }

    /**
     * Payment draft shared with the screens through the accessors; sendPayment builds its request
     * from these fields and writes the server's reference, expiry, merchant name and value date
     * back into it.
     */
    SendPayment sendPayment = new SendPayment();


    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }



    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    /**
     * Any value other than "PUSH_PAYMENT" selects fee service "S0004", the cash-out endpoint and a
     * qrHash that carries only qrIndicator.
     */
    String serviceTag = "PUSH_PAYMENT";

    public MutableLiveData getSuccessFees() {
        return successFees;
    }

    public LiveData getErrorCode() {
        return errorCode;
    }

    public void qrCodeFees(String currencyIsoCode,
                           User user,
                           Double amount,
                           String accountNumber) {

        QrCodeController qrCodeController = new QrCodeController();
        JsonSerializer jsonSerializer = new JsonSerializer();

        HashMap<String, Object> requestMap = new HashMap<>();


        requestMap.put("amount", amount);
        requestMap.put("currencyIsoCode", currencyIsoCode);
        // With the default tag this sends "S0002"; any other tag sends "S0004".
        requestMap.put("service", getServiceTag().equals("PUSH_PAYMENT") ? "S0002" : "S0004");
        requestMap.put("accountNumber", accountNumber);

        Call<FeesResponse> feesCall = qrCodeController.qrCodeFees(requestMap);

        AppController.getInstance();
        // The callback only updates LiveData, so callers follow the outcome by observing
        // successFees, feesMutableLiveData and errorMessage.
        CallExecutor.execute(feesCall, new ResultCallback<FeesResponse>() {
            @Override
            public void onError(Exception ex) {
                errorMessage.setValue(ex.getLocalizedMessage());


            }

            @Override
            public void onResult(FeesResponse result) {

                try {
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {

                        // successFees is set before the fee value, and setValue notifies observers
                        // at once, so an observer of successFees that reads feesMutableLiveData
                        // still sees the previous fee.
                        setSuccessFees(true);
                        feesMutableLiveData.setValue(result.getCalculatedFee());

                    } else {
                        setSuccessFees(false);

                        errorMessage.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    // A null result or a throwing getter ends up here and is only printed, so no
                    // LiveData changes.
                    e.printStackTrace();
                }

            }
        });

    }


    public MutableLiveData<Double> getFeesMutableLiveData() {
        return feesMutableLiveData;
    }

    /**
     * Replacing the instance detaches observers already registered on the old one; later fee
     * results reach only the new object.
     */
    public void setFeesMutableLiveData(MutableLiveData feesMutableLiveData) {
        this.feesMutableLiveData = feesMutableLiveData;
    }

    public void setSuccessFees(Boolean value) {
        successFees.setValue(value);
    }

    public void setErrorMessage(String msg) {
        errorMessage.setValue(msg);
    }


    public void setErrorCode(String code) {
        errorCode.setValue(code);
    }


    /**
     * The same user id goes into both customerAgentId and agentIden. Every outcome, including an
     * exception while reading the reply, goes to the caller's action rather than to the LiveData
     * fields.
     */
    public void sendVerifCode(User user, ResultCallback action) {
        TransferController transferController = new TransferController();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("phoneNumber", user.getPhone());
        requestMap.put("customerAgentId", user.getId());
        requestMap.put("agentIden", user.getId());
        requestMap.put("login", user.getLogin());


        Call<VerifyResponse> call = transferController.sendVerifCode(requestMap);
        AppController.getInstance();
        CallExecutor.execute(call, new ResultCallback<VerifyResponse>() {
            @Override
            public void onError(Exception ex) {

                action.onError(ex);
            }

            @Override
            public void onResult(VerifyResponse result) {
                try {
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {
                        // Stored before action.onResult runs, so the callback can already read it
                        // through getVerifyResponse.
                        verifyResponse = result;
                        action.onResult(result);

                    } else {

                        action.onError(new Exception(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response"));
                    }
                } catch (Exception e) {
                    action.onError(e);
                }
            }
        });
    }


    /**
     * Builds the same request and calls the same qrCodeFees endpoint as qrCodeFees, with the same
     * handling, but the service code is always "S0004" whatever serviceTag holds.
     */
    public void qrCodeCashOutFees(String currencyIsoCode,
                                  User user,
                                  Double amount,
                                  String accountNumber) {

        QrCodeController qrCodeController = new QrCodeController();
        JsonSerializer jsonSerializer = new JsonSerializer();

        HashMap<String, Object> requestMap = new HashMap<>();


        requestMap.put("amount", amount);
        requestMap.put("currencyIsoCode", currencyIsoCode);
        requestMap.put("service", "S0004");
        requestMap.put("accountNumber", accountNumber);

        Call<FeesResponse> feesCall = qrCodeController.qrCodeFees(requestMap);

        AppController.getInstance();
        CallExecutor.execute(feesCall, new ResultCallback<FeesResponse>() {
            @Override
            public void onError(Exception ex) {
                errorMessage.setValue(ex.getLocalizedMessage());


            }

            @Override
            public void onResult(FeesResponse result) {

                try {
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {


                        setSuccessFees(true);
                        feesMutableLiveData.setValue(result.getCalculatedFee());

                    } else {
                        setSuccessFees(false);

                        errorMessage.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public VerifyResponse getVerifyResponse() {
        return verifyResponse;
    }

    public void setVerifyResponse(VerifyResponse verifyResponse) {
        this.verifyResponse = verifyResponse;
    }


    /**
     * Needs a filled sendPayment with a non-null fromEquipment, and a sender with at least one
     * equipment entry, because both currency codes come from index 0; an empty list throws
     * IndexOutOfBoundsException before any request is sent.
     */
    public void sendPayment(User sender, String pin, ResultCallback resultCallback) {

        QrCodeController qrCodeController = new QrCodeController();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("fromAccount", sendPayment.getFromEquipment().getId());
        requestMap.put("fromCurrencyIsoCode", sender.getEquipmentList().get(0).getCurrencyIden());
        requestMap.put("amount", sendPayment.getAmount());
        requestMap.put("toPhone", sendPayment.getAgentPhone());
        requestMap.put("toName", sendPayment.getAgentName());

        requestMap.put("toAccount", sendPayment.getToAccount());

        requestMap.put("toCurrencyIsoCode", sender.getEquipmentList().get(0).getCurrencyIden());
        requestMap.put("memo", sendPayment.getNote());

        // The PIN goes through Tools.signHmac, and only that result is put in the request.
        requestMap.put("pin", Tools.signHmac(pin));

        HashMap<String, Object> qrHash = new HashMap<>();

        // Merchant fields and typeAccount "0" are sent only for push payment; qrIndicator below is
        // added in both cases.
        if (getServiceTag().equals("PUSH_PAYMENT")) {
            qrHash.put("typeAccount", "0");
            qrHash.put("agentCity", sendPayment.getAgentCity());
            qrHash.put("agentCountry", sendPayment.getAgentCountry());
            qrHash.put("agentId", sendPayment.getIdMerchant());
            qrHash.put("mcc", sendPayment.getMcc());
        }


        qrHash.put("qrIndicator", sendPayment.getQrIndicator());

        // Push payment calls sendPaymentResponseCall and any other tag calls cashOutResponseCall,
        // both with the same two maps.
        Call<SendPaymentResponse> feesCall = getServiceTag().equals("PUSH_PAYMENT") ? qrCodeController.sendPaymentResponseCall(requestMap, qrHash) : qrCodeController.cashOutResponseCall(requestMap, qrHash);

        AppController.getInstance();
        CallExecutor.execute(feesCall, new ResultCallback<SendPaymentResponse>() {
            @Override
            public void onError(Exception ex) {
                // The exact class is compared, so only ApiException itself copies its code into
                // errorCode. Transport errors reach only the LiveData fields, and resultCallback
                // is not called.
                if (ex.getClass() == ApiException.class) {
                    ApiException se = (ApiException) ex;
                    errorCode.setValue(se.code);

                }
                errorMessage.setValue(ex.getLocalizedMessage());

            }

            @Override
            public void onResult(SendPaymentResponse result) {

                try {
                    if (result.getResponseCode() != null && result.getResponseCode().equals("000")) {
                        // Server values go into the shared draft before resultCallback.onResult,
                        // so the callback sees the new reference and expiry, and the merchant name
                        // that replaces agentName.
                        sendPayment.setCardlessReference(result.getTransactionRef());
                        sendPayment.setExpiryDate(result.getExpiryDate());
                        sendPayment.setAgentName(result.getMerchantName());
                        sendPayment.setValueDate(result.getValueDate());

                        resultCallback.onResult(result);

                    } else {
                        // A reply that is not "000" sets errorCode but leaves errorMessage alone;
                        // the description reaches only resultCallback.
                        errorCode.setValue(result.getResponseCode());

                        resultCallback.onError(new Exception(result.getResponseDescription() != null ?
                                result.getResponseDescription() :
                                "Invalid Response"));
                    }


                } catch (Exception e) {

                    errorCode.setValue(result.getResponseCode());


                    e.printStackTrace();
                    resultCallback.onError(e);
                }


            }
        });

    }


}
