/*
 * Holds the state of a customer transfer screen and issues the network calls behind it:
 * beneficiary checks, verification-code requests, fee lookups and the transfer itself. Each
 * request builds a HashMap body and gets an unexecuted Retrofit Call from TransferController or
 * SendMoneyController. It hands that Call to CallExecutor with an anonymous ResultCallback, which
 * casts the result and treats responseCode "000" as success. The beneficiary and verification
 * calls report back through the caller's ResultCallback, while transferCustomer and transferFees
 * publish their outcomes into the MutableLiveData fields. transferCustomer reads the
 * TransferCustomer that selectItem stored, so selectItem must run first.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel;

import network.CallExecutor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.FeesResponse;
import com.s2m.yemenpostcustomer.Modules.SendMoney.api.SendMoneyController;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.CheckBeneficiaryResponse;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.TransferController;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.TransferCustomerResponse;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;

import errors.ApiException;

public class TransferViewModel extends ViewModel {

	/**
	 * Plain field, not LiveData: it is only set and read through its accessor pair, so nothing is
	 * notified when it changes.
	 */
	private Equipment selectedSlideEquipment;
	/**
	 * Holds the TransferCustomer set by selectItem and exposed by getSelectItem; transferCustomer
	 * reads its current value to build the request.
	 */
	private MutableLiveData transferMutableLiveData = new MutableLiveData();
	private MutableLiveData success = new MutableLiveData();
	private MutableLiveData successFees = new MutableLiveData();
	private MutableLiveData transferReferenceMutableLiveData = new MutableLiveData();
	private MutableLiveData dateMutableLiveData = new MutableLiveData();
	private MutableLiveData errorMessage = new MutableLiveData();
	private MutableLiveData feesErrorMessage = new MutableLiveData();
	/**
	 * Separate from transferMutableLiveData: setting this one does not change what
	 * transferCustomer sends.
	 */
	private MutableLiveData transferCustomerMutableLiveData = new MutableLiveData();
	/**
	 * Returned by both getFeesMutableLiveData and getSelectItemFees, so observers of either see
	 * the same fee string.
	 */
	private MutableLiveData feesMutableLiveData = new MutableLiveData();
	/**
	 * Written only by an ApiException in transferCustomer's error path or through setErrorCode;
	 * other failures leave the last code in place.
	 */
	private MutableLiveData errorCode = new MutableLiveData();
	/**
	 * Replaced only when sendVerifCode gets responseCode "000", so a rejected request keeps any
	 * earlier accepted response.
	 */
	private VerifyResponse verifyResponse = null;

	public TransferViewModel() {}

	/**
	 * Checks a beneficiary by login and phone number and reports through action. onResult receives
	 * the CheckBeneficiaryResponse only for responseCode "000". Any other code, including null,
	 * becomes an Exception carrying the response description, or "Invalid Response" when that is
	 * null.
	 */
	public void checkBeneficiary(String login, String benefPhoneNumber, ResultCallback action) {
		TransferController mTransferController = new TransferController();

		Gson gson = new Gson();
		HashMap<String, Object> parametersBody = new HashMap<>();
		parametersBody.put("login", login);
		parametersBody.put("benefPhoneNumber", benefPhoneNumber);

		Call<CheckBeneficiaryResponse> checkBeneficiaryResponseCall = mTransferController
				.checkBeneficiary(parametersBody);

		AppController.getInstance();
		CallExecutor.execute(checkBeneficiaryResponseCall, new ResultCallback() {
			@Override
			public void onError(Exception e) {
				action.onError(e);
			}

			@Override
			public void onResult(Object result) {
				// The cast sits outside the try below, so a result of another type throws here
				// instead of reaching action.onError.
				onResult((CheckBeneficiaryResponse) result);
			}

			public void onResult(CheckBeneficiaryResponse checkBeneficiaryResponse) {
				try {
					if (checkBeneficiaryResponse.getResponseCode() != null && checkBeneficiaryResponse.getResponseCode().equals("000")) {
						action.onResult(checkBeneficiaryResponse);
					} else {
						action.onError(new Exception(checkBeneficiaryResponse.getResponseDescription() != null ? checkBeneficiaryResponse.getResponseDescription() : "Invalid Response"));
					}
				} catch (Exception e) {
					e.printStackTrace();
					action.onError(e);
				}
			}
		});
	}

	public MutableLiveData<String> getDateMutableLiveData() {
		return dateMutableLiveData;
	}

	public LiveData<String> getErrorCode() {
		return errorCode;
	}

	public LiveData<String> getErrorMessage() {
		return errorMessage;
	}

	public LiveData<String> getFeesErrorMessage() {
		return feesErrorMessage;
	}

	public MutableLiveData<String> getFeesMutableLiveData() {
		return feesMutableLiveData;
	}

	/**
	 * Backed by transferMutableLiveData, the selection that transferCustomer sends.
	 */
	public MutableLiveData<TransferCustomer> getSelectItem() {
		return transferMutableLiveData;
	}

	public MutableLiveData getSelectItemFees() {
		return feesMutableLiveData;
	}

	public Equipment getSelectedSlideEquipment() {
		return selectedSlideEquipment;
	}

	public MutableLiveData<Boolean> getSuccess() {
		return success;
	}

	public MutableLiveData<Boolean> getSuccessFees() {
		return successFees;
	}

	public MutableLiveData getTransferCustomerMutableLiveData() {
		return transferCustomerMutableLiveData;
	}

	public MutableLiveData<String> getTransferReferenceMutableLiveData() {
		return transferReferenceMutableLiveData;
	}

	public VerifyResponse getVerifyResponse() {
		return verifyResponse;
	}

	public void selectItem(final TransferCustomer transferCustomer) {
		transferMutableLiveData.setValue(transferCustomer);
	}

	/**
	 * Requests a verification code for the user, putting the user's id into both customerAgentId
	 * and agentIden. On responseCode "000" the response is stored in verifyResponse before
	 * action.onResult runs, so getVerifyResponse already returns it inside that callback.
	 */
	public void sendVerifCode(User user, ResultCallback action) {

		TransferController mTransferController = new TransferController();

		HashMap<String, Object> parametersBody = new HashMap<>();
		parametersBody.put("phoneNumber", user.getPhone());
		parametersBody.put("customerAgentId", user.getId());
		parametersBody.put("agentIden", user.getId());
		parametersBody.put("login", user.getLogin());
		Call<VerifyResponse> verifyResponseCall = mTransferController.sendVerifCode(parametersBody);

		AppController.getInstance();
		CallExecutor.execute(verifyResponseCall, new ResultCallback() {
			@Override
			public void onError(Exception e) {
				action.onError(e);
			}

			@Override
			public void onResult(Object result) {
				onResult((VerifyResponse) result);
			}

			public void onResult(VerifyResponse verifyResponse1) {

				try {


					if (verifyResponse1.getResponseCode() != null &&  verifyResponse1.getResponseCode().equals("000")) {
						verifyResponse = verifyResponse1;
						action.onResult(verifyResponse1);					}
					else {
						action.onError(new Exception(verifyResponse1.getResponseDescription() != null?verifyResponse1.getResponseDescription():"Invalid Response"));
					}

				} catch (Exception e) {
					action.onError(e);
					return;
				}

			}
		});
	}

	public void setDateMutableLiveData(String dateMutableLiveData) {
		this.dateMutableLiveData.setValue(dateMutableLiveData);
	}

	/**
	 * The argument is the error code text, published unchanged to errorCode observers.
	 */
	public void setErrorCode(String transferCustomer) {
		errorCode.setValue(transferCustomer);
	}

	public void setErrorMessage(String transferCustomer) {
		errorMessage.setValue(transferCustomer);
	}

	public void setFeesErrorMessage(String feesErrorMessage) {
		this.feesErrorMessage.setValue(feesErrorMessage);
	}

	public void setSelectedSlideEquipment(Equipment selectedSlideEquipment) {
		this.selectedSlideEquipment = selectedSlideEquipment;
	}

	public void setSuccess(Boolean success) {
		this.success.setValue(success);
	}

	public void setSuccessFees(Boolean successFees) {
		this.successFees.setValue(successFees);
	}

	public void setTransferCustomerMutableLiveData(TransferCustomer transferCustomerMutableLiveData) {
		this.transferCustomerMutableLiveData.setValue(transferCustomerMutableLiveData);
	}

	public void setTransferReferenceMutableLiveData(String transferReferenceMutableLiveData) {
		this.transferReferenceMutableLiveData.setValue(transferReferenceMutableLiveData);
	}

	public void setVerifyResponse(VerifyResponse verifyResponse) {
		this.verifyResponse = verifyResponse;
	}

	/**
	 * Sends the transfer held in transferMutableLiveData, and results come back only through
	 * LiveData. On "000" it sets success, the reference and the date. On another code it sets
	 * success to false and fills errorMessage. A transport failure sets errorCode and
	 * errorMessage. The body is built on the caller's thread before any request, so a missing
	 * selection or a null source equipment throws here rather than reaching errorMessage.
	 */
	public void transferCustomer(User agent, String pin) {
		final TransferController mTransferController = new TransferController();
		HashMap<String, Object> parametersBody = new HashMap<>();

		TransferCustomer transferCustomer = getSelectItem().getValue();

		Equipment equipmentFrom = transferCustomer.getFromEquipment();
		Equipment equipmentTo = transferCustomer.getToEquipment();
		Beneficiary beneficiary = transferCustomer.getBeneficiary();

		parametersBody.put("fromAccount", equipmentFrom.getId());
		parametersBody.put("fromCurrencyIsoCode", equipmentFrom.getCurrencyIden());
		parametersBody.put("amount", transferCustomer.getAmount());

		// The type decides where the destination goes: "W2W" adds toPhone from the beneficiary to
		// the first map and "W2A" adds toAccount to the second. Any other type sends neither.
		if (transferCustomer.getTypeTransfert().equals("W2W")) {
			parametersBody.put("toPhone", beneficiary.getMobilePhone());
		}

		parametersBody.put("toName", "");
		parametersBody.put("toCurrencyIsoCode", equipmentFrom.getCurrencyIden());
		parametersBody.put("memo", transferCustomer.getMemo());
		// The server receives the result of Tools.signHmac(pin), not the pin argument itself.
		parametersBody.put("pin", Tools.signHmac(pin));

		// This second map goes to TransferController.transferCustomer alongside parametersBody and
		// always carries typeTransfert.
		HashMap<String, Object> jSonParametersBody = new HashMap<>();
		if (transferCustomer.getTypeTransfert().equals("W2A")) {
			jSonParametersBody.put("toAccount", beneficiary.getAccountNumber());
		}
		jSonParametersBody.put("typeTransfert", transferCustomer.getTypeTransfert());

		Call<TransferCustomerResponse> transferCustomerResponseCall = mTransferController.transferCustomer(parametersBody, jSonParametersBody);

		AppController.getInstance();
		CallExecutor.execute(transferCustomerResponseCall, new ResultCallback() {
			@Override
			public void onError(Exception e) {
				// Compares exact classes, so only an ApiException itself, not a subclass, sets
				// errorCode; errorMessage is set for every failure.
				if(e.getClass() == ApiException.class)
				{
					errorCode.setValue(((ApiException) e).code);
				}
				errorMessage.setValue(e.getLocalizedMessage());
			}

			@Override
			public void onResult(Object result) {
				onResult((TransferCustomerResponse) result);
			}

			public void onResult(TransferCustomerResponse transferCustomerResponse) {
				try {
					if (transferCustomerResponse.getResponseCode() != null && transferCustomerResponse.getResponseCode().equals("000")) {
						// Order matters: LiveData.setValue dispatches to active observers at once,
						// so an observer of success that reads the reference or date during that
						// dispatch still sees their previous values.
						setSuccess(true);
						setTransferReferenceMutableLiveData(transferCustomerResponse.getTransferReference());
						setDateMutableLiveData(transferCustomerResponse.getDate());
					} else {
						// On this path the reference and date keep whatever an earlier transfer
						// left in them.
						setSuccess(false);
						errorMessage.setValue(transferCustomerResponse.getResponseDescription() != null ? transferCustomerResponse.getResponseDescription() : "Invalid Response");
					}
				}
				catch (Exception e) {
					e.printStackTrace();
					errorMessage.setValue(e.getLocalizedMessage());
				}
			}
		});

	}

	/**
	 * Looks up the fee for amount in currencyIsoCode on accountNumber, sending the fixed service
	 * value "S0001" through SendMoneyController. On "000" successFees becomes true and the fee is
	 * published as Double.toString text; for example, a calculatedFee of 150.0 yields "150.0".
	 * Failures write errorMessage, not feesErrorMessage, which only setFeesErrorMessage changes.
	 */
	public void transferFees(String currencyIsoCode, Double amount, String accountNumber, String senderPhoneNumber) {
		SendMoneyController mSendMoneyController = new SendMoneyController();
		Gson gson = new Gson();
		HashMap<String, Object> parametersBody = new HashMap<>();
		parametersBody.put("currencyIsoCode", currencyIsoCode);
		parametersBody.put("service", "S0001");
		parametersBody.put("accountNumber", accountNumber);
		parametersBody.put("amount", amount);

		Call<FeesResponse> FeesResponseCall = mSendMoneyController.sendMoneyFeesResponseCall(parametersBody);

		AppController.getInstance();
		CallExecutor.execute(FeesResponseCall, new ResultCallback() {
			@Override
			public void onError(Exception e) {
				// A transport failure sets errorMessage but leaves successFees as it was.
				errorMessage.setValue(e.getLocalizedMessage());
			}

			@Override
			public void onResult(Object result) {
				onResult((FeesResponse) result);
			}

			public void onResult(FeesResponse feesResponse) {
				try {
					if (feesResponse.getResponseCode() != null && feesResponse.getResponseCode().equals("000")) {
						setSuccessFees(true);
						// A null calculatedFee throws here and is handled by the catch below as a
						// failure.
						feesMutableLiveData.setValue(feesResponse.getCalculatedFee().toString());
					} else {
						setSuccessFees(false);
						errorMessage.setValue(feesResponse.getResponseDescription() != null ? feesResponse.getResponseDescription() : "Invalid Response");
					}
				}catch (Exception e1){
					e1.printStackTrace();
					setSuccessFees(false);
					// getLocalizedMessage can return null, so the fixed text stands in for it.
					errorMessage.setValue(e1.getLocalizedMessage() != null ? e1.getLocalizedMessage() : "Invalid Response");
				}


			}
		});

	}

	/**
	 * In this overload only customerPhoneNumber goes into the request body. The outcome reaches
	 * action under the same "000" rule as the two-argument version.
	 */
	public void checkBeneficiary(String agentId, String customerPhoneNumber, String beneficiaryMobile, String type, String amount, ResultCallback action) {
		TransferController mTransferController = new TransferController();

		Gson gson = new Gson();
		HashMap<String, Object> parametersBody = new HashMap<>();
		parametersBody.put("customerPhoneNumber", customerPhoneNumber);

		Call<CheckBeneficiaryResponse> checkBeneficiaryResponseCall = mTransferController
				.checkBeneficiary(parametersBody);

		AppController.getInstance();
		CallExecutor.execute(checkBeneficiaryResponseCall, new ResultCallback() {
			@Override
			public void onError(Exception e) {
				Objects.toString(e);
				action.onError(e);
			}

			@Override
			public void onResult(Object result) {
				onResult((CheckBeneficiaryResponse) result);
			}

			public void onResult(CheckBeneficiaryResponse checkBeneficiaryResponse) {
				gson.toJson(checkBeneficiaryResponse);

				try {
					if (checkBeneficiaryResponse.getResponseCode() != null && checkBeneficiaryResponse.getResponseCode().equals("000")) {
						action.onResult(checkBeneficiaryResponse);
					} else {
						action.onError(new Exception(checkBeneficiaryResponse.getResponseDescription() != null ? checkBeneficiaryResponse.getResponseDescription() : "Invalid Response"));
					}
				}catch (Exception e){
					e.printStackTrace();
					action.onError(e);
				}
			}
		});
	}



}
