/*
 * Builds the request for a member wallet discharge and for its fee quote, hands the Retrofit calls
 * from WalletDischargeController to CallExecutor, and reports outcomes through LiveData fields
 * that the screen observes. A discharge that returns response code "000" stores the whole
 * response, sets success to true and publishes the transaction reference. Any other code, or an
 * exception while handling the reply, puts text into errorMessage. Fee quotes have their own pair
 * of outputs, feesMutableLiveData and feesErrorMessage, so a fee failure never reaches the
 * discharge error stream.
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

import java.util.HashMap;

import retrofit2.Call;

public class MemberWalletDischargeViewModel extends ViewModel {
    /**
     * These LiveData fields are raw-typed. As the setters below show, success carries a Boolean,
     * the message fields a String, the fee a Double, the reference a String and the transfer field
     * a TransferCustomerModel.
     */
    private MutableLiveData success = new MutableLiveData();
    private MutableLiveData errorMessage = new MutableLiveData();
    private MutableLiveData feesErrorMessage = new MutableLiveData();
    private MutableLiveData feesMutableLiveData = new MutableLiveData();
    private MutableLiveData transferReferenceMutableLiveData = new MutableLiveData();
    private MutableLiveData transferCustomerMutableLiveData = new MutableLiveData();
    /**
     * This starts as an empty response object, so the getter returns non-null even before any
     * discharge succeeds. Only a "000" result or the setter replaces it.
     */
    WalletDischargeTransferCustomerResponse walletDischargeSuccessResponse = new WalletDischargeTransferCustomerResponse();

    public LiveData getErrorMessage() {
        return this.errorMessage;
    }

    public MutableLiveData getFeesErrorMessage() {
        return this.feesErrorMessage;
    }

    public LiveData getFeesMutableLiveData() {
        return this.feesMutableLiveData;
    }

    public MutableLiveData getSuccess() {
        return this.success;
    }

    public MutableLiveData getTransferCustomerMutableLiveData() {
        return this.transferCustomerMutableLiveData;
    }

    public MutableLiveData getTransferReferenceMutableLiveData() {
        return this.transferReferenceMutableLiveData;
    }

    public WalletDischargeTransferCustomerResponse getWalletDischargeSuccessResponse() {
        return this.walletDischargeSuccessResponse;
    }

    /**
     * The source and destination wallets both come from the model's equipment. If either
     * getFromEquipment or getToEquipment returns null, building the map throws before any call is
     * made.
     */
    public void dischargeMember(User user, TransferCustomerModel transferCustomerModel, String pin) {
        WalletDischargeController walletDischargeController = new WalletDischargeController();
        HashMap params = Statements.newHashMap();
        Equipment fromEquipment = transferCustomerModel.getFromEquipment();
        Equipment toEquipment = transferCustomerModel.getToEquipment();
        params.put("fromAccount", fromEquipment.getId());
        params.put("fromCurrencyIsoCode", fromEquipment.getCurrencyIden());
        params.put("amount", transferCustomerModel.getAmount());
        params.put("toPhone", transferCustomerModel.getToPhone());
        // The receiver's name is always sent empty. The phone number and account identify the
        // receiver.
        params.put("toName", "");
        params.put("toAccount", toEquipment.getId());
        params.put("toCurrencyIsoCode", toEquipment.getCurrencyIden());
        params.put("memo", transferCustomerModel.getMemo());
        // The map holds the output of Tools.signHmac, not the PIN as typed.
        params.put("pin", Tools.signHmac(pin));
        // The second map passed to the controller is empty here, while the other view model fills
        // it with account, wallet and fee.
        Call<WalletDischargeTransferCustomerResponse> dischargeMember = walletDischargeController.dischargeMember(params,new HashMap<>());
        AppController.getInstance();
        CallExecutor.execute(dischargeMember, new ResultCallback<WalletDischargeTransferCustomerResponse>() {
            @Override
            public void onError(Exception exception) {
                // A call failure leaves success untouched and surfaces only the exception's
                // localized message.
                MemberWalletDischargeViewModel.this.errorMessage.setValue(exception.getLocalizedMessage());
            }

            @Override
            public void onResult(WalletDischargeTransferCustomerResponse result) {
                try {
                    // Only the exact code "000" counts as success. The null check comes first, so
                    // a missing code falls into the else branch instead of throwing.
                    if (result.getResponseCode() != null&&result.getResponseCode().equals("000")) {
                        MemberWalletDischargeViewModel.this.walletDischargeSuccessResponse = result;
                        MemberWalletDischargeViewModel.this.setSuccess(Boolean.TRUE);
                        // The reference is read from the response just stored, so it matches
                        // result. It is published as is, so observers can receive null when the
                        // server omits it.
                        MemberWalletDischargeViewModel.this.setTransferReferenceMutableLiveData(walletDischargeSuccessResponse.getTrxReference());
                    } else {
                        MutableLiveData liveData = MemberWalletDischargeViewModel.this.errorMessage;
                        // When the server gives no description, the invalid_reponse resource text
                        // is shown instead. For example, a reply with code "101" and a null
                        // description shows that resource.
                        liveData.setValue(result.getResponseDescription() != null ? result.getResponseDescription(): AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                }catch (Exception ex){
                    // Any exception inside the handling also sets success to false. A null result,
                    // for instance, throws on getResponseCode and ends up here.
                    setSuccess(Boolean.FALSE);
                    MemberWalletDischargeViewModel.this.errorMessage.setValue(ex.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends the amount, the source currency, the account and a service code fixed for this flow to
     * the fee endpoint.
     */
    public void getFees(String fromCurrencyIsoCode,Double amount,String accoontNumber,String serviceType){
        WalletDischargeController walletDischargeController = new WalletDischargeController();
        new JsonSerializer();
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("amount",amount);
        params.put("currencyIsoCode",fromCurrencyIsoCode);
        params.put("service","S0014");
        params.put("accountNumber",accoontNumber);
        Call<WalletDischargeFeesResponse> transferCustommerFees = walletDischargeController.getFeesWalletDischarge(params);
        AppController.getInstance();
        CallExecutor.execute(transferCustommerFees, new ResultCallback<WalletDischargeFeesResponse>() {
            @Override
            public void  onResult(WalletDischargeFeesResponse result) {
                try {
                    if (result.getResponseCode() != null&&result.getResponseCode().equals("000")) {
                        // The fee published here is exactly the server's calculated value; no
                        // arithmetic is done locally.
                        MemberWalletDischargeViewModel.this.setFeesMutableLiveData(result.getCalculatedFee());
                    } else {
                        MutableLiveData liveData = MemberWalletDischargeViewModel.this.feesErrorMessage;
                        liveData.setValue(result.getResponseDescription() != null ? result.getResponseDescription() : AppController.getInstance().getString(R.string.invalid_reponse));
                    }
                }catch (Exception ex){
                    // Handling errors also go only to feesErrorMessage, which leaves errorMessage
                    // reserved for the discharge result.
                    MemberWalletDischargeViewModel.this.feesErrorMessage.setValue(ex.getLocalizedMessage());
                }
            }
            @Override
            public void onError(Exception ex) {
                MemberWalletDischargeViewModel.this.feesErrorMessage.setValue(ex.getLocalizedMessage());
            }
        });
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

    /**
     * This replaces the stored response without touching success or the reference LiveData, so
     * observers are not notified.
     */
    public void setWalletDischargeSuccessResponse(WalletDischargeTransferCustomerResponse walletDischargeSuccessResponse) {
        this.walletDischargeSuccessResponse = walletDischargeSuccessResponse;
    }
}
