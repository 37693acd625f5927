/*
 * Second step of the top-up flow. It reads the transfer prepared by the previous screen from the
 * activity-scoped TopUpViewModel, shows source, target and amounts, collects a four-field PIN and
 * submits the transfer. onCreate stores the activity, user and model that the later view setup
 * uses. Results come back through two LiveData observers. The awaitingResult flag ties each click
 * to the error that follows, so error text already stored in the model does not trigger
 * navigation.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.ProfileCurrency;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.TopUp.viewmodel.TopUpViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;

import network.AppConfig;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import app.binding.SummaryBaseBinding;

public class TopUpConfirmationFragment extends Fragment {

    /**
     * Shared with the info fragment through the view model. It is null when this screen opens
     * without a prepared transfer, and then no observers are registered and updateUI draws
     * nothing.
     */
    private TransferCustomerModel transferCustomerModel;
    private SummaryBaseBinding binding;
    private NavController navController;
    private TopUpViewModel topUpViewModel;
    private MainActivity activity;
    private User currentUser;
    String fromAccount = "";
    String curr = "";
    private AlertDialog dialogProgress;
    /**
     * Set when a transfer is sent and cleared on the first non-empty error, so each request
     * reaches the error screen at most once.
     */
    private boolean awaitingResult;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SummaryBaseBinding) DataBindingInflater.inflate(inflater, R.layout.top_up_confirmation_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        // Scoping the provider to the activity rather than the fragment returns the same
        // TopUpViewModel instance the info fragment filled.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        topUpViewModel = viewModelProvider.get(TopUpViewModel.class);
        transferCustomerModel = topUpViewModel.getTransferCustomerMutableLiveData().getValue();
        if (transferCustomerModel != null) {
            topUpViewModel.getSuccess().observe(this, this::handleTransferSuccess);
            topUpViewModel.getErrorMessage().observe(this, this::handleErrorMessage);

        }
    }

    /**
     * False values are ignored. The flag is reset to false after navigating, because LiveData
     * hands its latest value to a new observer, and a stored true would send a recreated fragment
     * straight to the success screen again.
     */
    void handleTransferSuccess(Boolean success) {
        if (success) {
            dialogProgress.dismiss();
            binding.confirmButton.setEnabled(true);
            navController.navigate(R.id.topUpSuccessFragment, null, null);
            topUpViewModel.setSuccess(false);
        }
    }

    /**
     * Empty messages, and messages that arrive while no request is pending, are ignored. The error
     * code is read from the model at this moment, so it must be non-null here. With code "312" the
     * four PIN fields are cleared and the code reset; with any other code the bundle also carries
     * AppConfig.goHome under go_home.
     */
    void handleErrorMessage(String message) {
        if (awaitingResult && !message.equals("")) {
            awaitingResult = false;
            binding.confirmButton.setEnabled(true);
            Bundle bundle = outlined.Statements.errorBundle(dialogProgress, "err_message", message);
            if (topUpViewModel.getErrorCode().getValue().equals("312")) {
                Tools.clearFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
                topUpViewModel.setErrorCode("");
            } else
                bundle.putString("go_home", AppConfig.goHome);
            navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(2, 2);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        // Observers registered in onCreate get values only once the fragment is started, which
        // comes after this method, so dialogProgress and navController are set before the handlers
        // use them.
        dialogProgress = Tools.createLoadingDialog(activity);
        outlined.Statements.useDigitKeypad(binding.pinView.firstField);
        outlined.Statements.useDigitKeypad(binding.pinView.secondField);
        outlined.Statements.useDigitKeypad(binding.pinView.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinView.fourthField);
        Tools.setupPinInputs4(binding.pinView.firstField,
                binding.pinView.secondField,
                binding.pinView.thirdField,
                binding.pinView.fourthField);
        updateUI();
        binding.confirmButton.setOnClickListener(this::handleSendClick);
    }

    /**
     * Static entry that runs the same path as the confirm button's click listener.
     */
    public static void onSendClicked(TopUpConfirmationFragment fragment, View view) {
        fragment.handleSendClick(view);
    }

    private void handleSendClick(View view) {
        sendData();
    }

    /**
     * Hides the keyboard and checks the four PIN fields. If they pass, it joins their text and
     * passes it with the user's default account and currency to transferCustomer. The view model
     * answers through the success and error observers.
     */
    private void sendData() {
        Tools.hideKeyboard(activity);
        boolean isValid = Tools.validateFourFields(
                binding.pinView.firstField,
                binding.pinView.secondField,
                binding.pinView.thirdField,
                binding.pinView.fourthField);

        if (isValid) {
            StringBuilder pinCode = new StringBuilder();
            outlined.Statements.appendText(binding.pinView.firstField, pinCode);
            outlined.Statements.appendText(binding.pinView.secondField, pinCode);
            outlined.Statements.appendText(binding.pinView.thirdField, pinCode);
            String lastPart = outlined.Statements.appendTextAndJoin(binding.pinView.fourthField, pinCode);
            // Disabling the button and raising awaitingResult before the call blocks a second
            // submission, and both result handlers enable the button again.
            binding.confirmButton.setEnabled(false);
            awaitingResult = true;
            dialogProgress.show();
            topUpViewModel.transferCustomer(currentUser,transferCustomerModel,lastPart,currentUser.getDefaultAccount(),currentUser.getDefaultCurrency());

        } else {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fills the summary from transferCustomerModel and currentUser. The fee string was written by
     * the info fragment from a Double, so Double.valueOf reads it back: for example 150.0 is
     * stored as "150.0" and parsed back to 150.0.
     */
    private void updateUI() {
        if (transferCustomerModel != null) {
            binding.feeTv.setText(transferCustomerModel.getMemo());
            binding.amountTv.setText(Tools.formatCurrency(transferCustomerModel.getToEquipment().getCurrencyAlphaCode(),Double.valueOf(transferCustomerModel.getFee())));
            fromAccount =currentUser.getDefaultAccount();
            // Looks up the alphabetic code of the default currency among the profile currencies.
            // Later matches overwrite earlier ones, and with no match curr stays empty.
            for (int i=0;i<currentUser.getProfileCurrencies().size();i++){
                if(currentUser.getDefaultCurrency().equals(currentUser.getProfileCurrencies().get(i).getCurIde()))
                    curr = currentUser.getProfileCurrencies().get(i).getCurAlphCode();
            }
            if (fromAccount != null) {

                binding.titleTv.setText(Tools.formatCurrency(curr,Double.valueOf(transferCustomerModel.getAmount())));
                binding.sourceEquipment.labelText.setVisibility(View.GONE);
                binding.sourceEquipment.iconImage.setBackgroundResource(R.drawable.logo_post_money);
                binding.sourceEquipment.valueText.setText(fromAccount);
                binding.sourceEquipment.hintText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
            }
            Equipment equipmentToUpdate = transferCustomerModel.getToEquipment();
            if (equipmentToUpdate != null) {
                Double balanceValue = equipmentToUpdate.getBalance();
                String formattedBalance = Tools.formatCurrency(equipmentToUpdate.getCurrencyAlphaCode(), balanceValue);
                // AppConfig.showBalance chooses between the plain formatted balance and a masked
                // form.
                if (AppConfig.showBalance)
                    binding.targetEquipment.labelText.setText(formattedBalance);
                else {
                    // mask all but the last four characters of the balance
                    int unMaskedChar = 4;
                    // For a formatted balance of 12 characters, the loop appends 8 asterisks and
                    // the last 4 characters are kept. That string and the original go to
                    // Tools.applyPattern, and its result is what is displayed.
                    StringBuilder unmaskedPart = new StringBuilder();
                    for (int i = 0; i < (formattedBalance.length() - unMaskedChar); i++)
                        unmaskedPart.append("*");
                    String errorMask = unmaskedPart + formattedBalance.substring(formattedBalance.length() - unMaskedChar);
                    String resultMask = Tools.applyPattern(formattedBalance, errorMask);
                    binding.targetEquipment.labelText.setText(resultMask);
                }
                // Both named types set the same drawable, and any other type leaves the icon as
                // laid out.
                if (equipmentToUpdate.getType() != null) {
                    if (equipmentToUpdate.getType().equals("BANK_ACCOUNT"))
                        binding.targetEquipment.iconImage.setBackgroundResource(R.drawable.logo_post_money);
                    else if (equipmentToUpdate.getType().equals("WALLET"))
                        binding.targetEquipment.iconImage.setBackgroundResource(R.drawable.logo_post_money);

                }
                // The target row shows the equipment id and is labelled with the wallet string
                // whatever the equipment's type.
                binding.targetEquipment.valueText.setText(equipmentToUpdate.getId());
                binding.targetEquipment.hintText.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());

            }
        }
    }

}
