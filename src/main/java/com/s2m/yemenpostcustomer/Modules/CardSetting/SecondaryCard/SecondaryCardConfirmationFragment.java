/*
 * Confirms a secondary card request with a four-digit PIN and submits it. onCreate resolves the
 * activity-scoped SecondaryCardViewModel and AccountViewModel, as the request screen does, and
 * observes the model's success flag and error message. onViewCreated reads the SecondaryCard
 * prepared by the request screen, shows the holder name, spaced masked number, type and chosen
 * name, and sets up the four PIN fields. On submit the joined PIN goes to addSecondaryCard behind
 * a loading dialog; the observers then navigate to the success or error screen and reset the flag
 * or message in the model.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SecondaryCard;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.viewmodel.SecondaryCardViewModel;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ActionCardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PaymentFormBaseBinding;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import provider.ViewModelResolver;

public class SecondaryCardConfirmationFragment extends Fragment {

    /**
     * Belongs to this instance. It stays null until the first submit creates it
     * in validateAction.
     */
    private AlertDialog dialogProgress;
    private AccountViewModel accountViewModel;
    private Equipment equipment;
    private MainActivity activity;
    private PaymentFormBaseBinding binding;
    private NavController navController;
    private User currentUser;
    private SecondaryCardViewModel secondaryCardViewModel;
    private ActionCardViewModel actionCardViewModel;
    /**
     * Snapshot taken in onViewCreated; when null, updateUI leaves every field blank.
     */
    private SecondaryCard secondaryCard;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        // updateUI reads the name parts from this user without a null check, so it must be set
        // whenever a card is present.
        currentUser = activity.user;

        // Activity-scoped SecondaryCardViewModel
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver resolver = Statements.createProvider(extras, "defaultCreationExtras", viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SecondaryCardViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same activity store and key form as the request fragment, so this reads the
        // SecondaryCard that screen stored.
        secondaryCardViewModel = (SecondaryCardViewModel) resolver.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // Activity-scoped AccountViewModel
        ViewModelStore accountStore = this.activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = this.activity.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = Statements.creationExtras(this.activity, accountStore, "store", accountFactory, "factory");
        ViewModelResolver accountResolver = Statements.createProvider(accountExtras, "defaultCreationExtras", accountStore,
                accountFactory, accountExtras);
        KClass accountClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountName = JsonUtils.getCanonicalName(accountClass);
        if (accountName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountResolver.get(accountClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountName));

        if (accountViewModel.getEquipmentMutableLiveData() != null) {
            // Stays null if the holder is null or empty; the card shown on screen comes from
            // secondaryCard instead.
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }
        // The fragment is the lifecycle owner, so these observers are removed when this fragment
        // is destroyed.
        secondaryCardViewModel.getSuccess().observe(this, success -> handleSuccess(success));
        secondaryCardViewModel.getErrorMessage().observe(this, message -> handleErrorMessage(message));
    }

    private void handleSuccess(Boolean success) {

        // Unboxing requires the model to post a non-null Boolean.
        if (success) {
            Bundle bundle = Statements.dismissForBundle(dialogProgress);
            // The success screen receives SEVICE_NAME set to "secondaryCard".
            bundle.putString(CardSettingSuccessFragment.SEVICE_NAME, "secondaryCard");
            navController.navigate(R.id.cardSettingSuccessFragment, bundle, null);
            Tools.hideKeyboard(activity);
            // Resetting the stored value keeps LiveData from replaying true and navigating again
            // when an observer subscribes later.
            secondaryCardViewModel.setSuccess(false);
        }
    }

    private void handleErrorMessage(String errorMsg) {

        // An empty string means no error; the value must be non-null for equals to run.
        if (!errorMsg.equals("")) {
            Bundle bundle = Statements.errorBundle(dialogProgress, "err_message", errorMsg);
            navController.navigate(R.id.errorFragment, bundle, null);
            // Cleared for the same reason as the success flag, so a stored message does not reopen
            // the error screen.
            secondaryCardViewModel.setErrorMessage("");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentFormBaseBinding) DataBindingInflater.inflate(inflater, R.layout.secondary_card_confirmation_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        Statements.useDigitKeypad(binding.includedToolbar.firstField);
        Statements.useDigitKeypad(binding.includedToolbar.secondField);
        Statements.useDigitKeypad(binding.includedToolbar.thirdField);
        Statements.useDigitKeypad(binding.includedToolbar.fourthField);
        Tools.setupPinInputs4(binding.includedToolbar.firstField, binding.includedToolbar.secondField,binding.includedToolbar.thirdField,binding.includedToolbar.fourthField);
        // Read here rather than in onCreate so each new view shows the card most recently set by
        // the request screen.
        secondaryCard = (SecondaryCard) secondaryCardViewModel.getSecondaryCardMutableLiveData().getValue();
        updateUI();
        binding.actionButton.setOnClickListener(v -> handleSubmitClick(v));

        if (accountViewModel.getEquipmentMutableLiveData() != null) {
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }
    }

    /**
     * Static entry that forwards to the same handler the action button uses.
     */
    public static void onSubmitClick(SecondaryCardConfirmationFragment fragment, View view) {
        fragment.handleSubmitClick(view);
    }

    private void handleSubmitClick(View view) {

        validateAction();
    }
    private void updateUI() {
        if (secondaryCard != null) {
            // Same name format as the request screen: first, optional middle, last, optional
            // fourth, joined by single spaces.
            String fullName = currentUser.getFirstName();

            if (currentUser.getMiddleName() != null) {
                fullName += " " + currentUser.getMiddleName();
            }
            fullName += " " + currentUser.getLastName();
            if (currentUser.getFourthName() != null) {
                fullName += " " + currentUser.getFourthName();
            }
            binding.includedForm.labelText.setText(fullName);
            // Same four-character grouping as the request screen; the card's equipment must be
            // non-null here.
            String cardNumber = secondaryCard.getEquipment().getMaskedPan();
            cardNumber = cardNumber.replaceAll("....(?!$)", "$0 ");
            binding.includedForm.valueText.setText(cardNumber);
            binding.includedForm.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            // Shows the raw type text, without the localized labels the request screen uses for
            // wallet, bank account and card.
            binding.includedForm.hintText.setText(secondaryCard.getEquipment().getType());

            String secondaryCardName = secondaryCard.getName();
            binding.titleText.setText(secondaryCardName);
        }
    }
    private void validateAction() {
        // The four PIN fields are read in order into one builder, and the last call returns the
        // joined PIN.
        StringBuilder result = new StringBuilder();

        Statements.appendText(binding.includedToolbar.firstField, result);
        Statements.appendText(binding.includedToolbar.secondField, result);
        Statements.appendText(binding.includedToolbar.thirdField, result);
        String pin = Statements.appendTextAndJoin(binding.includedToolbar.fourthField, result);

        // An empty PIN shows the required-fields toast instead of submitting.
        if (!pin.isEmpty()) {
            // Stored in the field so the success and error handlers can reach the dialog
            // when the result arrives.
            dialogProgress = Tools.createLoadingDialog(this.activity);
            dialogProgress.show();
            // The outcome reaches this screen through the success and error observers registered
            // in onCreate, which also handle the dialog.
            secondaryCardViewModel.addSecondaryCard(currentUser, pin);
        } else {
            Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }
}
