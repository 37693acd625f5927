/*
 * Runs a customer wallet discharge from the model's source wallet to the passed user's phone, plus
 * a fee quote for it, and reports results through LiveData fields observed by the screen.
 * transferCustomer sends two maps to WalletDischargeController: the transfer fields, and a second
 * map with the account number, the wallet id and the fee. On "000" it stores the response, sets
 * success to true and publishes the reference, which defaults to an empty string. Call failures
 * also post a code into errorCode. getFees feeds feesMutableLiveData or feesErrorMessage,
 * independently of the transfer outputs.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.viewmodel;

import network.CallExecutor;

import outlined.Statements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.api.WalletDischargeController;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.api.WalletDischargeFeesResponse;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.api.WalletDischargeTransferCustomerResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import errors.ApiException;

import java.util.HashMap;

import retrofit2.Call;

public class WalletDischargeViewModel extends ViewModel {
    private MutableLiveData success = new MutableLiveData();
    private MutableLiveData errorMessage = new MutableLiveData();
    private MutableLiveData feesErrorMessage = new MutableLiveData();
    private MutableLiveData feesMutableLiveData = new MutableLiveData();
    private MutableLiveData transferReferenceMutableLiveData = new MutableLiveData();
    private MutableLiveData transferCustomerMutableLiveData = new MutableLiveData();
    /**
     * This is filled only from the exception in transferCustomer's onError. Server replies with a
     * non-"000" code set errorMessage but leave errorCode unchanged.
     */
    private MutableLiveData errorCode = new MutableLiveData();
    /**
     * This starts as an empty response object, so the getter never returns null before a success.
     * Only a "000" transfer result or the setter replaces it.
     */
    WalletDischargeTransferCustomerResponse walletDischargeSuccessResponse = new WalletDischargeTransferCustomerResponse();

    public LiveData<String> getErrorCode() {
        return this.errorCode;
    }

    public LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public MutableLiveData<String> getFeesErrorMessage() {
        return this.feesErrorMessage;
    }

    public LiveData<Double> getFeesMutableLiveData() {
        return this.feesMutableLiveData;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return this.success;
    }

    public MutableLiveData<TransferCustomerModel> getTransferCustomerMutableLiveData() {
        return this.transferCustomerMutableLiveData;
    }

    public MutableLiveData<String> getTransferReferenceMutableLiveData() {
        return this.transferReferenceMutableLiveData;
    }

    public WalletDischargeTransferCustomerResponse getWalletDischargeSuccessResponse() {
        return this.walletDischargeSuccessResponse;
    }

    /**
     * The fee request carries the amount, the source currency, the account and this view model's
     * own fixed service code, which differs from the member discharge flow's code.
     */
    public void getFees(String fromCurrencyIsoCode,Double amount,String accoontNumber,String serviceType){
        WalletDischargeController walletDischargeController = new WalletDischargeController();
        new JsonSerializer();
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("amount",amount);
        params.put("currencyIsoCode",fromCurrencyIsoCode);
        params.put("service","S00D11");
        params.put("accountNumber",accoontNumber);
        Call<WalletDischargeFeesResponse> transferCustommerFees = walletDischargeController.getFeesWalletDischarge(params);
        AppController.getInstance();
        CallExecutor.execute(transferCustommerFees, new ResultCallback<WalletDischargeFeesResponse>() {
            @Override
            public void  onResult(WalletDischargeFeesResponse result) {
                try {
                    // Only "000" is success. Checking null first routes a missing code to the
                    // description fallback instead of an exception.
                    if (result.getResponseCode() != null&&result.getResponseCode().equals("000")) {
                        WalletDischargeViewModel.this.setFeesMutableLiveData(result.getCalculatedFee());
                    } else {
                        MutableLiveData liveData = WalletDischargeViewModel.this.feesErrorMessage;
                        // A null description falls back to the invalid_reponse resource text.
                        liveData.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                }catch (Exception ex){
                    // A null result throws inside the try block and is reported here through
                    // feesErrorMessage.
                    WalletDischargeViewModel.this.feesErrorMessage.setValue(ex.getLocalizedMessage());
                }
            }
            @Override
            public void onError(Exception ex) {
                // Call failures for the fee go only to feesErrorMessage; errorCode is not touched
                // on this path.
                WalletDischargeViewModel.this.feesErrorMessage.setValue(ex.getLocalizedMessage());
            }
        });
    }

    public void setErrorCode(String str){
        this.errorCode.setValue(str);
    }
    public void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public void setFeesErrorMessage(String str) {
        this.feesErrorMessage.setValue(str);
    }

    public void setFeesMutableLiveData(Double fee) {
        this.feesMutableLiveData.setValue(fee);
    }

    public void setSuccess(Boolean value) {
        this.success.setValue(value);
    }

    public void setTransferCustomerMutableLiveData(TransferCustomerModel transferCustomerModel) {
        this.transferCustomerMutableLiveData.setValue(transferCustomerModel);
    }

    public void setTransferReferenceMutableLiveData(String str) {
        this.transferReferenceMutableLiveData.setValue(str);
    }

    public void setWalletDischargeSuccessResponse(WalletDischargeTransferCustomerResponse walletDischargeSuccessResponse) {
        this.walletDischargeSuccessResponse = walletDischargeSuccessResponse;
    }

    /**
     * The destination phone is the passed user's phone, not a value from the model, and no
     * toAccount entry is sent. The destination currency comes from the caller.
     */
    public void transferCustomer(User user, TransferCustomerModel model, String pin, String accountNumber, String toCurrencyIsoCode) {
        WalletDischargeController controller = new WalletDischargeController();
        HashMap<String,Object> hashMap = Statements.newHashMap();
        Equipment fromEquipment = model.getFromEquipment();
        hashMap.put("fromAccount", fromEquipment.getId());
        hashMap.put("fromCurrencyIsoCode", fromEquipment.getCurrencyIden());
        hashMap.put("amount", model.getAmount());
        hashMap.put("toPhone", user.getPhone());
        hashMap.put("toName", "");
        hashMap.put("toCurrencyIsoCode", toCurrencyIsoCode);
        hashMap.put("memo", model.getMemo());
        // The map holds the output of Tools.signHmac in place of the PIN as typed.
        hashMap.put("pin", Tools.signHmac(pin));
        // The wallet id here is the same value as fromAccount above. The fee is whatever the model
        // holds at call time; this method neither waits for nor reads feesMutableLiveData.
        HashMap<String,Object> hashMap2 = new HashMap<String,Object>();
        hashMap2.put("accnum", accountNumber);
        hashMap2.put("wlttid", fromEquipment.getId());
        hashMap2.put("commamt", model.getFee());
        Call<WalletDischargeTransferCustomerResponse> transferCustomer = controller.transferCustomer(hashMap, hashMap2);
        AppController.getInstance();
        CallExecutor.execute(transferCustomer, new ResultCallback<WalletDischargeTransferCustomerResponse>() {
            @Override
            public void onError(Exception exception) {
                // errorCode is set before errorMessage. An observer reacting to the message
                // therefore already finds the matching code in place.
                WalletDischargeViewModel.this.errorCode.setValue(((ApiException) exception).code);
                WalletDischargeViewModel.this.errorMessage.setValue(exception.getLocalizedMessage());
            }

            @Override
            public void onResult(WalletDischargeTransferCustomerResponse result) {
                try {
                    if (result.getResponseCode() != null&&result.getResponseCode().equals("000")) {
                        WalletDischargeViewModel.this.walletDischargeSuccessResponse = result;
                        WalletDischargeViewModel.this.setSuccess(Boolean.TRUE);
                        // A missing reference becomes "", so reference observers never get null
                        // from this path.
                        String str = result.getTrxReference() != null ? result.getTrxReference() : "";
                        WalletDischargeViewModel.this.setTransferReferenceMutableLiveData(str);
                    } else {
                        MutableLiveData liveData = WalletDischargeViewModel.this.errorMessage;
                        // When the server gives no description, the invalid_reponse resource text
                        // is shown. errorCode keeps whatever value it held before.
                        liveData.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                }catch (Exception ex){
                    // Any exception while handling the reply, including one from a null result,
                    // sets success to false and posts that exception's message.
                    WalletDischargeViewModel.this.setSuccess(Boolean.FALSE);
                    WalletDischargeViewModel.this.errorMessage.setValue(ex.getLocalizedMessage());
                }
            }
        });
    }
}
