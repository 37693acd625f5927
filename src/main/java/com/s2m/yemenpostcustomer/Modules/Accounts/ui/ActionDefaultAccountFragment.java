/*
 * Confirmation dialog that switches whether the equipment currently held in the activity-scoped
 * AccountViewModel is the user's default account. onCreate collects the activity, a loading
 * dialog, the shared view model and the nav controller. onViewCreated reads the equipment and
 * user, fills in type, masked PAN and balance, builds the prompt, picks the target status, then
 * wires the buttons and the two LiveData observers. Confirm shows the loading dialog and asks the
 * view model to start the change. A true success result closes the dialog and moves to
 * defaultAccountOtp with the target status, and a non-empty error moves to errorFragment. Every
 * dismissal is reported to the parent fragment through CallBackListener.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.CallBackListener;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.ConfirmDialogBinding;

import network.AppConfig;

import java.util.Locale;

public class ActionDefaultAccountFragment extends DialogFragment  {
    private User currentUser;
    private Equipment equipment;
    private Dialog mDialog;
    private ConfirmDialogBinding binding;
    private MainActivity activity;
    /**
     * Holds "isDefault" or "isNotDefault" once onViewCreated runs: the opposite of the equipment's
     * current flag, sent both to the view model and to the OTP screen.
     */
    private String statusDefault = "";

    private AccountViewModel accountViewModel;
    /**
     * Static, so all instances share one loading dialog and each onCreate replaces it with a new
     * one.
     */
    private static AlertDialog dialogProgress;
    private NavController navController;

    /**
     * Assigned in onViewCreated from the parent fragment; it is null before that, or when there is
     * no parent, hence the check in onDismiss.
     */
    private CallBackListener callBackListener;

    private void handleCancelClick(View view) {
        // Exceptions from closing the dialog are only printed, so a failed dismiss leaves the user
        // on the dialog with no error shown.
        try {
            dismiss();
            getDialog().cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleConfirmClick(View view) {
        // Stays visible until handleSetDefaultResult or handleErrorMessage dismisses it.
        dialogProgress.show();
        accountViewModel.actionInitSetDefaultAccount(currentUser, equipment, statusDefault);
    }

    private void handleSetDefaultResult(Boolean success) {
        // Only true acts; the false this method writes back below reaches this observer again and
        // is ignored.
        if (success) {
            Bundle bundle = new Bundle();
            dialogProgress.dismiss();

            if (statusDefault.equals("isDefault")) {
                statusDefault = "isDefault";
            } else {
                statusDefault = "isNotDefault";
            }
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            bundle.putString(AddAccountSuccessFragment.ARG_MESSAGE_DESTINATION, statusDefault);
            // The view model is scoped to the activity and outlives this dialog, so the flag is
            // reset before navigating; otherwise a later observer would at once receive the stale
            // true and navigate again.
            accountViewModel.getActionDefaultSuccess().setValue(false);
            navController.navigate(R.id.defaultAccountOtp, bundle, null);
            Tools.hideKeyboard(activity);
        }
    }

    private void handleErrorMessage(String errorMessage) {
        // An empty string means no error; clearing it after navigating stops the same message from
        // being delivered again to later observers.
        if (!errorMessage.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            accountViewModel.setErrorMessageAction("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MainActivity) getActivity());
        dialogProgress = Tools.createLoadingDialog(activity);
        // Scoped to the activity, so the equipment chosen on an earlier screen is read from the
        // same instance.
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        // Both the fragment and the dialog are made non-cancelable, so back presses and outside
        // touches do nothing and the No button is the only way to close without confirming.
        setCancelable(false);
        dialog.setCancelable(false);
        // A transparent window lets the inflated layout's own background and shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned here becomes the content of the dialog built in onCreateDialog.
        binding = (ConfirmDialogBinding) DataBindingUtil.inflate(inflater, R.layout.action_account_default_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the one after a successful change, so the parent is
        // told in both cases.
        super.onDismiss(dialog);
        if (callBackListener != null) {
            callBackListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A parent that does not implement CallBackListener fails here with a clearer message;
            // a null parent casts without error and just leaves the listener null.
            callBackListener = (CallBackListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement Callback interface");
        }
        // The equipment must already be set in the view model; a null value fails at the next
        // line.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        currentUser = activity.user;
        binding.ownerBinding.typeText.setText(equipment.getType());

        // The raw type from the previous line stays only when it matches none of the three known
        // types; WALLET, BANK_ACCOUNT and CARD are replaced by their localized labels in upper
        // case.
        if (equipment.getType().equalsIgnoreCase("WALLET"))
            binding.ownerBinding.typeText.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
        else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT"))
            binding.ownerBinding.typeText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
        else if (equipment.getType().equalsIgnoreCase("CARD"))
            binding.ownerBinding.typeText.setText(getContext().getResources().getString(R.string.card).toUpperCase());

        binding.ownerBinding.maskedPanText.setText(equipment.getMaskedPan());
        Double balance = equipment.getBalance();
        String formattedAmount = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);

        // Show the full balance when enabled, otherwise mask it
        if (AppConfig.showBalance) {
            binding.ownerBinding.balanceText.setText(formattedAmount);
        } else {
            // Mask all but the last 4 characters
            int visibleDigits = 4;
            // Every character except the last four becomes an asterisk: a 10-character formatted
            // amount gives 6 asterisks followed by its final 4 characters, and Tools.applyPattern
            // then gets both the original and the masked text.
            int startMaskLength = formattedAmount.length() - visibleDigits;
            StringBuilder maskedBuilder = new StringBuilder();
            for (int i = 0; i < startMaskLength; i++) {
                maskedBuilder.append("*");
            }
            String lastFourDigits = formattedAmount.substring(formattedAmount.length() - visibleDigits);
            String maskedBalance = maskedBuilder.toString() + lastFourDigits;
            String formattedMaskedAmount = Tools.applyPattern(formattedAmount, maskedBalance);
            binding.ownerBinding.balanceText.setText(formattedMaskedAmount);
        }

        String panText;
        // The language comes from private preferences and defaults to "fr" when nothing is saved.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("key_languge", "fr");
        // Every Arabic case ends with the Arabic question mark, whatever the PAN looks like; all
        // other languages get the ASCII one.
        if (language.equals("ar") && equipment.getMaskedPan() != null) {
            String maskedPan = equipment.getMaskedPan();
            if (maskedPan.contains("******")) {
                String[] parts = maskedPan.split("\\*\\*\\*\\*\\*\\*");
                String panSuffix = parts[1];
                String panPrefix = parts[0];
                // Arabic question mark
                panText = "؟";
            } else {
                panText = "؟";
            }
        } else {
            panText = "?";
        }

        // A default account is offered removal and its target becomes "isNotDefault"; a
        // non-default one is offered promotion with target "isDefault". The prompt is the
        // localized text, then the equipment id, then the question mark.
        if (equipment.isDefault()) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.default_wallet));
            binding.messageText.setText(String.format(Locale.ENGLISH,"%s %s %s",
                    getResources().getString(R.string.remove_wallet_default), equipment.getId(), panText));
            statusDefault = "isNotDefault";
        } else if (!equipment.isDefault()) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.default_wallet);
            binding.messageText.setText(String.format(Locale.ENGLISH,"%s %s %s",
                    getResources().getString(R.string.make_wallet_default), equipment.getId(), panText));
            statusDefault = "isDefault";
        }

        binding.yesButton.setOnClickListener(this::handleConfirmClick);
        binding.noButton.setOnClickListener(this::handleCancelClick);
        // Both observers use the view lifecycle owner, so they stop receiving once this dialog's
        // view is destroyed.
        accountViewModel.getActionDefaultSuccess().observe(getViewLifecycleOwner(), this::handleSetDefaultResult);
        accountViewModel.getErrorMessageAction().observe(getViewLifecycleOwner(), this::handleErrorMessage);
    }

    // Static bridges for the shared listener classes.

    public static void onSetDefaultResult(ActionDefaultAccountFragment fragment, Boolean arg) {
        // Each bridge forwards to the matching private handler on the instance it is given.
        fragment.handleSetDefaultResult(arg);
    }

    public static void onErrorMessage(ActionDefaultAccountFragment fragment, String arg) {
        fragment.handleErrorMessage(arg);
    }

    public static void onConfirmClick(ActionDefaultAccountFragment fragment, View arg) {
        fragment.handleConfirmClick(arg);
    }

    public static void onCancelClick(ActionDefaultAccountFragment fragment, View arg) {
        fragment.handleCancelClick(arg);
    }
}
