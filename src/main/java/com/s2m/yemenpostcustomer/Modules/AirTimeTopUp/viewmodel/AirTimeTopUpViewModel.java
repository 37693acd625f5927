/*
 * Holds the airtime top-up state that the screens share and runs its network calls: the operator
 * list, the verification code and the voucher purchase. Each call builds a parameter map and
 * enqueues a Retrofit call through CallExecutor. In the callback, only response code "000" counts
 * as success; the result is cached in a field and then handed to the caller's ResultCallback. Any
 * other code, a null code or an exception becomes onError. purchaseVoucher reads the Evoucher that
 * screens fill through getEvoucher or setEvoucher, so its equipment and product codes must be set
 * before the purchase.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.api.AirTimeTopUpController;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.AirTimeTopUpResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.Evoucher;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.PurchaseVoucherResponse;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.TransferController;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import java.util.HashMap;

import retrofit2.Call;

public class AirTimeTopUpViewModel extends ViewModel {
    /**
     * Last successful operator list; null until a list fetch succeeds or the setter fills it.
     */
    private AirTimeTopUpResponse airTimeTopUpResponse;
    private PurchaseVoucherResponse purchaseVoucherResponse;
    /**
     * Starts as an empty Evoucher so that screens can fill it in place through getEvoucher before
     * purchaseVoucher reads it.
     */
    private Evoucher evoucher = new Evoucher();
    /**
     * Set by a successful sendVerifCode or by the setter; null before either.
     */
    private VerifyResponse verifyResponse = null;

    public AirTimeTopUpResponse getAirTimeTopUpResponse() {
        return airTimeTopUpResponse;
    }

    public Evoucher getEvoucher() {
        return evoucher;
    }

    /**
     * Requests the operator list with an empty parameter map. If the caller's onResult throws, the
     * catch passes that exception to onError, so one reply can reach both callbacks.
     */
    public void getMnosList(ResultCallback action) {
        AirTimeTopUpController controller = new AirTimeTopUpController();
        new JsonSerializer();
        HashMap<String, Object> params = new HashMap<>();
        Call<AirTimeTopUpResponse> call = controller.getMnosList(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<AirTimeTopUpResponse>() {
            @Override
            public void onError(Exception e) {
                action.onError(e);
            }

            @Override
            public void onResult(AirTimeTopUpResponse result) {
                try {
                    // Only "000" is success. For example, code "999" with no description gives
                    // onError("Invalid Response"), and a null result throws a NullPointerException
                    // here, which the catch turns into onError.
                    if (result.getResponseCode() == null || !result.getResponseCode().equals("000")) {
                        action.onError(new Exception(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response"));
                    }else {
                        // Cached before the callback runs, so the caller can already read
                        // getAirTimeTopUpResponse inside onResult.
                        airTimeTopUpResponse = result;
                        action.onResult(result);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    action.onError(e);
                }
            }
        });
    }


    /**
     * Sends the same request as getMnosList, also through controller.getMnosList with empty
     * parameters, and handles the reply the same way.
     */
    public void getMnosListV2(ResultCallback action) {
        AirTimeTopUpController controller = new AirTimeTopUpController();
        new JsonSerializer();
        HashMap<String, Object> params = new HashMap<>();
        Call<AirTimeTopUpResponse> call = controller.getMnosList(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<AirTimeTopUpResponse>() {
            @Override
            public void onError(Exception e) {
                action.onError(e);
            }

            @Override
            public void onResult(AirTimeTopUpResponse result) {
                try {
                    if (result.getResponseCode() == null || !result.getResponseCode().equals("000")) {
                        action.onError(new Exception(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response"));
                    }else {
                        airTimeTopUpResponse = result;
                        action.onResult(result);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    action.onError(e);
                }
            }
        });
    }

    public PurchaseVoucherResponse getPurchaseVoucherResponse() {
        return purchaseVoucherResponse;
    }

    public VerifyResponse getVerifyResponse() {
        return verifyResponse;
    }

    /**
     * Buys one voucher for the product in evoucher. The pin goes through Tools.signHmac and is
     * sent as otp, not as typed. If evoucher.getEquipment() is null, a NullPointerException
     * reaches the caller before any request is made.
     */
    public void purchaseVoucher(User user ,String pin,  ResultCallback action) {
        AirTimeTopUpController controller = new AirTimeTopUpController();
        HashMap<String, Object> params = new HashMap<>();
        // The user id is sent under both customerAgentId and agentIden.
        params.put("customerAgentId", user.getId());
        params.put("agentIden", user.getId());
        params.put("login",user.getLogin());
        params.put("benefPhoneNumber","");
        params.put("fromEntityCode", evoucher.getEquipment().getId());
        params.put("fromEntityType", evoucher.getEquipment().getType());

        params.put("otp", Tools.signHmac(pin));
        params.put("mnoCode",evoucher.getMnoCode());
        params.put("serviceCode",evoucher.getServiceCode());
        params.put("productCode",evoucher.getProductCode());
        // Quantity is fixed at one and sent as a string.
        params.put("voucherQuantity","1");
        params.put("maskedPan", evoucher.getEquipment().getMaskedPan());
        Call<PurchaseVoucherResponse> call = controller.purchaseVoucher(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<PurchaseVoucherResponse>() {
            @Override
            public void onError(Exception e) {
                action.onError(e);
            }

            @Override
            public void onResult(PurchaseVoucherResponse result) {
                try {
                    if (result.getResponseCode() == null || !result.getResponseCode().equals("000")) {
                        action.onError(new Exception(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response"));
                    }else {
                        // Kept for later screens, which read it through
                        // getPurchaseVoucherResponse.
                        purchaseVoucherResponse = result;
                        action.onResult(result);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    action.onError(e);
                }
            }
        });
    }

    /**
     * Asks the transfer service to send a verification code to the user's phone. The reply is
     * handled like the other calls, except that the catch does not print the stack trace.
     */
    public void sendVerifCode(User user , ResultCallback action){
        TransferController controller = new TransferController();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNumber", user.getPhone());
        params.put("customerAgentId", user.getId());
        params.put("agentIden", user.getId());
        params.put("login",user.getLogin());
        Call<VerifyResponse> call = controller.sendVerifCode(params);
        AppController.getInstance();
        CallExecutor.enqueue(call, new ResultCallback<VerifyResponse>() {
            @Override
            public void onError(Exception e) {action.onError(e);}
            @Override
            public void onResult(VerifyResponse result) {
                try {

                    if (result.getResponseCode() == null || !result.getResponseCode().equals("000")) {
                        action.onError(new Exception(result.getResponseDescription() != null ? result.getResponseDescription() : "Invalid Response"));
                    }else {
                        // Stored so that later steps can read it through getVerifyResponse.
                        verifyResponse = result;
                        action.onResult(result);
                    }
                }catch (Exception e){
                    action.onError(e);
                }
            }

        });
    }


    /**
     * The setters replace cached state directly; setting the Evoucher to null makes a later
     * purchaseVoucher throw before sending.
     */
    public void setAirTimeTopUpResponse(AirTimeTopUpResponse airTimeTopUpResponse) {
        this.airTimeTopUpResponse = airTimeTopUpResponse;
    }

    public void setEvoucher(Evoucher evoucher) {
        this.evoucher = evoucher;
    }

    public void setPurchaseVoucherResponse(PurchaseVoucherResponse purchaseVoucherResponse) {
        this.purchaseVoucherResponse = purchaseVoucherResponse;
    }

    public void setVerifyResponse(VerifyResponse verifyResponse) {
        this.verifyResponse = verifyResponse;
    }
}
