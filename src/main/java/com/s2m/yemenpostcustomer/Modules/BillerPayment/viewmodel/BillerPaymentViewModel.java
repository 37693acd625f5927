/*
 * Drives the biller payment flow: it loads billers, denominations and bill or voucher
 * presentments, submits bill or denomination payments, and publishes each outcome through LiveData
 * for the screen to observe. Each request method builds a JsonRequest body and nests it under a
 * wrapper key in a params map. It then asks BillerPaymentController for a Retrofit Call and passes
 * that Call to CallExecutor with a callback. A response code of "000" counts as success and its
 * payload goes to the matching LiveData. Any other code, or an exception, puts a message in
 * errorMessage, and the two payment requests also post a code to errorCodePyment.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Model.Biller;
import com.s2m.yemenpostcustomer.Model.DenominationResponse;
import com.s2m.yemenpostcustomer.Model.DenominationVoucher;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentController;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPresentmentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.VoucherPresentmentResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import callback.ResultCallback;

import config.JsonArray;
import config.JsonRequest;
import config.JsonSerializer;

import helpers.JsonUtils;

import errors.ApiException;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class BillerPaymentViewModel extends ViewModel {

    private String lang;
    /**
     * The fields are raw MutableLiveData, and the typed getters below return them unchecked. What
     * each one actually holds is decided only by what the callbacks and setters store in it.
     */
    MutableLiveData billersResponse;
    MutableLiveData billPresentment;
    MutableLiveData voucherPresentment;
    MutableLiveData denominationVoucher;
    MutableLiveData errorMessage;
    MutableLiveData billPaymentResponse;
    MutableLiveData preparedBillRequest;
    MutableLiveData selectedBiller;
    /**
     * responseSuccess is set to true by a successful bill presentment or through its setter;
     * success, vpSuccess, errorCode, selectedBiller and preparedBillRequest change only through
     * their setters here.
     */
    MutableLiveData responseSuccess;
    MutableLiveData success;
    MutableLiveData vpSuccess;
    MutableLiveData errorCode;
    MutableLiveData errorCodePyment;

    /**
     * Every channel starts with no value, so observers are not called until a request completes or
     * a setter runs.
     */
    public BillerPaymentViewModel() {
        billersResponse = new MutableLiveData();
        billPresentment = new MutableLiveData();
        voucherPresentment = new MutableLiveData();
        denominationVoucher = new MutableLiveData();
        errorMessage = new MutableLiveData();
        billPaymentResponse = new MutableLiveData();
        preparedBillRequest = new MutableLiveData();
        selectedBiller = new MutableLiveData();
        responseSuccess = new MutableLiveData();
        success = new MutableLiveData();
        vpSuccess = new MutableLiveData();
        errorCode = new MutableLiveData();
        errorCodePyment = new MutableLiveData();
    }

    /**
     * Pays a fixed-value voucher: the amount charged is the selected denomination plus the fee.
     * The model must carry a denomination voucher and a selected equipment, and getFees must parse
     * as a number, or Double.valueOf throws before any request is sent.
     */
    public void denominationPayment(BillPaymentModel model, String pin) {
        BillerPaymentController controller = new BillerPaymentController();
        HashMap<String, Object> params = Statements.newHashMap();
        JsonRequest transRec = new JsonRequest();
        Double val = Double.valueOf(model.getDenominationVoucher().getDenoVal());
        // For fees "50" and a denomination value of 1000, dueAmount is 1050.0. That figure goes
        // out as paidAmt and amount, while dueAmt below keeps the bare 1000.
        double dueAmount = Double.valueOf(Double.valueOf(model.getFees()) + val);

        transRec.putString("billingNo", model.getBillingNo());
        transRec.putString("paymentType", "One-shot");
        transRec.putNumber("paidAmt", dueAmount);
        transRec.putString("serviceType", model.getServiceType());
        transRec.putString("currency", model.getSelectedEquipment().getCurrencyAlphaCode());
        transRec.putNumber("dueAmt", model.getDenominationVoucher().getDenoVal());
        transRec.putString("feeAmount", model.getFees());
        transRec.putString("denomination", (model.getDenominationVoucher().getDenoIden()));
        JsonRequest subscribeUserRequest = new JsonRequest();
        subscribeUserRequest.putString("billerCode", model.getBillCode());

        subscribeUserRequest.putNumber("amount", dueAmount);
        // The PIN goes into the body as the result of Tools.signHmac, not as typed.
        subscribeUserRequest.putString("pin", Tools.signHmac(pin));
        subscribeUserRequest.putString("fromCurrencyIsoCode", model.getSelectedEquipment().getCurrencyIden());
        subscribeUserRequest.putString("fromAccount", model.getSelectedEquipment().getId());
        subscribeUserRequest.putObject("transRec", transRec);
        // getBillPayment nests its body under billPaymentRequest instead, and its transRec is an
        // array.
        params.put("bkPrepaidPayInUserRequest", subscribeUserRequest);

        Call<BillerPaymentResponse> call = controller.denominationPayment(params);

        AppController.getInstance();
        // The callbacks call setValue, which LiveData allows only on the main thread, so they rely
        // on CallExecutor delivering results there.
        CallExecutor.execute(
                call,
                new ResultCallback<BillerPaymentResponse>() {
                    @Override
                    public void onError(Exception exception) {
                        // The ApiException code is posted before the message, so observers of
                        // errorCodePyment run before those of errorMessage. A null message becomes
                        // "Error: ".
                        errorCodePyment.setValue(((ApiException) exception).code);
                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(BillerPaymentResponse resource) {
                        // Only "000" counts as success. Any other code goes to errorCodePyment,
                        // and the description goes to errorMessage, or the localized
                        // invalid_reponse text when the description is null.
                        if (resource.getResponseCode().equals("000")) {
                            billPaymentResponse.setValue(resource);
                        } else {
                            errorCodePyment.setValue((resource.getResponseCode()));
                            errorMessage.setValue(resource.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : resource.getResponseDescription());
                        }
                    }
                });
    }

    /**
     * Fetches the bills for one billing number within a date range. The billerNo argument fills
     * billingNo, and dateFrom and dateTo are passed on as given, with no format check here.
     */
    public void getBillBillerPresentment(String billNo, String billerNo, String billerCode, String serviceType, String dateFrom, String dateTo) {


        BillerPaymentController controller = new BillerPaymentController();
        HashMap<String, Object> params = Statements.newHashMap();

        JsonRequest subscribeUserRequest = new JsonRequest();
        subscribeUserRequest.putString("billerCode", billerCode);
        subscribeUserRequest.putString("billingNo", billerNo);
        // An empty bill number falls back to the billing number
        subscribeUserRequest.putString("billNo", ("".equals(billNo) ? billerNo : billNo));
        subscribeUserRequest.putString("dateFrom", dateFrom);
        subscribeUserRequest.putString("dateTo", dateTo);
        subscribeUserRequest.putString("serviceType", serviceType);

        params.put("bkBillPresentmentRequestUser", subscribeUserRequest);


        Call<BillerPresentmentResponse> call = controller.getBillBillerPresentment(params);

        AppController.getInstance();
        CallExecutor.execute(
                call,
                new ResultCallback<BillerPresentmentResponse>() {
                    @Override
                    public void onError(Exception exception) {

                        // Failures here set only errorMessage; errorCodePyment keeps whatever it
                        // held before.
                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(BillerPresentmentResponse resource) {
                        if (resource.getResponseCode().equals("000")) {
                            // responseSuccess is set before billPresentment. Because setValue
                            // notifies observers at once, an observer of responseSuccess that
                            // reads billPresentment at that moment still sees the previous list.
                            responseSuccess.setValue(true);
                            billPresentment.setValue(resource.getBillingsRec());

                        } else {
                            errorMessage.setValue(resource.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : resource.getResponseDescription());
                        }
                    }
                });

    }

    /**
     * Pays the presented bills in one request, with one transRec entry per list item. The amount
     * field is the caller's totalAmountDue as passed, not a sum computed here, and an empty list
     * sends an empty transRec array.
     */
    public void getBillPayment(BillPaymentModel model, List<BillPresentment> billPresentmentList, Double totalAmountDue, String pin) {
        BillerPaymentController controller = new BillerPaymentController();
        HashMap<String, Object> params = Statements.newHashMap();

        // One map is reused for every item. All nine keys are overwritten on each pass, so no
        // value carries over, and each pass serializes and reparses the map into a fresh
        // JsonRequest.
        HashMap<String, Object> transRecList = new HashMap<>();
        JsonArray transRecListJson = new JsonArray();
        JsonRequest transRec = null;

        for (BillPresentment item : billPresentmentList) {
            transRecList.put("billingNo", model.getBillingNo());
            transRecList.put("paymentType", "One-shot");
            transRecList.put("paidAmt", item.getPayedAmount());
            transRecList.put("serviceType", model.getServiceType());
            transRecList.put("currency", model.getSelectedEquipment().getCurrencyAlphaCode());
            transRecList.put("dueAmt", item.getDueAmount());
            transRecList.put("billNo", item.getBillNo());
            // processDate is read from the device clock as each item is built, so items in one
            // request can differ by a second. The format is a 14-digit year-to-second stamp, and
            // Locale.ENGLISH keeps its digits Western whatever the device locale.
            transRecList.put("processDate", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(System.currentTimeMillis()));
            transRecList.put("feeAmount", item.getFeeAmount());
            transRec = JsonUtils.parseObject(new JsonSerializer().toJson(transRecList));
            transRecListJson.elements.add(transRec);
        }

        JsonRequest subscribeUserRequest = new JsonRequest();
        subscribeUserRequest.putString("billerCode", model.getBillCode());

        subscribeUserRequest.putNumber("amount", totalAmountDue);
        subscribeUserRequest.putString("pin", Tools.signHmac(pin));
        subscribeUserRequest.putString("fromCurrencyIsoCode", model.getSelectedEquipment().getCurrencyIden());
        subscribeUserRequest.putString("fromAccount", model.getSelectedEquipment().getId());

        // Unlike the single object sent by denominationPayment, transRec here is an array.
        subscribeUserRequest.putObject("transRec", transRecListJson);

        params.put("billPaymentRequest", subscribeUserRequest);

        Call<BillerPaymentResponse> call = controller.payBiller(params);

        AppController.getInstance();
        CallExecutor.execute(
                call,
                new ResultCallback<BillerPaymentResponse>() {
                    @Override
                    public void onError(Exception exception) {
                        errorCodePyment.setValue(((ApiException) exception).code);
                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(BillerPaymentResponse resource) {
                        // Same success rule as denominationPayment: any code but "000" is
                        // published to both error channels.
                        if (resource.getResponseCode().equals("000")) {
                            billPaymentResponse.setValue(resource);
                        } else {
                            errorCodePyment.setValue((resource.getResponseCode()));
                            errorMessage.setValue(resource.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : resource.getResponseDescription());
                        }

                    }
                });
    }

    public MutableLiveData<BillerPaymentResponse> getBillPaymentResponse() {
        return billPaymentResponse;
    }

    public MutableLiveData<List<BillPresentment>> getBillPresentment() {
        return billPresentment;
    }

    /**
     * Loads the biller list using an empty params map.
     */
    public void getBillers() {
        BillerPaymentController controller = new BillerPaymentController();
        JsonSerializer serializer = new JsonSerializer();
        HashMap<String, Object> params = new HashMap<>();

        Call<BillerResponse> call = controller.getBillers(params);
        AppController.getInstance();
        CallExecutor.execute(
                call,
                new ResultCallback<BillerResponse>() {
                    @Override
                    public void onError(Exception exception) {

                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(BillerResponse resource) {
                        // A "000" response whose list is null is still reported as an error.
                        if (resource.getResponseCode().equals("000") && resource.getBillersList() != null) {
                            billersResponse.setValue(resource.getBillersList());
                        } else {
                            errorMessage.setValue(resource.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : resource.getResponseDescription());
                        }
                    }
                });
    }

    /**
     * Returns the list of Bill that getBillers posts.
     */
    public MutableLiveData<List<com.s2m.yemenpostcustomer.Model.Bill>> getBillersResponse() {
        return billersResponse;
    }

    public MutableLiveData<List<DenominationVoucher>> getDenominationResponse() {
        return denominationVoucher;
    }

    /**
     * Loads the denominations for one biller and service type. billingNo, dueAmount and
     * denomination are always sent as zeros.
     */
    public void getDenominations(String billerCode, String serviceType) {
        BillerPaymentController controller = new BillerPaymentController();
        HashMap<String, Object> params = Statements.newHashMap();
        JsonRequest subscribeUserRequest = new JsonRequest();
        subscribeUserRequest.putString("billerCode", billerCode);
        subscribeUserRequest.putString("billingNo", "0");
        subscribeUserRequest.putString("serviceType", serviceType);
        subscribeUserRequest.putNumber("dueAmount", 0);
        subscribeUserRequest.putString("denomination", "0");
        // The wrapper key is the same one getBillBillerPresentment uses, but the call goes to a
        // different controller method.
        params.put("bkBillPresentmentRequestUser", subscribeUserRequest);

        Call<DenominationResponse> call = controller.getDenominations(params);
        AppController.getInstance();
        CallExecutor.execute(
                call,
                new ResultCallback<DenominationResponse>() {

                    @Override
                    public void onError(Exception exception) {

                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(DenominationResponse response) {
                        // A null list is reported as an error even when the code is "000".
                        if (response.getResponseCode().equals("000") && response.getDenominationList() != null) {
                            denominationVoucher.setValue(response.getDenominationList());
                        } else {
                            errorMessage.setValue(response.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : response.getResponseDescription());

                        }

                    }
                });
    }

    /**
     * Asks for a voucher's presentment using bill-presentment field names. voucherID fills both
     * billerCode and billingNo, partnerId goes to serviceType, serviceCode goes to dueAmount as a
     * string, and categoryCode goes to denomination.
     */
    public void getDenominationsPresentment(String voucherID, String partnerId, String categoryCode, String serviceCode) {
        BillerPaymentController controller = new BillerPaymentController();
        HashMap<String, Object> params = Statements.newHashMap();
        JsonRequest subscribeUserRequest = new JsonRequest();


        subscribeUserRequest.putString("billerCode", voucherID);
        subscribeUserRequest.putString("billingNo", voucherID);
        subscribeUserRequest.putString("serviceType", partnerId);
        subscribeUserRequest.putString("dueAmount", serviceCode);
        subscribeUserRequest.putString("denomination", categoryCode);
        params.put("prepaidInquiryRequest", subscribeUserRequest);

        Call<VoucherPresentmentResponse> call = controller.denominationPresentment(params);
        AppController.getInstance();
        CallExecutor.execute(
                call,
                new ResultCallback<VoucherPresentmentResponse>() {

                    @Override
                    public void onError(Exception exception) {
                        errorMessage.setValue(exception.getMessage() == null ? "Error: " : exception.getMessage());
                    }

                    @Override
                    public void onResult(VoucherPresentmentResponse response) {
                        // Unlike getBillers and getDenominations, a "000" response is accepted
                        // without a null check, so voucherPresentment may be set to null.
                        if (response.getResponseCode().equals("000")) {
                            voucherPresentment.setValue(response.getBillingsRec());
                        } else {
                            errorMessage.setValue(response.getResponseDescription() == null ? AppController.getInstance().getString(R.string.invalid_reponse) : response.getResponseDescription());

                        }

                    }
                });
    }

    /**
     * Holds only what setErrorCode stores; no request method writes it.
     */
    public MutableLiveData getErrorCode() {
        return errorCode;
    }

    /**
     * Carries codes from both payment methods: the server's response code, or the ApiException
     * code when the call fails.
     */
    public MutableLiveData getErrorCodePayment() {
        return errorCodePyment;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getPreparedBillRequest() {
        return preparedBillRequest;
    }

    public LiveData<Boolean> getResponseSuccess() {
        return responseSuccess;
    }

    public MutableLiveData getSelectedBiller() {
        return selectedBiller;
    }

    public LiveData getSuccess() {
        return success;
    }

    public LiveData getVPSuccess() {
        return vpSuccess;
    }

    public MutableLiveData<BillPresentment> getVoucherPresentment() {
        return voucherPresentment;
    }

    /**
     * The setters use setValue, so they must run on the main thread, and they notify active
     * observers at once. They let the screen replace or clear a value without sending a request.
     */
    public void setBillPaymentResponse(BillerPaymentResponse response) {
        billPaymentResponse.setValue(response);
    }

    public void setBillPresentment(List<BillPresentment> billPresentment) {
        this.billPresentment.setValue(billPresentment);
    }

    public void setDenominationResponse(List<DenominationVoucher> list) {
        denominationVoucher.setValue(list);
    }

    public void setErrorCode(String errorCode) {
        this.errorCode.setValue(errorCode);
    }

    public void setErrorCodePyment(String errorCode) {
        errorCodePyment.setValue(errorCode);
    }

    public void setErrorMessage(String err_msg) {
        errorMessage.setValue(err_msg);
    }

    public void setPreparedBillRequest(PreparedBillRequest preparedBillRequest) {
        this.preparedBillRequest.setValue(preparedBillRequest);
    }

    public void setResponseSuccess(Boolean isSuccess) {
        responseSuccess.setValue(isSuccess);
    }

    public void setSelectedBiller(Biller biller) {
        selectedBiller.setValue(biller);
    }

    public void setSuccess(Boolean isSuccess) {
        success.setValue(isSuccess);
    }

    public void setVPSuccess(Boolean isSuccess) {
        vpSuccess.setValue(isSuccess);
    }

    /**
     * Takes a single BillPresentment, the same type that getDenominationsPresentment publishes.
     */
    public void setVoucherPresentment(BillPresentment BillPresentment) {
        voucherPresentment.setValue(BillPresentment);
    }


}
