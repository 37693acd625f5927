/*
 * Final step of the transfer: collects a four-digit PIN, adds it to the shared SendMoney item and
 * asks SendMoneyViewModel to send it while a loading dialog is shown. The outcome comes back
 * through LiveData observers tied to this fragment's lifecycle. On success, onMoneySent closes the
 * dialog, opens the next screen and resets the success flag. On error, onErrorMessage closes the
 * dialog and opens the error screen. The user starts as the activity's user and is replaced by any
 * update from AccountViewModel.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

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
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener2;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.SendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;

import androidx.navigation.NavController;

import app.binding.SecretCodeBinding;

import validation.FormValidator;
import validation.ValidationListener;

public class SendMoney3Fragment extends Fragment implements ValidationListener {

    SendMoneyViewModel sendMoneyViewModel;
    AccountViewModel accountViewModel;
    private SendMoney sendMoney = new SendMoney();
    MainActivity activity;
    SecretCodeBinding binding;
    NavController navController;
    /**
     * Held by each instance. The error and success handlers dismiss it. The error handler ignores
     * a message that arrives before toNextStep has created it.
     */
    private AlertDialog dialogProgress;
    private User currentUser;

    public static SendMoney3Fragment newInstance() {
        SendMoney3Fragment fragment = new SendMoney3Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();

        sendMoneyViewModel = new ViewModelProvider(activity).get(SendMoneyViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);

        // Gives toNextStep a user to send with even before the account LiveData delivers a value.
        currentUser = activity.user;

        // A LiveData observer receives the current value as soon as it is registered, which is why
        // the success flag and error code are reset after being handled.
        accountViewModel.getUserLiveData().observe(this, new SendMoney3Observer(this, 0));

        // The success and error observers are removed with this fragment.
        sendMoneyViewModel.getMoneySendSuccess().observe(this, new SendMoney3Observer(this,1));

        sendMoneyViewModel.getErrorMessage().observe(this, new SendMoney3Observer(this,2));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SecretCodeBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.sendmoney3_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 3);
        sendMoney = sendMoneyViewModel.getSelectItem().getValue();
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);

        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;

        binding.validateBtn.setOnClickListener(new FragmentClickListener2(formValidator, 14));
        binding.cancelBtn.setOnClickListener(new FragmentClickListener(this, 10));
    }

    @Override
    public void onValidationSuccess() {

        // toNextStep runs before the keyboard is hidden; the field texts are read there.
        toNextStep();
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onValidationError() {

    }

    private void toNextStep() {

        StringBuilder pin = new StringBuilder();
        pin.append(binding.pinView.firstField.getText()).append(binding.pinView.secondField.getText()).append(binding.pinView.thirdField.getText());
        String pinCode = pin.append(binding.pinView.fourthField.getText()).toString();

        // Rejects only the case where all four fields are empty; a partly filled PIN passes this
        // check.
        if (!pinCode.isEmpty()) {

            sendMoney.setPin(pinCode);

            // The dialog is created before the request starts, so an error arriving right away
            // finds it set instead of being ignored.
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();

            // Republishes the item, which now carries the PIN, to the shared view model before the
            // send request uses it.
            sendMoneyViewModel.selectItem(sendMoney);
            sendMoneyViewModel.sendMoney(sendMoney, currentUser);
        } else {

            Toast.makeText(activity, activity.getResources().getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
        }

    }

    public static void onUserLoaded(SendMoney3Fragment fragment, User user) {

        fragment.currentUser = user;
    }

    public static void onErrorMessage(SendMoney3Fragment fragment, String message) {

        if (fragment.dialogProgress == null) {
            return;
        }

        fragment.dialogProgress.dismiss();
        fragment.dialogProgress = null;

        // An empty message only closes the dialog; no error screen is opened.
        if (!message.equals("")) {

            Bundle bundle = new Bundle();
            bundle.putString("err_message", message);

            // For code "312", the PIN fields are cleared so the user can re-enter it, and the code
            // is reset so it is not seen again. Any other code adds the go_home value from
            // AppConfig to the error screen's arguments.
            if (fragment.sendMoneyViewModel.getErrorCode().getValue().equals("312")) {

                Tools.clearFourFields(fragment.binding.pinView.firstField, fragment.binding.pinView.secondField, fragment.binding.pinView.thirdField, fragment.binding.pinView.fourthField);

                fragment.sendMoneyViewModel.setErrorCode("");

            } else {

                bundle.putString("go_home", AppConfig.goHome);
            }

            fragment.navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    public static void onMoneySent(SendMoney3Fragment fragment, Boolean success) {

        if (success) {

            fragment.dialogProgress.dismiss();
            fragment.navController.navigate(R.id.action_sendMoney3Fragment_to_sendMoney4Fragment, null, null);

            // Resetting the flag keeps a later observer of the same LiveData from being given true
            // again and navigating a second time.
            fragment.sendMoneyViewModel.setMoneySendSuccess(false);
        }
    }

    public static void onConfirmClicked(FormValidator formValidator, View view) {

        formValidator.validate();
    }

    public static void onBackClicked(SendMoney3Fragment fragment, View view) {

        // Goes back to the code entry screen; the selected item, which may already carry a PIN,
        // stays in the shared view model.
        fragment.navController.navigateUp();
    }

}
