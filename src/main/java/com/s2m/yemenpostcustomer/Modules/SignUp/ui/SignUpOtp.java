/*
 * Runs the sign-up OTP step inside a dialog fragment that shares the activity-scoped
 * SignUpViewModel. Opening the view asks the view model to verify the customer, and each verify
 * response either shows the remaining attempts and locks the next button behind a countdown, or
 * returns to login. The six digits come from the user or from an SMS read through the SMS
 * Retriever user-consent flow, and a passing form validation joins them and creates the account
 * with the stored sign-up model. The LiveData observers dismiss the progress dialog and then show
 * the success screen, an error fragment, or the login screen.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel.SignUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.SMSBroadcast.SmsReceiver;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.WalletActionBinding;
import databinding.DataBindingInflater;
import androidx.lifecycle.viewmodel.CreationExtras;
import helpers.JsonUtils;
import androidx.navigation.NavController;
import provider.ViewModelResolver;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import validation.FormValidator;
import validation.ValidationListener;

/**
 * Implements ValidationListener so that the FormValidator built in onViewCreated can call
 * onValidationSuccess, which submits the code.
 */
public class SignUpOtp extends DialogFragment implements ValidationListener {

    private WalletActionBinding binding;
    private SignUpViewModel signUpViewModel;
    private OffLineActivity activity;
    private CountDownTimer countDownTimer;
    /**
     * Starts at 2 but is overwritten by setRemainingAttempt with the count from each verify
     * response.
     */
    private int remainingAttempt = 2;
    private NavController navController;
    private SmsReceiver smsBroadcastReceiver;
    public static final String DESTINATION_FRAGMENT = "DESTINATION_FRAGMENT";
    /**
     * Request code for the consent intent started by the SMS receiver listener; onActivityResult
     * acts only on this code.
     */
    private static final int REQ_USER_CONSENT = 200;
    /**
     * Each instance holds its own dialog. It is created anew in onViewCreated before
     * any handler can call show or dismiss.
     */
    private AlertDialog dialogProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be an OffLineActivity; the field is then used by
        // every handler for strings, dialogs and fragments.
        activity = (OffLineActivity) getActivity();
        // resolve the activity-scoped SignUpViewModel
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Builds the lookup from the activity's own store, factory and extras, so the instance
        // belongs to the activity rather than to this fragment.
        ViewModelResolver viewModelLookup = outlined.Statements.createProvider(defaultViewModelCreationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SignUpViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelClass);
        // Kotlin reports no canonical name for local or anonymous classes, and the key below
        // cannot be formed without one.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format, so this returns the same
        // instance that a plain ViewModelProvider(activity).get(SignUpViewModel.class) would.
        signUpViewModel = (SignUpViewModel) viewModelLookup.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding kept here is read by every handler below, so none of them may run before
        // onCreateView.
        binding = DataBindingInflater.inflate(inflater, R.layout.sign_up_otp_layout, container);
        return binding.root;
    }

    /**
     * Static entry points that forward to the private handlers, one adapter per handler.
     */
    public static void onBackClick(SignUpOtp fragment, View view) {
        fragment.navigateBack(view);
    }

    public static void onVerifyClick(SignUpOtp fragment, View view) {
        fragment.startVerification(view);
    }

    public static void onVerifyResponse(SignUpOtp fragment, VerifyResponse verifyResponse) {
        fragment.handleVerifyResponse(verifyResponse);
    }

    public static void onCreateCustomerResponse(SignUpOtp fragment, GeneriqueResponse response) {
        fragment.handleSignUpResponse(response);
    }

    public static void onErrorMessage(SignUpOtp fragment, String message) {
        fragment.handleCustomerError(message);
    }

    public static void onErrorMessageOtp(SignUpOtp fragment, String message) {
        fragment.handleOtpError(message);
    }

    private void navigateBack(View view) {
        // Cancel removes just the top entry of the navigation back stack.
        navController.popBackStack();
    }

    @Override
    public void onValidationSuccess() {
        // Joins the fields in order, one to six; digits 4,8,2,9,1,3 give "482913".
        StringBuilder otp = new StringBuilder();
        otp.append(binding.includedHeader.fieldOne.getText().toString());
        otp.append(binding.includedHeader.fieldTwo.getText().toString());
        otp.append(binding.includedHeader.fieldThree.getText().toString());
        otp.append(binding.includedHeader.fieldFour.getText().toString());
        otp.append(binding.includedHeader.fieldFive.getText().toString());
        otp.append(binding.includedHeader.fieldSix.getText().toString());
        String sOtp = otp.toString();
        // The only case rejected here is an empty result, when all six fields are blank.
        if (!sOtp.isEmpty()) {
            Tools.hideKeyboard(activity);
            dialogProgress.show();
            // Clearing the old response first means the null-checking observer skips the stale
            // value, and only the new server result reaches handleSignUpResponse.
            signUpViewModel.setCreateCustomerResponse(null);
            signUpViewModel.createAccountMultipart(signUpViewModel.getSignUpModel(), sOtp);
        } else
            Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * Used by the next button to resend. It shows the progress dialog again, and the outcome
     * arrives through handleVerifyResponse.
     */
    private void startVerification(View view) {
        dialogProgress.show();
        signUpViewModel.verifyCustomer();
    }

    private void handleVerifyResponse(VerifyResponse verifyResponse) {
        // Null is the value this method itself writes back at the end, so that echo is ignored.
        if(verifyResponse == null)
            return;
        dialogProgress.dismiss();
        // Zero or more attempts keeps the screen open and restarts the cooldown; a negative count
        // closes the dialog and pops back to loginFragment, keeping loginFragment itself on the
        // stack.
        if(verifyResponse.getRemainingAttempts() >= 0) {
            binding.headerText.setText(verifyResponse.getResponseDescription());
            setRemainingAttempt(verifyResponse);
        } else {
            this.getDialog().dismiss();
            navController.popBackStack(R.id.loginFragment, false);
        }
        // Resetting the LiveData stops a later observer from replaying this response.
        signUpViewModel.setVerifyResponseMutableLiveData(null);
    }

    private void handleSignUpResponse(GeneriqueResponse response) {
        if(response == null)
            return;
        Bundle bundle = new Bundle();
        // Only the code "000" leads to SignUpSuccess with "success_message"; any other code shows
        // ErrorFragment with "err_message". Both paths dismiss the progress dialog.
        switch (response.getResponseCode()) {
            case "000":
                dialogProgress.dismiss();
                bundle.putString("success_message", response.getResponseDescription());
                navController.navigate(R.id.SignUpSuccess, bundle, null);
                break;
            default:
                dialogProgress.dismiss();
                bundle.putString("err_message", response.getResponseDescription());
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
                break;
        }
    }



    /**
     * The progress dialog is dismissed even for an empty message. A non-empty message is shown
     * once, then reset to "" so the next observer call skips it.
     */
    private void handleCustomerError(String message) {
        dialogProgress.dismiss();
        if (!message.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", message);
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
            activity.showFragment(errorFragment);
            signUpViewModel.setErrorMessage("");
        }
        // Apart from the message, an error code of "312" clears all six fields so a new code must
        // be entered.
        if(signUpViewModel.getErrorCode().getValue() != null){
            if(signUpViewModel.getErrorCode().getValue().equals("312")){
                Tools.clearSixFields(binding.includedHeader.fieldOne, binding.includedHeader.fieldTwo, binding.includedHeader.fieldThree,
                        binding.includedHeader.fieldFour, binding.includedHeader.fieldFive, binding.includedHeader.fieldSix);
            }
        }
    }

    /**
     * Same steps as handleCustomerError, but for the OTP error LiveData, which is the one reset
     * afterwards.
     */
    private void handleOtpError(String message) {
        dialogProgress.dismiss();
        if (!message.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", message);
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
            activity.showFragment(errorFragment);
            signUpViewModel.setErrorMessageOtp("");
        }
        if(signUpViewModel.getErrorCode().getValue() != null){
            if(signUpViewModel.getErrorCode().getValue().equals("312")){
                Tools.clearSixFields(binding.includedHeader.fieldOne, binding.includedHeader.fieldTwo, binding.includedHeader.fieldThree,
                        binding.includedHeader.fieldFour, binding.includedHeader.fieldFive, binding.includedHeader.fieldSix);
            }
        }
    }

    /**
     * Example: "Code 482913 is valid" reduces to "482913", six digits, one per field. A message
     * with any other digits makes the string longer than six, and then the fields are left as they
     * are.
     */
    private void getOtpFromMessage(String message) {
        // Strip every non-digit character; only a six-digit result is used as the code
        String regex = "[^0-9]";
        message = message.replaceAll(regex,"");
        if(message.length() == 6) {
            binding.includedHeader.fieldOne.setText("" + message.trim().charAt(0));
            binding.includedHeader.fieldTwo.setText("" + message.trim().charAt(1));
            binding.includedHeader.fieldThree.setText("" + message.trim().charAt(2));
            binding.includedHeader.fieldFour.setText("" + message.trim().charAt(3));
            binding.includedHeader.fieldFive.setText("" + message.trim().charAt(4));
            binding.includedHeader.fieldSix.setText("" + message.trim().charAt(5));
        }
    }

    @Override
    public void onValidationError() {
    }

    /**
     * Static adapter that runs form validation straight away.
     */
    public static void onDismissClick(FormValidator validator, View view) {
        validator.validate();
    }

    /**
     * The back button triggers validation, so when it passes, onValidationSuccess submits the
     * code.
     */
    private void dismissForm(FormValidator validator, View view) {
        validator.validate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller must be set here, before any observer below can call navigate or
        // popBackStack.
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_home_fragment);
        activity.showHeaderFragment(5, 5);
        Tools.setupPinInputs6(binding.includedHeader.fieldOne, binding.includedHeader.fieldTwo, binding.includedHeader.fieldThree, binding.includedHeader.fieldFour, binding.includedHeader.fieldFive, binding.includedHeader.fieldSix);

        // Setting the listener makes validate() call back into onValidationSuccess or
        // onValidationError on this fragment.
        FormValidator validator = new FormValidator(binding);
        validator.listener = this;

        this.binding.backButton.setOnClickListener(v -> dismissForm(validator, v));

        binding.cancelButton.setOnClickListener(this::navigateBack);
        // Created before the first show and before any observer is registered, so every handler
        // finds a dialog to dismiss.
        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();
        // Verification is requested as soon as the view opens; its response starts the attempts
        // display and cooldown.
        signUpViewModel.verifyCustomer();

        binding.nextButton.setOnClickListener(this::startVerification);
        // These observers are tied to the fragment's lifecycle, and each handler checks or resets
        // its LiveData to avoid acting twice.
        signUpViewModel.getVerifyResponseMutableLiveData().observe(this, this::handleVerifyResponse);

        signUpViewModel.getCreateCustomerResponse().observe(this, this::handleSignUpResponse);

        signUpViewModel.getErrorMessage().observe(this, this::handleCustomerError);

        signUpViewModel.getErrorMessageOtp().observe(this, this::handleOtpError);
    }

    /**
     * The timeframe is multiplied by 1000 to get milliseconds: a timeframe of 60 gives 60000 ms
     * with one tick per second. The next button stays disabled while the label counts down the
     * seconds, and onFinish re-enables it with the "send again" text. Each call builds a new
     * timer, and the field keeps only the latest one for onDetach.
     */
    public void setRemainingAttempt(VerifyResponse verifyResponse) {
        this.remainingAttempt = verifyResponse.getRemainingAttempts();
        int remainingSeconds = verifyResponse.getResetAttemptTimeframe() * 1000;
        binding.nextButton.setEnabled(false);
        String remainingAttempts = activity.getString(R.string.remaining_attempts) + " : " + remainingAttempt;
        binding.subtitleText.setText(remainingAttempts);
        countDownTimer = new CountDownTimer(remainingSeconds, 1000) {
            @Override
            public void onFinish() {
                binding.nextButton.setEnabled(true);
                // getActivity() may be null once the fragment has gone, and the resulting
                // exception is caught.
                try {
                    binding.nextButton.setText(getActivity().getString(R.string.send_again));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left; for example, 59400 ms shows 59.
                String remainingSecondsText = activity.getString(R.string.seconds_remaining) + " : " + millisUntilFinished / 1000;
                binding.nextButton.setText(remainingSecondsText);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, such as when onResume never ran.
            activity.unregisterReceiver(smsBroadcastReceiver);
        } catch (IllegalArgumentException e){
            // ignored: receiver is not registered
        }
        try {
            // The timer is null until a verify response with attempts left has arrived, and that
            // case lands in the catch.
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerBroadcastReceiver() {
        // onResume can run many times, so any previous receiver is removed before a new one
        // replaces it.
        if (smsBroadcastReceiver != null) {
            try {
                activity.unregisterReceiver(smsBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // ignored: receiver is not registered
            }
        }
        smsBroadcastReceiver = new SmsReceiver();

        // The listener is a static field on SmsReceiver, so the most recently resumed instance
        // receives the consent intent.
        SmsReceiver.smsBroadcastReceiverListener = new SmsReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent screen is launched only while this fragment is attached to its
                // activity.
                if(isAdded() && !isDetached()) {
                    startActivityForResult(intent, REQ_USER_CONSENT);
                }
            }

            @Override
            public void onFailure() {

            }
        };

        // The action that Play services broadcasts when a matching SMS arrives after
        // startSmsUserConsent.
        final IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        try {
            // From API 26 on, the overload with SmsRetriever.SEND_PERMISSION limits delivery to
            // senders that hold that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                activity.registerReceiver(smsBroadcastReceiver, intentFilter, com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION, null, android.content.Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(smsBroadcastReceiver, intentFilter);
            }
        } catch (IllegalArgumentException e) {
            // ignored: registration failure
        }
    }

    private void startSmsUserConsent() {
        // Starts listening for one incoming SMS; when one arrives, Play services broadcasts
        // SMS_RETRIEVED, which the receiver turns into the consent intent started above.
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        // null: accept messages from any sender
        client.startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with data means the user allowed the message to be read; any other outcome
        // leaves the fields alone.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                // full text of the consented SMS
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    /**
     * Each resume re-registers the receiver and starts a new consent request, matching the
     * unregister in onDetach.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
        startSmsUserConsent();
    }

}
