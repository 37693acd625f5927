/*
 * Shows a pending wallet-discharge transfer for confirmation, collects a four-digit PIN and
 * submits the transfer through the activity-scoped WalletDischargeViewModel. onCreate must run
 * first: it fetches the shared view model, reads the transfer model that the form screen stored
 * there, and registers the success and error observers only when that model exists. onViewCreated
 * then creates the progress dialog, sets up the PIN fields, fills the views through updateUI and
 * wires the confirm button. sendData starts the request, and onSuccess or onError handles the
 * outcome, navigating on and re-enabling the button.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import app.binding.TransferDetailsBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.viewmodel.WalletDischargeViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import helpers.JsonUtils;

import network.AppConfig;

import androidx.lifecycle.viewmodel.CreationExtras;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import databinding.DataBindingInflater;

public class WalletDischargeConfirmationFragment extends Fragment {
    private MainActivity activity;
    private NavController navController;
    private AlertDialog dialogProgress;
    private TransferDetailsBindingBase binding;
    private WalletDischargeViewModel walletDischargeViewModel;
    /**
     * Snapshot read once in onCreate; when it is null, no observers are registered and updateUI
     * leaves the views empty.
     */
    private TransferCustomerModel transferCustomerModel;

    private User currentUser;
    private String toAccount;

    /**
     * Handles the view model's success flag. It resets the flag to false after navigating, so the
     * stored true value is not delivered again to a later observer and does not trigger a second
     * navigation.
     */
    void onSuccess(Boolean success) {
        if (success) {
            binding.confirmButton.setEnabled(true);
            dialogProgress.dismiss();
            navController.navigate(R.id.walletDischargeSuccessFragment, null, null);
            walletDischargeViewModel.setSuccess(false);
        }
    }


    /**
     * An empty message means there is no error. Error code "312" clears the four PIN fields and
     * resets the code so the user can retry. Any other code adds the go_home flag before
     * navigating to the error screen.
     */
    void onError(String errorMessage) {

        if (!errorMessage.equals("")) {
            binding.confirmButton.setEnabled(true);
            Bundle arguments = outlined.Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            String errorCode = walletDischargeViewModel.getErrorCode().getValue();

            if (errorCode.equals("312")) {
                Tools.clearFourFields(binding.pinInclude.firstField, binding.pinInclude.secondField,
                        binding.pinInclude.thirdField, binding.pinInclude.fourthField);
                walletDischargeViewModel.setErrorCode("");
            }else arguments.putString("go_home", AppConfig.goHome);

            navController.navigate(R.id.errorFragment, arguments, null);
        }
    }

    /**
     * Static entry point that forwards a click to the private confirm handler of the given
     * fragment.
     */
    public static void onConfirmClick(WalletDischargeConfirmationFragment fragment, View view) {
        fragment.onConfirm(view);
    }

    private void onConfirm(View view) {
        sendData();
    }

    /**
     * Requires all four PIN fields to pass validation; otherwise it shows a toast and sends
     * nothing. The confirm button stays disabled until onSuccess or onError enables it again,
     * which blocks repeated submissions while a request is pending.
     */
    private void sendData() {
        Tools.hideKeyboard(activity);

        if (!Tools.validateFourFields(binding.pinInclude.firstField, binding.pinInclude.secondField,
                binding.pinInclude.thirdField, binding.pinInclude.fourthField)) {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            return;
        }

        // The PIN is assembled from the fields in order, first to fourth.
        StringBuilder pinNumber = new StringBuilder();
        outlined.Statements.appendText(binding.pinInclude.firstField, pinNumber);
        outlined.Statements.appendText(binding.pinInclude.secondField, pinNumber);
        outlined.Statements.appendText(binding.pinInclude.thirdField, pinNumber);
        String pin = outlined.Statements.appendTextAndJoin(binding.pinInclude.fourthField, pinNumber);

        dialogProgress.show();
        binding.confirmButton.setEnabled(false);
        // The user's default account and default currency are passed as the destination, together
        // with the stored transfer and the entered PIN.
        walletDischargeViewModel.transferCustomer(currentUser, transferCustomerModel,
                pin, currentUser.getDefaultAccount(), currentUser.getDefaultCurrency()
        );
    }

    /**
     * Fills the summary: the memo goes in the name view and the fee is formatted in the source
     * wallet's currency. The display currency is the last profile currency whose code matches the
     * source equipment's code. It stays "" when nothing matches or when there is no source
     * equipment.
     */
    private void updateUI() {

        if (transferCustomerModel != null) {

            binding.nameView.setText(transferCustomerModel.getMemo());
            binding.feesView.setText(Tools.formatCurrency(transferCustomerModel.getFromEquipment().getCurrencyAlphaCode(),
                    Double.valueOf(transferCustomerModel.getFee())
            ));

            Equipment fromEquipement = transferCustomerModel.getFromEquipment();
            String currency = "";
            if (fromEquipement != null) {
                for (int i = 0; i < currentUser.getProfileCurrencies().size(); i++)
                    if (fromEquipement.getCurrencyAlphaCode().equals(currentUser.getProfileCurrencies().get(i).getCurAlphCode()))
                        currency = currentUser.getProfileCurrencies().get(i).getCurAlphCode();
                binding.amountView.setText(Tools.formatCurrency(currency,
                        Double.valueOf(transferCustomerModel.getAmount())));
                String balance = Tools.formatCurrency(currency,
                        fromEquipement.getBalance()
                );

                if (AppConfig.showBalance)
                    binding.equipmentFromInclude.labelText.setText(balance);
                else {
                    // Mask all but the last four characters of the balance
                    int lengthToMask = balance.length() - 4;
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < lengthToMask; i++) {
                        pattern.append("*");
                    }
                    pattern.append(balance.substring(balance.length() - 4));
                    balance = Tools.applyPattern(balance, pattern.toString());

                    binding.equipmentFromInclude.labelText.setText(balance);
                }

                binding.equipmentFromInclude.valueText.setText(fromEquipement.getId());
                binding.equipmentFromInclude.hintText.setText(getContext().getResources().
                        getString(R.string.wallet).toUpperCase());
            }

            // The assignment stores the default account in toAccount. The amount is formatted
            // again here with the currency found above, and the destination shows only the account
            // number and the bank-account hint.
            if ((toAccount = currentUser.getDefaultAccount()) != null) {
                binding.amountView.setText(Tools.formatCurrency(currency, Double.valueOf(transferCustomerModel.getAmount())));
                binding.equipmentToInclude.labelText.setVisibility(View.GONE);
                binding.equipmentToInclude.valueText.setText(toAccount);
                binding.equipmentToInclude.hintText.setText(getContext().getResources().
                        getString(R.string.bank_account).toUpperCase());
            }

        }
    }


    /**
     * The resolver lookup uses the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the
     * canonical class name, in the activity's store. WalletDischargeFragment uses the same key, so
     * both screens get the same view model instance and share the transfer model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        currentUser = activity.user;

        // Obtain the view model shared through the activity's store
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                factory, extras);
        KClass modelType = Reflection.getOrCreateKotlinClass(WalletDischargeViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelType);
        // A class without a canonical name cannot form the key, so the lookup is rejected with an
        // exception.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        walletDischargeViewModel = (WalletDischargeViewModel) resolver.get(modelType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        transferCustomerModel = walletDischargeViewModel.getTransferCustomerMutableLiveData().getValue();

        if (transferCustomerModel != null) {
            // The observers are tied to the fragment's lifecycle rather than the view's, so they
            // remain registered across view recreation.
            walletDischargeViewModel.getSuccess().observe(this, this::onSuccess);
            walletDischargeViewModel.getErrorMessage().observe(this, this::onError);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TransferDetailsBindingBase) DataBindingInflater.inflate(inflater,
                R.layout.wallet_discharge_confirmation_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.showHeaderFragment(2, 2);

        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        // Each view creation replaces the dialog with one bound to the current activity.
        dialogProgress = Tools.createLoadingDialog(activity);

        outlined.Statements.useDigitKeypad(binding.pinInclude.firstField);
        outlined.Statements.useDigitKeypad(binding.pinInclude.secondField);
        outlined.Statements.useDigitKeypad(binding.pinInclude.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinInclude.fourthField);

        Tools.setupPinInputs4(binding.pinInclude.firstField, binding.pinInclude.secondField,
                binding.pinInclude.thirdField, binding.pinInclude.fourthField
        );

        // Runs after the binding and the dialog exist, because updateUI writes into the bound
        // views.
        updateUI();

        binding.confirmButton.setOnClickListener(v -> onConfirm(v));
    }

}
