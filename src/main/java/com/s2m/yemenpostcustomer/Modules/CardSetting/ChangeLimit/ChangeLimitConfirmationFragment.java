/*
 * Confirms a card limit change. It shows the daily, weekly and monthly payment and withdrawal
 * limits held in a ChangeLimitViewModel taken from the activity's store. It then collects a code
 * typed across four PIN fields and asks the view model to update the limits for the card code
 * given in the arguments. The outcome comes back through two LiveData values observed in onCreate:
 * success navigates to the success screen and a non-empty error message to the error screen. Each
 * handler then resets its LiveData, so a value delivered again does not navigate twice.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractPaymentLimitsBinding;

import databinding.DataBindingInflater;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardLimit;
import com.s2m.yemenpostcustomer.Model.ChangeLimit;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ChangeLimitViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import helpers.JsonUtils;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import provider.ViewModelResolver;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class ChangeLimitConfirmationFragment extends Fragment {

    /**
     * Created on each confirm with a non-empty code, then handed to the Statements helpers when a
     * result arrives.
     */
    private AlertDialog dialogProgress;
    private MainActivity activity;
    private AbstractPaymentLimitsBinding binding;
    private ChangeLimitViewModel changeLimitViewModel;
    private NavController navController;
    private User currentUser;
    private ChangeLimit changeLimitObject = null;
    /**
     * Sent with the update request. It is replaced by the cardCode argument in onCreate, and
     * Bundle.getString gives null if that key is absent.
     */
    private String cardCode = "";

    private void onSuccessResult(Boolean result) {
        // Only true navigates. False is the reset value written below, so the observer ignores it,
        // and a null value would throw on unboxing.
        if (result) {
            Bundle bundle = Statements.dismissForBundle(dialogProgress);
            bundle.putString(CardSettingSuccessFragment.SEVICE_NAME, "cardLimits");
            navController.navigate(R.id.cardSettingSuccessFragment, bundle, null);

            Tools.hideKeyboard(this.activity);
            // Resetting to false means any later delivery to an observer is ignored instead of
            // navigating again.
            changeLimitViewModel.setSuccess(false);
        }
    }

    /**
     * Static bridges let other classes reach the private handlers with an explicit fragment.
     */
    static void onSuccessResult(ChangeLimitConfirmationFragment fragment, Boolean result) { fragment.onSuccessResult(result); }
    static void onErrorResult(ChangeLimitConfirmationFragment fragment, String message) { fragment.onErrorResult(message); }

    private void onErrorResult(String message) {
        // An empty string is the cleared state written below, so only real messages navigate. A
        // null message would throw NullPointerException here.
        if (!message.equals("")) {
            Bundle bundle = Statements.errorBundle(dialogProgress, "err_message", message);
            navController.navigate(R.id.errorFragment, bundle, null);

            // Clearing prevents a re-delivered message from opening the error screen again.
            changeLimitViewModel.setErrorMessage("");
        }
    }

    /**
     * Reads both limit lists once, without observing, so the limits must already be in the view
     * model when the view is created, and later changes are not shown. Periodicity 0, 1 and 2 fill
     * the daily, weekly and monthly fields, and other values are skipped. If two entries share a
     * periodicity, the later one overwrites the earlier.
     */
    private void updateUI() {
        List<CardLimit> paymentLimits = changeLimitViewModel.getPaymentLimits().getValue();
        if (paymentLimits != null && !paymentLimits.isEmpty()) {
            for (int i = 0; i < paymentLimits.size(); i++) {
                CardLimit cardLimit = paymentLimits.get(i);
                if (cardLimit.getPeriodicity() == 0) {
                    TextView textView = binding.dailyPaymentAmount;
                    // Double.valueOf converts the current limit, and Tools.formatCurrency then
                    // pairs it with the entry's currency identifier.
                    String formatCurrency = Tools.formatCurrency(cardLimit.getCurrencyIden(), Double.valueOf(cardLimit.getCurrentLimit()));
                    textView.setText(formatCurrency);
                }
                if (cardLimit.getPeriodicity() == 1) {
                    TextView textView2 = binding.weeklyPaymentAmount;
                    String formatCurrency2 = Tools.formatCurrency(cardLimit.getCurrencyIden(), Double.valueOf(cardLimit.getCurrentLimit()));
                    textView2.setText(formatCurrency2);
                }
                if (cardLimit.getPeriodicity() == 2) {
                    TextView textView3 = binding.monthlyPaymentAmount;
                    String formatCurrency3 = Tools.formatCurrency(cardLimit.getCurrencyIden(), Double.valueOf(cardLimit.getCurrentLimit()));
                    textView3.setText(formatCurrency3);
                }
            }
        }
        // Same periodicity mapping, applied to the withdrawal fields.
        List<CardLimit> withdrawalLimits = changeLimitViewModel.getWithdrawalLimits().getValue();
        if (withdrawalLimits != null && !withdrawalLimits.isEmpty()) {
            for (int i2 = 0; i2 < withdrawalLimits.size(); i2++) {
                CardLimit cardLimit2 = withdrawalLimits.get(i2);
                if (cardLimit2.getPeriodicity() == 0) {
                    TextView textView4 = binding.dailyWithdrawalAmount;
                    String formatCurrency4 = Tools.formatCurrency(cardLimit2.getCurrencyIden(), Double.valueOf(cardLimit2.getCurrentLimit()));
                    textView4.setText(formatCurrency4);
                }
                if (cardLimit2.getPeriodicity() == 1) {
                    TextView textView5 = binding.weeklyWithdrawalAmount;
                    String formatCurrency5 = Tools.formatCurrency(cardLimit2.getCurrencyIden(), Double.valueOf(cardLimit2.getCurrentLimit()));
                    textView5.setText(formatCurrency5);
                }
                if (cardLimit2.getPeriodicity() == 2) {
                    TextView textView6 = binding.monthlyWithdrawalAmount;
                    String formatCurrency6 = Tools.formatCurrency(cardLimit2.getCurrencyIden(), Double.valueOf(cardLimit2.getCurrentLimit()));
                    textView6.setText(formatCurrency6);
                }
            }
        }
    }

    /**
     * Public entry point that takes an explicit fragment and forwards to the same handler the
     * confirm button uses.
     */
    public static void onConfirmClick(ChangeLimitConfirmationFragment fragment, View view) { fragment.handleConfirmClick(view); }

    private void handleConfirmClick(View view) {
        // Collect the code typed into the four PIN fields
        StringBuilder otpBuilder = new StringBuilder();
        Statements.appendText(binding.pinView.firstField, otpBuilder);
        Statements.appendText(binding.pinView.secondField, otpBuilder);
        Statements.appendText(binding.pinView.thirdField, otpBuilder);
        String sb = Statements.appendTextAndJoin(binding.pinView.fourthField, otpBuilder);
        // An empty code shows a required-fields toast and sends nothing. Any non-empty code is
        // sent, even one shorter than four digits.
        if (!sb.isEmpty()) {
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();
            // The id, login and phone come from the user captured in onCreate. The result arrives
            // through the success and error LiveData, not through a return value.
            changeLimitViewModel.updateCardLimits(currentUser.getId(), currentUser.getLogin(), currentUser.getPhone(),
                    cardCode, sb);
        } else {
            Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws ClassCastException if the host is not a MainActivity. The user is read once,
        // here.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        // Resolve the view model from the activity's store under its default key
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = Statements.creationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory,
                "factory");
        ViewModelResolver modelProvider = Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        KClass modelType = Reflection.getOrCreateKotlinClass(ChangeLimitViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelType);
        // Without a canonical name no lookup key can be formed, so creation stops here.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The activity's store together with the DefaultKey prefix gives the same instance that a
        // default ViewModelProvider lookup returns for this activity, so those screens share its
        // limit lists.
        changeLimitViewModel = (ChangeLimitViewModel) modelProvider.get(modelType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // Without arguments the card code stays empty.
        if (getArguments() != null) {
            changeLimitObject = (ChangeLimit) getArguments().getSerializable("changeLimitObject");
            cardCode = getArguments().getString("cardCode");
        }
        // Both observers are bound to this fragment's lifecycle and are removed when this
        // fragment is destroyed.
        changeLimitViewModel.getSuccess().observe(this, this::onSuccessResult);
        changeLimitViewModel.getErrorMessage().observe(this, this::onErrorResult);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is created here and used by onViewCreated, updateUI and the click handler,
        // so none of them may run before the view exists.
        binding = (AbstractPaymentLimitsBinding) DataBindingInflater.inflate(layoutInflater, R.layout.change_limit_confirmation_fragment_layout, viewGroup);
        return binding.root;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Lifecycle-bound observers only start receiving at onStart, which follows this method, so
        // navController is set before any result handler runs.
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);

        // Each field gets a digit keypad before all four are passed together to
        // Tools.setupPinInputs4.
        Statements.useDigitKeypad(binding.pinView.firstField);
        Statements.useDigitKeypad(binding.pinView.secondField);
        Statements.useDigitKeypad(binding.pinView.thirdField);
        Statements.useDigitKeypad(binding.pinView.fourthField);
        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField
                , binding.pinView.thirdField, binding.pinView.fourthField);

        // Fills the limit labels once, now that the binding exists.
        updateUI();

        binding.confirmButton.setOnClickListener(this::handleConfirmClick);
    }
}
