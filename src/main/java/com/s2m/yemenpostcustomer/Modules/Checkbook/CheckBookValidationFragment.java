/*
 * Final checkbook step: shows a summary of the request built on CheckBookFragment, collects a
 * four-field PIN and sends the request through the shared CheckBookViewModel. The success and
 * error-message LiveData are observed through CheckBookValidationObserver, which calls
 * handleSuccess or showErrorMessage. Each handler gives the progress dialog to a helper that
 * builds the Bundle for the next screen, navigates, and then resets its LiveData value so the same
 * result is not handled twice.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook;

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
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CheckBookObject;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.Checkbook.viewmodel.CheckBookViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import app.binding.AccountDetailsBaseBinding;
import app.binding.PinViewBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import java.util.Objects;

import androidx.navigation.NavController;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class CheckBookValidationFragment extends Fragment {
    private AccountDetailsBaseBinding binding;
    private MainActivity activity;
    private CheckBookViewModel checkBookViewModel;
    private CheckBookObject checkBookObject;
    private NavController navController;
    /**
     * This field belongs to this instance. It is created on confirm and handed
     * on when either result arrives.
     */
    private AlertDialog dialogProgress;
    private User currentUser;

    public CheckBookValidationFragment() {
    }

    public static CheckBookValidationFragment newInstance() {
        CheckBookValidationFragment fragment = new CheckBookValidationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        currentUser = activity.user;

        // Resolved from the activity's store with the same default key as in CheckBookFragment, so
        // the CheckBookObject and Equipment set there are visible here.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory,
                "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckBookViewModel.class);
        String className = JsonUtils.getCanonicalName(viewModelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        checkBookViewModel = (CheckBookViewModel) resolver.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        // These observers are owned by the fragment, so they receive values only while it is at
        // least started. Code 0 routes success values and code 1 routes error messages.
        checkBookViewModel.getSuccess().observe(this, new CheckBookValidationObserver(this, 0));
        checkBookViewModel.getErrorMessage().observe(this, new CheckBookValidationObserver(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AccountDetailsBaseBinding) DataBindingInflater.inflate(inflater, R.layout.checkbook_validation_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();

        outlined.Statements.useDigitKeypad(binding.pinView.firstField);
        outlined.Statements.useDigitKeypad(binding.pinView.secondField);
        outlined.Statements.useDigitKeypad(binding.pinView.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinView.fourthField);

        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        // This observer is owned by the activity, not the fragment, so it lives as long as the
        // activity does and each new view adds another one. It only requires the value to be
        // non-null; a null posted to success throws here.
        checkBookViewModel.getSuccess().observe(activity, CheckBookValidationFragment::checkNonNull);
        PinViewBinding pinView = binding.pinView;

        // The four PIN fields are passed in display order to the shared Tools helper.
        Tools.setupPinInputs4( pinView.firstField,
                pinView.secondField,
                pinView.thirdField,
                pinView.fourthField);

        // Read once when the view is created. It is null if CheckBookFragment never stored an
        // object, and updateUI then skips the request summary.
        checkBookObject = checkBookViewModel.getCheckBookObjectMutableLiveData().getValue();

        updateUI();

        // Clicks go through FragmentClickListener with code 25.
        binding.validateButton.setOnClickListener(new FragmentClickListener(this, 25));
    }

    /**
     * Target of the method reference above. It throws NullPointerException for a null value.
     */
    public static void checkNonNull(Boolean obj) {
        Objects.requireNonNull(obj);
    }

    /**
     * Fills the summary views. The number of sheets goes to transferableTv, the size to
     * accountBalance, the crossed flag to crossedTv and the non-transferable flag to pinMsg, the
     * flags shown as the localized yes or no. accountType first shows the stored account number.
     */
    private void updateUI() {
        if (checkBookObject != null) {
            binding.transferableTv.setText(checkBookObject.getNumber());
            binding.accountBalance.setText(checkBookObject.getSize());
            if (checkBookObject.isCrossed()) {
                binding.crossedTv.setText(activity.getString(R.string.yes));
            } else {
                binding.crossedTv.setText(activity.getString(R.string.no));
            }

            if (checkBookObject.isNonTransferable()) {
                binding.pinMsg.setText(activity.getString(R.string.yes));
            } else {
                binding.pinMsg.setText(activity.getString(R.string.no));
            }

            binding.accountType.setText(checkBookObject.getAccountNumber());
        }

        // The selected Equipment fills the account card only when its type is BANK_ACCOUNT.
        // accountType is then overwritten with the equipment id, the balance is formatted with the
        // equipment's currency code, and accountNumber gets the upper-cased localized bank account
        // label.
        if (checkBookViewModel.getEquipmentMutableLiveData().getValue() != null) {
            Equipment equipment = checkBookViewModel.getEquipmentMutableLiveData().getValue();
            Double balance = equipment.getBalance();
            String balanceString = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);

            if (equipment.getType().equals("BANK_ACCOUNT")) {
                binding.accountType.setText(equipment.getId());
                binding.txtFrom.setText(balanceString);
                binding.accountIcon.setBackgroundResource(R.drawable.ic_icon_account);
                binding.accountNumber.setText(equipment.getType());

                if (equipment.getType().equalsIgnoreCase("WALLET")) {
                    binding.accountNumber.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
                } else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                    binding.accountNumber.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
                } else if (equipment.getType().equalsIgnoreCase("CARD")) {
                    binding.accountNumber.setText(getContext().getResources().getString(R.string.card).toUpperCase());
                }
            }
        }
    }

    /**
     * The success value is reset to false after navigating. LiveData hands its latest value to
     * observers again, and a leftover true would repeat the navigation to the success screen.
     */
    void handleSuccess(Boolean isSuccess) {
        if (isSuccess) {
            Bundle args = outlined.Statements.dismissForBundle(dialogProgress);
            // The success screen reads SEVICE_NAME to learn which service finished; here it is
            // "checkbookRequest".
            args.putString(CardSettingSuccessFragment.SEVICE_NAME, "checkbookRequest");
            navController.navigate(R.id.cardSettingSuccessFragment, args, null);
            Tools.hideKeyboard(activity);
            checkBookViewModel.setSuccess(false);
        }
    }

    /**
     * An empty string means there is no error. After showing the error screen, the message is
     * reset to "" so the same error does not navigate again.
     */
    void showErrorMessage(String errorMsg) {
        if (!errorMsg.equals("")) {
            Bundle args = outlined.Statements.errorBundle(dialogProgress, "err_message", errorMsg);
            navController.navigate(R.id.errorFragment, args, null);
            checkBookViewModel.setErrorMessage("");
        }
    }

    /**
     * Static bridge that forwards a click on the given fragment to handleConfirmClick.
     */
    public static void onButtonClick(CheckBookValidationFragment fragment, View view) { fragment.handleConfirmClick(view); }

    /**
     * Builds the PIN by passing the four fields in order through one shared StringBuilder. If the
     * result is non-empty, a loading dialog is shown and the request is sent with the stored
     * CheckBookObject and user. If it is empty, a short toast asks for the required fields.
     */
    public void handleConfirmClick(View view) {
        StringBuilder pinBuilder = new StringBuilder();
        outlined.Statements.appendText(binding.pinView.firstField, pinBuilder);
        outlined.Statements.appendText(binding.pinView.secondField, pinBuilder);
        outlined.Statements.appendText(binding.pinView.thirdField, pinBuilder);
        String pin = outlined.Statements.appendTextAndJoin(binding.pinView.fourthField, pinBuilder);

        if (!pin.isEmpty()) {
            // Kept in the field so the result handlers can pass the dialog on when the
            // response arrives.
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();

            checkBookViewModel.checkBookRequest(checkBookObject, currentUser, pin);
        } else {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }

}
