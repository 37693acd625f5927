/*
 * Third step of the transfer: it collects a four-digit PIN, attaches it to the shared transfer and
 * asks SendMoneyViewModel to send it while a loading dialog is shown. The outcome comes back
 * through two LiveData observers registered in onCreate. Success dismisses the dialog, navigates
 * to the fourth step and resets the success flag. An error dismisses the dialog, opens the error
 * screen and clears the stored message, and error code "312" also empties the PIN fields.
 * currentUser starts from the activity's user and then follows AccountViewModel updates.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PinDialogBinding;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import validation.FormValidator;
import validation.ValidationListener;

public class ExternalSendMoney3Fragment extends Fragment implements ValidationListener {

    SendMoneyViewModel sendMoneyViewModel;
    PinDialogBinding binding;
    /**
     * Both result handlers dismiss the dialog that toNextStep created last on this instance.
     */
    private AlertDialog dialogProgress;
    MainActivity activity;

    AccountViewModel accountViewModel;


    NavController navController;

    private User currentUser;
    /**
     * Replaced in onViewCreated by the object the second step filled, including its secret code.
     */
    private SendMoney sendMoney = new SendMoney();

    public static ExternalSendMoney3Fragment newInstance() {
        ExternalSendMoney3Fragment fragment = new ExternalSendMoney3Fragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    private void toNextStep() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(binding.pinView.digit1.getText().toString());
        stringBuilder.append(binding.pinView.digit2.getText().toString());
        stringBuilder.append(binding.pinView.digit3.getText().toString());
        stringBuilder.append(binding.pinView.digit4.getText().toString());

        String code = stringBuilder.toString();

        // Only an all-blank PIN is rejected here; a partial entry such as "12" is still sent.
        if (!code.isEmpty()) {
            this.sendMoney.setPin(code);
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();
            // Republishes the transfer, now carrying the PIN, before sending; the result arrives
            // asynchronously through the observers set up in onCreate.
            sendMoneyViewModel.selectItem(sendMoney);
            sendMoneyViewModel.sendMoney(sendMoney, currentUser);
        } else {
            Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();

        sendMoneyViewModel = new ViewModelProvider(activity).get(SendMoneyViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        currentUser = activity.user;


        // Bound to this fragment's lifecycle, so the observer is detached automatically on
        // destroy, with no manual removal needed.
        accountViewModel.getUserLiveData().observe(this, user -> currentUser = user);

        // Both result observers are bound to this fragment.
        sendMoneyViewModel.getMoneySendSuccess().observe(this, this::handleMoneySent);

        // The text shown on the error screen is read from getErrorMessage, not from the value this
        // observer delivers.
        sendMoneyViewModel.getFeesErrorMessage().observe(this, this::handleErrorMessage);

    }


    public static void onNavigateUpClick(ExternalSendMoney3Fragment fragment, View view) {
        fragment.navController.navigateUp();
    }

    static void updateCurrentUser(ExternalSendMoney3Fragment fragment, User user) {
        fragment.currentUser = user;
    }

    static void onMoneySentResult(ExternalSendMoney3Fragment fragment, Boolean sent) {
        fragment.handleMoneySent(sent);
    }

    static void onErrorMessageChanged(ExternalSendMoney3Fragment fragment, String errorMessage) {
        fragment.handleErrorMessage(errorMessage);
    }

    public static void onCancelClick(FormValidator formValidator, View view) {
        formValidator.validate();
    }

    private void handleMoneySent(Boolean aBoolean) {

        // The Boolean is unboxed, and a false value is ignored.
        if (aBoolean) {
            dialogProgress.dismiss();
            navController.navigate(R.id.action_externalSendMoney3Fragment_to_externalSendMoney4Fragment, null, null);
            // Resetting the flag keeps a later observer from receiving the stale true and
            // navigating to the fourth step again.
            sendMoneyViewModel.setMoneySendSuccess(false);

        }
    }

    private void handleErrorMessage(String errorMessage) {
        // The dialog, if one was created, is dismissed on every call, even when the message is empty.
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }

        if (!errorMessage.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", sendMoneyViewModel.getErrorMessage().getValue());
            navController.navigate(R.id.errorFragment, bundle, null);

            // Resets the view model's message once it has been handed to the error screen.
            sendMoneyViewModel.setErrorMessage("");
        }

        // Error 312 clears the entered PIN
        if (sendMoneyViewModel.getErrorCode().getValue() != null && sendMoneyViewModel.getErrorCode().getValue().equals("312")) {
            // Empties the four PIN fields so the user can type the PIN again.
            Tools.clearFourFields(binding.pinView.digit1, binding.pinView.digit2, binding.pinView.digit3, binding.pinView.digit4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PinDialogBinding) DataBindingInflater.inflate(inflater, R.layout.external_sendmoney3_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onValidationSuccess() {

        // The request starts before the keyboard is hidden, the reverse of the second step's
        // order.
        toNextStep();
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onValidationError() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.showHeaderFragment(3, 3);
        // This is the same shared transfer object that the second step completed.
        sendMoney = sendMoneyViewModel.getSelectItem().getValue();

        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);


        Tools.setupPinInputs4(binding.pinView.digit1, binding.pinView.digit2, binding.pinView.digit3, binding.pinView.digit4);


        // Validation success calls toNextStep, while cancel only navigates back without sending.
        FormValidator formValidator = new FormValidator(binding);

        formValidator.listener = this;
        binding.validateBtn.setOnClickListener(view15 -> formValidator.validate());
        binding.cancelBtn.setOnClickListener(view15 -> navController.navigateUp());
    }


}
