/*
 * Collects a name for a secondary card tied to the account's selected equipment, then hands it to
 * the confirmation screen. onCreate resolves SecondaryCardViewModel and AccountViewModel from the
 * activity's ViewModelStore, so they are shared with other fragments of the same activity, and
 * reads the selected Equipment from the account model. onViewCreated fills the header with the
 * user's full name, spaced masked number and type label, and wires the button to a FormValidator
 * whose listener is this fragment. On a passing check the equipment and typed name are written
 * into the shared SecondaryCard live data before navigating to secondaryCardConfirmationFragment,
 * which reads that same activity-scoped model back.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard;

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
import com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.viewmodel.SecondaryCardViewModel;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ActionCardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.FieldEntryBinding;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import validation.FormValidator;
import validation.ValidationListener;

import provider.ViewModelResolver;

public class RequestSecondaryCardFragment extends Fragment implements ValidationListener {

    private NavController navController;
    private FieldEntryBinding binding;
    private MainActivity activity;
    private AccountViewModel accountViewModel;
    private User currentUser;
    private SecondaryCardViewModel secondaryCardViewModel;
    private ActionCardViewModel actionCardViewModel;
    private Equipment equipment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is a MainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();

        // Activity-scoped SecondaryCardViewModel
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver resolver = Statements.createProvider(extras, "defaultCreationExtras", viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SecondaryCardViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        // A null name is rejected before the lookup because the store key is built from it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the activity store and the same key form as the confirmation fragment, so both
        // fragments reach one stored instance.
        secondaryCardViewModel = (SecondaryCardViewModel) resolver.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // Read without a null check later when equipment is present, so the activity must already
        // hold the signed-in user.
        currentUser = activity.user;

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

        // Fragment-scoped ActionCardViewModel
        ViewModelStore actionStore = getViewModelStore();
        ViewModelProvider.Factory actionFactory = getDefaultViewModelProviderFactory();
        // Unlike the two models above, this one is kept in the fragment's own store and is not
        // shared with other screens.
        CreationExtras actionExtras = getDefaultViewModelCreationExtras();
        ViewModelResolver actionResolver = Statements.createProvider(actionExtras, "defaultCreationExtras", actionStore,
                actionFactory, actionExtras);
        KClass actionClass = Reflection.getOrCreateKotlinClass(ActionCardViewModel.class);
        String actionName = JsonUtils.getCanonicalName(actionClass);
        if (actionName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        actionCardViewModel = (ActionCardViewModel) actionResolver.get(actionClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(actionName));

        // Equipment stays null if the holder is null or has no value; then the header is left
        // blank and a passing check does nothing.
        if (accountViewModel.getEquipmentMutableLiveData() != null) {
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated and onValidationSuccess both read views from it.
        binding = (FieldEntryBinding) DataBindingInflater.inflate(inflater, R.layout.request_secondary_card_fragment_layout, container);
        return binding.root;
    }

    /**
     * Validation results come back through onValidationSuccess or onValidationError on the
     * listener, not as a return value.
     */
    public static void handleClick(FormValidator fm, View view) {
        handleViewCreatedClick(fm,view);
    }
    private static void handleViewCreatedClick(FormValidator fm, View view) {
        fm.validate();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        FormValidator validator = new FormValidator(binding);
        // Set before the click handler is wired, so the first validate call already reaches this
        // fragment.
        validator.listener = this;
        if (equipment != null) {
            // Builds first, optional middle, last, optional fourth name joined by single spaces;
            // e.g. "First", null, "Last", "Fourth" gives "First Last Fourth".
            String fullName = currentUser.getFirstName();

            if (currentUser.getMiddleName() != null) {
                fullName += " " + currentUser.getMiddleName();
            }
            fullName += " " + currentUser.getLastName();
            if (currentUser.getFourthName() != null) {
                fullName += " " + currentUser.getFourthName();
            }
            binding.headerView.labelText.setText(fullName);
            String cardNumber = equipment.getMaskedPan();
            // Adds a space after every four characters except the final group; e.g.
            // "1234********5678" becomes "1234 **** **** 5678", and a ten-character "1234567890"
            // becomes "1234 5678 90".
            cardNumber = cardNumber.replaceAll("....(?!$)", "$0 ");
            binding.headerView.valueText.setText(cardNumber);
            binding.headerView.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            // The raw type is shown first and replaced below only for the three known types,
            // matched case-insensitively; any other type keeps its raw text, and getType() must be
            // non-null for the comparisons.
            binding.headerView.hintText.setText(equipment.getType());

            if (equipment.getType().equalsIgnoreCase("WALLET")) {
                binding.headerView.hintText.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
            } else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                binding.headerView.hintText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
            } else if (equipment.getType().equalsIgnoreCase("CARD")) {
                binding.headerView.hintText.setText(getContext().getResources().getString(R.string.card).toUpperCase());
            }
        }
        binding.actionButton.setOnClickListener(v -> handleClick(validator, v));
    }

    @Override
    public void onValidationSuccess() {

        // Without equipment a passing check neither stores anything nor navigates.
        if (equipment != null) {
            // Reuses a SecondaryCard already held by the shared model, so fields set elsewhere
            // survive, while equipment and name are always overwritten.
            SecondaryCard secondaryCard = (SecondaryCard) secondaryCardViewModel.getSecondaryCardMutableLiveData().getValue();

            if (secondaryCard == null) {
                secondaryCard = new SecondaryCard();
            }
            secondaryCard.setEquipment(equipment);
            secondaryCard.setName(binding.inputField.getText().toString());
            secondaryCardViewModel.setSecondaryCardMutableLiveData(secondaryCard);
            // Navigation comes after the live data is set, so the confirmation screen's
            // onViewCreated reads the new card.
            navController.navigate(R.id.secondaryCardConfirmationFragment, null, null);
        }
    }

    @Override
    public void onValidationError() {

    }
}
