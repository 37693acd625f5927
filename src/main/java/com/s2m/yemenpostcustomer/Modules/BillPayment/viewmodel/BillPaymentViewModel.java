/*
 * Holds the LiveData that a bill-payment screen observes, and runs the three backend requests
 * behind it: the biller list, the bill inquiry and the bill payment. Each request puts its
 * parameters into a HashMap, gets a Retrofit Call from a new BillPaymentController and passes it
 * to CallExecutor with a callback. A response code of "000" counts as success and publishes the
 * result to its LiveData. Any other code, or a failed call, publishes a message to errorMessage
 * instead, so observers must watch both. payBill reads the selected biller and an inquiry
 * response, so a biller must be selected and an inquiry completed before it runs.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Biller;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillInquiryResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillPaymentController;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillersResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BillPaymentViewModel extends ViewModel {
    /**
     * Each LiveData below is written by a request callback or a setter and read by observers.
     * errorMessage is shared by all three requests, so its value alone does not tell which request
     * failed.
     */
    MutableLiveData<List<Biller>> billersResponse = new MutableLiveData<>();
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    MutableLiveData<BillPaymentResponse> billPaymentResponse = new MutableLiveData<>();
    MutableLiveData<BillInquiryResponse> billInquiryResponse = new MutableLiveData<>();
    MutableLiveData<PreparedBillRequest> preparedBillRequest = new MutableLiveData<>();
    /**
     * Must hold a value before payBill runs, because payBill reads the biller name from it without
     * a null check.
     */
    MutableLiveData<Biller> selectedBiller = new MutableLiveData<>();


    //Get_Billers
    public void getBillers(String customerAgentId, String login, String phoneNumber) {
        BillPaymentController controller = new BillPaymentController();
        JsonSerializer serializer = new JsonSerializer();

        HashMap<String, Object> map = new HashMap<>();
        map.put("customerAgentId", customerAgentId);
        map.put("login", login);
        map.put("phoneNumber", phoneNumber);

        Call<BillersResponse> call = controller.getBillers(map);

        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<BillersResponse>() {
            @Override
            public void onError(Exception error) {
                // LiveData.setValue only works on the main thread, so these callbacks rely on
                // CallExecutor delivering them there. An exception with no message produces the
                // fixed text "Error: ".
                errorMessage.setValue(error.getMessage() != null ? error.getMessage() : "Error: " );
            }

            @Override
            public void onResult(BillersResponse result) {
                if (result.getResponseCode().equals("000") && result.getBillers() != null) {
                    billersResponse.setValue(result.getBillers());
                } else {
                    errorMessage.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }
            }

        });
    }

    public MutableLiveData<PreparedBillRequest> getPreparedBillRequest() {
        return preparedBillRequest;
    }

    public void setPreparedBillRequest(PreparedBillRequest preparedBillRequest) {
        this.preparedBillRequest.setValue(preparedBillRequest);
    }

    public void setErrorMessage(String errMessage) {
        this.errorMessage.setValue(errMessage);
    }


    public MutableLiveData<List<Biller>> getBillersResponse() {
        return billersResponse;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Biller> getSelectedBiller() {
        return selectedBiller;
    }

    /**
     * Replaces the LiveData holder itself rather than setting its value, so anyone who got the
     * earlier holder from getSelectedBiller keeps observing that old object.
     */
    public void setSelectedBiller(MutableLiveData<Biller> selectedBiller) {
        this.selectedBiller = selectedBiller;
    }


    /**
     * The user's id fills both phoneNumber and customerAgentId, and the user's login fills login.
     * The operator and card values are sent unchanged.
     */
    public void getBilInquiry(String operatorCode, String operatorLabel, String cardCode, User userrrr) {


        BillPaymentController controller = new BillPaymentController();

        HashMap<String, Object> map = new HashMap<>() ;
        map.put("login", userrrr.getLogin());
        map.put("phoneNumber", userrrr.getId());
        map.put("operatorCode", operatorCode);
        map.put("operatorLabel", operatorLabel);
        map.put("cardCode", cardCode);
        map.put("customerAgentId", userrrr.getId());


        Call<BillInquiryResponse> call = controller.billInquiry(map);

        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<BillInquiryResponse>() {

            @Override
            public void onError(Exception error) {
                errorMessage.setValue(error.getMessage() != null ? error.getMessage() : "Error: " );
            }

            public void onResult(BillInquiryResponse data) {


                // Unlike getBillers, success here depends only on the response code, with no check
                // on the body's contents.
                if (data.getResponseCode().equals("000")) {
                    setBillInquiryResponse(data);
                } else {
                    errorMessage.setValue(data.getResponseDescription() != null ? data.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }

            }

        });

    }



    /**
     * Combines the prepared request (user, currency, amount, biller code and name, wallet, memo)
     * with the bill id and recocode from the inquiry response and the selected biller's name.
     */
    public void payBill(PreparedBillRequest bill, BillInquiryResponse billInquiryResponse) {
        BillPaymentController controller = new BillPaymentController();

        HashMap<String, Object> map = new HashMap<>();
        map.put("login", bill.getUserLogin());
        map.put("phoneNumber", bill.getUserPhone());
        map.put("currency", bill.getCurrency());
        // The PIN goes into the request only after passing through Tools.signHmac.
        map.put("pin", Tools.signHmac(bill.getPin()));
        map.put("amount", bill.getAmount());
        map.put("billCode", bill.getBillerCode());
        map.put("billName", bill.getBillerName());
        map.put("billNumber", billInquiryResponse.getBillId());
        map.put("biller", selectedBiller.getValue().getBillerName());

        map.put("cardCode", bill.getWalletCode());
        map.put("memo", bill.getMemo());
        map.put("recocode", billInquiryResponse.getRecocode());

        Call<BillPaymentResponse> call = controller.payBill(map);
        AppController.getInstance();

        CallExecutor.execute(call, new ResultCallback<BillPaymentResponse>() {

            @Override
            public void onError(Exception error) {
                errorMessage.setValue(error.getMessage() != null ? error.getMessage() : "Error: " );

            }

            @Override
            public void onResult(BillPaymentResponse result) {
                if (result.getResponseCode().equals("000")) {
                    // Success is published through setBillPaymentResponse, so observers of
                    // getBillPaymentResponse receive the result.
                    setBillPaymentResponse(result);
                } else {
                    errorMessage.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                }



            }

        });

    }










    public MutableLiveData<BillPaymentResponse> getBillPaymentResponse() {
        return billPaymentResponse;
    }

    public void setBillPaymentResponse(BillPaymentResponse billPaymentResponseValue) {
        this.billPaymentResponse.setValue(billPaymentResponseValue);
    }



    public MutableLiveData<BillInquiryResponse> getBillInquiryResponse() {
        return billInquiryResponse;
    }

    /**
     * Used by the inquiry callback on success, and also callable directly by the screen.
     */
    public void setBillInquiryResponse(BillInquiryResponse billInquiryResponseValue) {
        this.billInquiryResponse.setValue(billInquiryResponseValue);
    }


}
