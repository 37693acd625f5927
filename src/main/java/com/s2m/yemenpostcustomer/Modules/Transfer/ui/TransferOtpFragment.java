/*
 * Collects a four-digit PIN or a six-digit OTP, depending on AppConfig.isFourDigitPin, and submits
 * it through the activity-scoped TransferViewModel to complete a customer transfer. Observers
 * registered in onCreate react to the view model's success flag by navigating to transfer3Fragment
 * with the service name, and to its error message by opening ErrorFragment. In six-digit mode the
 * stored verify response sets the attempts message and a countdown that keeps the resend button
 * disabled. Pressing resend calls the verification service again, and its result restarts that
 * cycle through updateUI. The observers use binding and navController, which are assigned later in
 * onCreateView and onViewCreated; this works because LiveData delivers values only once the
 * fragment is started.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.TransferConfirmBinding2;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;

public class TransferOtpFragment extends Fragment {
    private TransferConfirmBinding2 binding;
    private TransferViewModel transferViewModel;
    private AccountViewModel accountViewModel;
    private User currentUser;
    /**
     * One loading dialog, shown before each network call and dismissed by the callback paths and
     * both observers.
     */
    private AlertDialog dialogProgress;
    private MainActivity activity;
    NavController navController;
    /**
     * Read from the SERVICE_NAME argument in onViewCreated and forwarded to transfer3Fragment on
     * success; stays null when the fragment has no arguments.
     */
    String serviceName;
    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Overwritten by every response passed to setRemainingAttempt; it only feeds the attempts
     * message.
     */
    private int remainingAttempt = 2;

    /**
     * Requests a fresh verification code for the current user. Success goes to updateUI, which
     * restarts the countdown, while failure opens ErrorFragment with the exception's localized
     * message under err_message.
     */
    private void callWsVerifyCustomer() {
        dialogProgress.show();

        transferViewModel.sendVerifCode(currentUser, new ResultCallback<VerifyResponse>() {


            @Override
            public void onResult(VerifyResponse verifyResponse) {
                dialogProgress.dismiss();
                updateUI(verifyResponse);
            }

            @Override
            public void onError(Exception e) {

                dialogProgress.dismiss();

                Bundle args = new Bundle();
                args.putString("err_message", e.getLocalizedMessage());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(args);
                activity.showFragment(fragment);
            }

        });

    }

    /**
     * Shows the remaining attempts and disables the resend button for the reset timeframe, which
     * the response gives in seconds.
     */
    private void setRemainingAttempt(VerifyResponse v) {
        remainingAttempt = v.getRemainingAttempts();

        // Seconds to milliseconds, for example 60 becomes 60000.
        int resetMillis = v.getResetAttemptTimeframe() * 1000;
        // backButton acts as the resend button and stays disabled until onFinish.
        binding.backButton.setEnabled(false);
        binding.messageText.setText(activity.getString(R.string.remaining_attempts) + " : " + remainingAttempt);

        // The resend button stays disabled until the reset timeframe has elapsed
        countDownTimer = new CountDownTimer(resetMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division, so 59500 ms reads as 59.
                binding.backButton.setText(activity.getString(R.string.seconds_remaining) + " : " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                binding.backButton.setEnabled(true);

                // The catch keeps a null activity at finish time from crashing the app.
                try {
                    binding.backButton.setText(getActivity().getString(R.string.send_again));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * A remaining-attempts count of zero or more shows the response description and starts the
     * countdown; a negative count leaves the screen by navigating up.
     */
    private void updateUI(VerifyResponse response ) {
       dialogProgress.dismiss();

        if(response.getRemainingAttempts() >= 0) {
            binding.titleText.setText(response.getResponseDescription());
            setRemainingAttempt(response);
        } else {
            navController.navigateUp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        // Both view models are scoped to the activity, so their state, including the stored verify
        // response, is shared with other fragments of that activity.
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        // Resets the flag first so that a true left over from an earlier transfer does not
        // navigate away as soon as the observer attaches.
        transferViewModel.setSuccess(false);
        transferViewModel.getSuccess().observe(this, b -> {
            if (b) {
                dialogProgress.dismiss();
                TransferCustomer customer = transferViewModel.getSelectItem().getValue();
                Bundle args = new Bundle();
                args.putString("SERVICE_NAME", serviceName);
                navController.navigate(R.id.transfer3Fragment, args, null);
                // Clearing the flag after navigating stops the same success from being handled
                // again when this observer becomes active once more.
                transferViewModel.setSuccess(false);
            }
        });
        transferViewModel.getErrorMessage().observe(this, s -> {
            dialogProgress.dismiss();
            // An empty string means no error. Resetting to it below fires this observer once more,
            // and that pass only dismisses the dialog and rechecks the error code.
            if (!s.equals("")) {
                Bundle args = new Bundle();
                args.putString("err_message", transferViewModel.getErrorMessage().getValue());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(args);
                activity.showFragment(fragment);
                transferViewModel.setErrorMessage("");

            }

            // Runs on every error-message change, including the reset; error code 312 empties the
            // four PIN fields.
            if (transferViewModel.getErrorCode().getValue() != null && transferViewModel.getErrorCode().getValue().equals("312")) {
                Tools.clearFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.transfer_otp_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick from writing to the binding of a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 3);
        currentUser = activity.user;
        // The NavController is looked up through the activity's nav_host_fragment, not through
        // this fragment's view.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Four-digit mode hides the details and resend controls and needs no verify response;
        // six-digit mode hides the button layout instead and applies the verify response already
        // stored in the view model.
        if (AppConfig.isFourDigitPin) {
            binding.detailsLayout.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            binding.titleText.setText(getResources().getString(R.string.pin_code_title));
            Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
        } else {
            binding.buttonLayout.setVisibility(View.GONE);
            Tools.setupPinInputs6(binding.otpView.fieldOne, binding.otpView.fieldTwo, binding.otpView.fieldThree, binding.otpView.fieldFour, binding.otpView.fieldFive, binding.otpView.fieldSix);
            // Expects the view model to already hold a verify response when this screen opens; a
            // negative attempts count in it sends the user straight back.
            updateUI(transferViewModel.getVerifyResponse());
            binding.backButton.setOnClickListener(v -> {
                dialogProgress.show();
                callWsVerifyCustomer();

            });
        }






        binding.submitButton.setOnClickListener(v -> {
            Tools.hideKeyboard(activity);

            // Fields are joined in on-screen order, so the digits 1, 2, 3 and 4 give the string
            // 1234.
            StringBuilder otp = new StringBuilder();
            if (AppConfig.isFourDigitPin) {
                // If validation fails, a toast is shown and nothing is sent to the service.
                if (!Tools.validateFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField)) {
                    Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
                    return;
                }

                otp.append(binding.pinView.firstField.getText().toString());
                otp.append(binding.pinView.secondField.getText().toString());
                otp.append(binding.pinView.thirdField.getText().toString());
                otp.append(binding.pinView.fourthField.getText().toString());
            } else {
                if (!Tools.validateSixFields(binding.otpView.fieldOne, binding.otpView.fieldTwo, binding.otpView.fieldThree, binding.otpView.fieldFour, binding.otpView.fieldFive, binding.otpView.fieldSix)) {
                    Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                otp.append(binding.otpView.fieldOne.getText().toString());
                otp.append(binding.otpView.fieldTwo.getText().toString());
                otp.append(binding.otpView.fieldThree.getText().toString());
                otp.append(binding.otpView.fieldFour.getText().toString());
                otp.append(binding.otpView.fieldFive.getText().toString());
                otp.append(binding.otpView.fieldSix.getText().toString());
            }
            dialogProgress.show();
            // The result comes back through the success and error observers from onCreate, which
            // dismiss this dialog.
            transferViewModel.transferCustomer(currentUser, otp.toString());



        });
        binding.confirmButton.setOnClickListener(view1 -> navController.navigateUp());

        // A service name of TRANSFER_TOP_UP, matched ignoring case, changes the action bar title.
        final Bundle args = getArguments();
        if (args != null) {
            // Defaults to an empty string, so the comparison below cannot hit null when the key is
            // absent.
            serviceName = args.getString("SERVICE_NAME", "");
            if (serviceName.equalsIgnoreCase("TRANSFER_TOP_UP")) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.topuup));
            }
        }
    }
}
