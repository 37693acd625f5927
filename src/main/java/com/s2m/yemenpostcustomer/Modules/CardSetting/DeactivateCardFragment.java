/*
 * Shows a dialog that asks for a four-digit PIN to switch the selected card between active and
 * inactive, then submits the change through ActionCardViewModel. The card comes from the
 * activity-scoped AccountViewModel, and its status decides the dialog's wording and the action
 * code it sends. ActionCardViewModel is scoped to this fragment and reports back through success
 * and error LiveData; those results end the loading dialog and navigate on. On success, the static
 * CardSettingFragment.activate flag is flipped and the matching equipment status in the current
 * user is updated and persisted. When the dialog closes, the parent fragment is notified through
 * CallBackListener.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import provider.ViewModelResolver;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.ConfirmPinBinding2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.CallBackListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ActionCardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

public class DeactivateCardFragment extends DialogFragment {

    private ConfirmPinBinding2 binding;
    private MainActivity activity;
    private NavController navController;
    private Equipment equipment;
    private CallBackListener callBackListener;
    private AccountViewModel accountViewModel;
    /**
     * Static, so the loading dialog opened in onConfirm can be dismissed later by onSuccess or
     * onError when the view model reports back.
     */
    private static AlertDialog dialogProgress;
    private ActionCardViewModel actionCardViewModel;
    private User currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // The activity's user supplies the name shown in the dialog and the equipment list that
        // onSuccess updates.
        currentUser = activity.user;
        // ActionCardViewModel scoped to this fragment
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore, factory, extras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ActionCardViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Resolved from this fragment's own store, so each dialog instance gets a fresh
        // ActionCardViewModel with its own success and error state.
        actionCardViewModel = (ActionCardViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        // AccountViewModel shared with the activity
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore activityViewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras activityExtras = outlined.Statements.creationExtras(activity, activityViewModelStore, "store", activityFactory, "factory");
        ViewModelResolver activityProvider = outlined.Statements.createProvider(activityExtras, "defaultCreationExtras", activityViewModelStore, activityFactory, activityExtras);
        kotlin.reflect.KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountClassName = accountModelClass.getQualifiedName();
        if (accountClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same default key as CardSettingFragment, so both fragments see the same AccountViewModel
        // instance and selected equipment.
        accountViewModel = (AccountViewModel) activityProvider.get(accountModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountClassName));
        if(accountViewModel.getEquipmentMutableLiveData()!=null)
        {
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }
        // Keeps the shared flag consistent with the card's current status before any toggle;
        // status 1 means active.
        CardSettingFragment.activate = equipment.getStatus() == 1;
        // The observers use the activity as lifecycle owner, so they stay registered as long as
        // the activity rather than the dialog.
        actionCardViewModel.getSuccess().observe(activity, aBoolean -> onSuccess(aBoolean));
        actionCardViewModel.getErrorMessage().observe(activity, s -> onError(s));


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Set on both the DialogFragment and the Dialog itself, so neither outside touches nor the
        // back key close it; only the cancel button or a success closes it.
        setCancelable(false);
        dialog.setCancelable(false);


        // Transparent window background so the inflated layout supplies all the visible styling.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConfirmPinBinding2) databinding.DataBindingInflater.inflate(inflater, R.layout.deactivate_fragment_layout, container);


        return binding.getRoot();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires however the dialog closes, so the parent learns of both a cancel and a success.
        if(callBackListener!=null){
            callBackListener.onDismiss();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        try {
            // The parent fragment must implement CallBackListener; a wrong type is rethrown with a
            // clearer message. A null parent leaves the listener null, and onDismiss checks for
            // that.
            callBackListener = (CallBackListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement Callback interface");
        }
        String panMasked = equipment.getMaskedPan();
        String separator = "";
        SharedPreferences prefs2 = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String defaultValue2 = "fr";
        // The stored language defaults to "fr" when unset; only "ar" changes the card layout and
        // punctuation.
        String languge = prefs2.getString("key_languge", defaultValue2);
        if (languge.equals("ar")) {
            if (panMasked.contains("******")) {
                // In Arabic the two sides of the six-star mask swap places, e.g.
                // "123456******7890" becomes "7890******123456", and the message ends with the
                // Arabic question mark.
                String[] panParts = panMasked.split("\\*\\*\\*\\*\\*\\*");
                panMasked = panParts[1] + "******" + panParts[0];
            }
            separator = "؟";
        } else {
            separator = "?";
        }
        // Status 1 means the card is active, so the dialog offers deactivation; any other status
        // offers activation.
        if(equipment.getStatus() == 1) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.deactivate_card));
            binding.msgText.setText(getResources().getString(R.string.confirm_deactivate_card_number) + " "+ panMasked +" " + separator);
        }else{
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.activate_card));
            binding.msgText.setText(getResources().getString(R.string.confirm_activate_card_number) + " "+ panMasked +" " + separator);
        }
        if(equipment != null) {
            // Builds the full name by joining first, optional middle, last and optional fourth
            // name with single spaces, e.g. first "A", no middle, last "B", no fourth gives "A B".
            String userCustomerName = currentUser.getFirstName();
            if (currentUser.getMiddleName() != null) {
                userCustomerName += " " + currentUser.getMiddleName();
            }
            userCustomerName += " " + currentUser.getLastName();
            if (currentUser.getFourthName() != null) {
                userCustomerName += " " + currentUser.getFourthName();
            }
            binding.msgView.labelText.setText(userCustomerName);
            // The name is filled in and then hidden, so it is not shown in this dialog.
            binding.msgView.labelText.setVisibility(View.GONE);
            // Inserts a space after every four characters except the final group, e.g.
            // "123456******7890" becomes "1234 56** **** 7890".
            String cardNumberr = equipment.getMaskedPan().replaceAll("....(?!$)", "$0 ");
            binding.msgView.valueText.setText(cardNumberr);
            binding.msgView.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            binding.msgView.hintText.setText(equipment.getType());
            // The raw type is shown first, then replaced by a localized upper-case label for the
            // three known types; any other type stays as it came.
            if (equipment.getType().equalsIgnoreCase("WALLET")) {
                binding.msgView.hintText.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
            } else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                binding.msgView.hintText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
            } else if (equipment.getType().equalsIgnoreCase("CARD")) {
                binding.msgView.hintText.setText(getContext().getResources().getString(R.string.card).toUpperCase());
            }
        }
        binding.backBtn.setOnClickListener(v -> onCancel(v));
        binding.submitBtn.setOnClickListener(v -> onConfirm(v));
        setupPinView();
    }

    private void setupPinView(){
        outlined.Statements.useDigitKeypad(binding.pinView.firstField);
        outlined.Statements.useDigitKeypad(binding.pinView.secondField);
        outlined.Statements.useDigitKeypad(binding.pinView.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinView.fourthField);
        // The four fields are switched to a digit keypad, then handed to Tools.setupPinInputs4 in
        // entry order.
        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
    }
    private void onSuccess(Boolean success){
        // The observer also sees false, for example after the reset at the end of this block, so
        // only a true value performs the update.
        if(success){
            dialogProgress.dismiss();
            // Flips the shared flag that was set from the status in onCreate, so it now describes
            // the card after the change.
            CardSettingFragment.activate=!CardSettingFragment.activate;
            // Updates every equipment in the user's list whose id matches the selected card: 1 if
            // now active, 0 if not. The user is then saved so the new status persists.
            for (Equipment equipment1 : currentUser.getEquipmentList()){
                if(equipment1.getId().equals(equipment.getId())){
                    if(CardSettingFragment.activate){
                        equipment1.setStatus(1);
                    }else{
                        equipment1.setStatus(0);
                    }
                }
            }
            UserRepository.saveUserToDatabase(currentUser);
            // Dismissing may fail if the dialog is already gone; the error is only printed, so
            // navigation to the success screen still happens.
            try {
                getDialog().dismiss();
                getDialog().cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            // The success screen picks its title and message from this name; "desactivate" must
            // keep this spelling to match the check there.
            String severv_name = "desactivate";
            if(CardSettingFragment.activate){
                severv_name = "activate";
            }
            bundle.putString(CardSettingSuccessFragment.SEVICE_NAME,severv_name);
            navController.navigate(R.id.cardSettingSuccessFragment,bundle, null);
            Tools.hideKeyboard(activity);
            // Resetting to false means a later re-delivery of the LiveData value does not run this
            // block again.
            actionCardViewModel.setSuccess(false);
        }
    }
    private void onError(String err_message){
        // An empty string marks "no error"; resetting to it after navigating keeps the same
        // message from being shown twice.
        if(!err_message.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("err_message", err_message);
            dialogProgress.dismiss();
            navController.navigate(R.id.errorFragment,bundle, null);
            actionCardViewModel.setErrorMessage("");
        }
    }
    private void onConfirm(View v) {
        // The loading dialog is stored in the static field so the view model callbacks can dismiss
        // it.
        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();
        String action_code = "A";
        // An active card (status 1) sends action code "O"; any other status sends "A".
        if(equipment.getStatus() == 1){
            action_code = "O";
        }
        // The PIN is the four single-field entries joined in order, e.g. "1", "2", "3", "4" gives
        // "1234".
        String pin = binding.pinView.firstField.getText().toString()
                + binding.pinView.secondField.getText().toString()
                + binding.pinView.thirdField.getText().toString()
                + binding.pinView.fourthField.getText().toString();
        actionCardViewModel.updateCard(action_code, equipment.getId(), pin);

    }

    private void onCancel(View v) {
        // Closing is attempted in a try block; any exception, such as when no dialog is attached,
        // is printed instead of thrown.
        try {
            getDialog().dismiss();
            getDialog().cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-visible static bridges that forward a result or click to the matching private
     * handler of the given fragment.
     */
    static void handleSuccess(DeactivateCardFragment fragment, Boolean success) { fragment.onSuccess(success); }
    static void handleErrorMessage(DeactivateCardFragment fragment, String message) { fragment.onError(message); }
    static void onFirstButtonClick(DeactivateCardFragment fragment, View view) { fragment.onCancel(view); }
    static void onSecondButtonClick(DeactivateCardFragment fragment, View view) { fragment.onConfirm(view); }
}
