/*
 * Confirms activating or deactivating the equipment held in the shared AccountViewModel by asking
 * for a four-digit PIN. onViewCreated reads the Equipment and the activity's user, fills the
 * equipment card and chooses the target status from the current one. Submitting calls
 * accountViewModel.actionAccount while a loading dialog shows. Observers on the view model's
 * success and error LiveData then hide that dialog and navigate to the success or error screen.
 * The parent fragment must implement CallBackListener, which is told about every dismissal.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.CallBackListener;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import app.binding.PayFormBinding;
import network.AppConfig;

public class ActionAccountFragment extends DialogFragment  {

    /**
     * Static, so one loading dialog is shared across instances and replaced each time onCreate
     * runs; onDestroy dismisses whichever is current.
     */
    private static AlertDialog dialogProgress;
    private MainActivity activity;
    private PayFormBinding binding;
    private Equipment equipment;
    private AccountViewModel accountViewModel;
    private User currentUser;
    /**
     * Target status sent with the request, either DEACTIVE or ACTIVE; it stays empty until
     * onViewCreated sets it.
     */
    private String status = "";
    private Dialog mDialog;
    private NavController navController;

    private CallBackListener callBackListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    }

    @Override
    public void onDestroy() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity());
        // Both the DialogFragment and its Dialog are non-cancelable, so back presses and outside
        // touches do not close it. It closes through dismissDialog or handleActionResult instead.
        setCancelable(false);
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PayFormBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.action_account_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBackListener != null) {
            callBackListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        try {
            // A null parent casts without error and leaves callBackListener null, which onDismiss
            // checks for. A parent of another type fails the cast and is rethrown with a clearer
            // message.
            callBackListener = (CallBackListener) getParentFragment();

        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement " +
                    "Callback interface");
        }


        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        currentUser = activity.user;

        // The raw type is set first. It is then replaced by an upper-cased localized label for
        // WALLET, BANK_ACCOUNT or CARD, and any other type keeps the raw text.
        binding.equipmentFromBinding.typeLabel.setText(equipment.getType());
        if (this.equipment.getType().equalsIgnoreCase("WALLET")) {
            binding.equipmentFromBinding.typeLabel.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
        } else if (this.equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {
            binding.equipmentFromBinding.typeLabel.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
        } else if (this.equipment.getType().equalsIgnoreCase("CARD")) {
            binding.equipmentFromBinding.typeLabel.setText(getContext().getResources().getString(R.string.card).toUpperCase());
        }

        binding.equipmentFromBinding.maskedPanText.setText(equipment.getMaskedPan());
        //set balance
        Double balance = equipment.getBalance();
        String balanceMask = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);
        if (AppConfig.showBalance) {
            binding.equipmentFromBinding.balanceText.setText(balanceMask);
        } else {
            // Stars every character except the last four. For a 10-character formatted balance,
            // pos is 6, giving six asterisks followed by the final four characters.
            int pos = balanceMask.length() - 4;
            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < pos; i++) {
                mask.append("*");
            }
            String sEnd = mask.toString() + balanceMask.substring(balanceMask.length() - 4);
            balanceMask = Tools.applyPattern(balanceMask, sEnd);
            binding.equipmentFromBinding.balanceText.setText(balanceMask);
        }

        String number = equipment.getMaskedPan();
        String card;
        // The language is read from the languge preferences file under key_languge and defaults to
        // fr when unset.
        String daynamicLang = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", "fr");
        if (daynamicLang.equals("ar") && number != null) {
            // For Arabic, 1234******5678 splits around the six-star run and becomes 5678*****. The
            // prompt then ends with the Arabic question mark U+061F instead of a Latin one.
            if (number.contains("******"))
                number = number.split("\\*\\*\\*\\*\\*\\*")[1] + "*****";
            card = "\u061f";
        } else {
            card = "?";
        }


        // Status 1 sends a DEACTIVE request and any other status an ACTIVE one. The title and the
        // confirmation text follow the choice and include the user's phone number.
        if (equipment.getStatus() == 1) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.deactivate_wallet));
            binding.confirmMessageText.setText(getResources().getString(R.string.confirm_deactivate_wallet_number) + " " + currentUser.getPhone() + " " + card);
            status = "DEACTIVE";
        } else {
            if (equipment.getStatus() != 1) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.activate_wallet));
                binding.confirmMessageText.setText(getResources().getString(R.string.confirm_activate_wallet_number) + " " + currentUser.getPhone() + " " + card);
                status = "ACTIVE";
            }
        }

        // Each PIN box gets a digit keypad, and the four boxes go to setupPinInputs4 in the order
        // confirmAction later joins them.
        outlined.Statements.useDigitKeypad(binding.pinViewBinding.firstField);
        outlined.Statements.useDigitKeypad(binding.pinViewBinding.secondField);
        outlined.Statements.useDigitKeypad(binding.pinViewBinding.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinViewBinding.fourthField);
        Tools.setupPinInputs4(binding.pinViewBinding.firstField,
                binding.pinViewBinding.secondField,
                binding.pinViewBinding.thirdField,
                binding.pinViewBinding.fourthField);

        binding.submitButton.setOnClickListener(view1 -> {
            confirmAction(view1);
        });

        binding.backButton.setOnClickListener(view1 -> {
            dismissDialog(view1);
        });


        // The observers follow the fragment's lifecycle and receive any value already in the
        // LiveData, which is why both handlers reset their value after acting.
        accountViewModel.getActionAccSuccess().observe(this, aBoolean -> handleActionResult(aBoolean));

        accountViewModel.getErrorMessageAction().observe(this, s -> handleErrorMessage(s));



    }


    private void confirmAction(View view) {
        String pin = "";
        StringBuilder sbPin = new StringBuilder();
        sbPin.append(binding.pinViewBinding.firstField.getText().toString());
        sbPin.append(binding.pinViewBinding.secondField.getText().toString());
        sbPin.append(binding.pinViewBinding.thirdField.getText().toString());
        sbPin.append(binding.pinViewBinding.fourthField.getText().toString());
        pin = sbPin.toString();
        // Only a four-character PIN is sent; a shorter one shows a required-fields toast and makes
        // no request.
        if (pin.length() == 4) {
            dialogProgress.show();
            accountViewModel.actionAccount(currentUser, equipment, status, pin);
        }
        else {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }

    private void dismissDialog(View view) {
        try {
            dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleActionResult(Boolean aBoolean) {
        if (aBoolean) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            // Keeps DEACTIVE and turns anything else, including an empty value, into ACTIVE for
            // the success screen.
            status = status.equals("DEACTIVE") ? "DEACTIVE" : "ACTIVE";
            try {
                dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putString("destination_message", status);
            // Resetting the flag before navigating keeps a newly registered observer from
            // receiving true again and repeating the navigation.
            accountViewModel.setActionAccSuccess(false);

            navController.navigate(R.id.actionAccountSuccess, bundle, null);
            Tools.hideKeyboard(activity);
        }
    }

    private void handleErrorMessage(String aBoolean) {
        // An empty string means there is no error. A non-empty one hides the progress dialog and
        // opens the error screen with the message, and then it is cleared so it is not delivered
        // again.
        if (!aBoolean.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", aBoolean);
            navController.navigate(R.id.errorFragment, bundle, null);
            accountViewModel.setErrorMessageAction("");

        }
        // Error code 312 also empties the four PIN boxes for re-entry. This check runs even when
        // the message is empty.
        if (accountViewModel.getErrorCode().getValue() != null && accountViewModel.getErrorCode().getValue().equals("312")) {
            Tools.clearFourFields(binding.pinViewBinding.firstField,
                    binding.pinViewBinding.secondField, binding.pinViewBinding.thirdField,
                    binding.pinViewBinding.fourthField);
        }
    }

    // Static bridges for the shared listener classes.

    public static void onActionResult(ActionAccountFragment fragment, Boolean arg) {
        fragment.handleActionResult(arg);
    }

    public static void onErrorMessage(ActionAccountFragment fragment, String arg) {
        fragment.handleErrorMessage(arg);
    }

    public static void onConfirmClick(ActionAccountFragment fragment, View arg) {
        fragment.confirmAction(arg);
    }

    public static void onDismissClick(ActionAccountFragment fragment, View arg) {
        fragment.dismissDialog(arg);
    }
}
