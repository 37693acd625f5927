/*
 * Screen where the user enters the six-digit one-time code after a first login, with phone,
 * password and the encrypted flag taken from the fragment arguments. onCreate resolves the
 * activity-scoped UserViewModel and observes its user, error, account-enabled and
 * initiate-credential data. onViewCreated wires the digit fields, the validator and the resend
 * button, and onResume starts SMS user consent, whose result fills the digits through
 * onActivityResult. Passing validation sends the joined code to verifiyCustomer, and a non-null
 * user then leads either to SetCredentialsFragment or to MainActivity. The static loading dialog,
 * remainingAttempt and the countdown timer are shared between the resend action and the response
 * observer.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import provider.ViewModelResolver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.OtpLayoutBinding;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Login.api.InitiateCredentialResponse;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.SMSBroadcast.SmsReceiver;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import validation.FormValidator;
import validation.ValidationListener;

public class FirstLoginFragment extends Fragment implements ValidationListener {
    /**
     * Static, so every instance uses one dialog; each onCreate replaces it, and
     * onAccountEnabledChanged dismisses whichever one was created last.
     */
    private static AlertDialog dialogProgress;
    private UserViewModel userViewModel;
    private NavController navController;
    private OffLineActivity activity;
    private CountDownTimer countDownTimer;

    private String phone;
    private  String login;
    private String password;

    private SmsReceiver smsBroadcastReceiver;
    private OtpLayoutBinding binding;
    /**
     * onViewCreated overwrites this with the view model's current value, which can be null; that
     * read sits inside a catch.
     */
    private InitiateCredentialResponse initiateCredentialResponse =new InitiateCredentialResponse();
    /**
     * Local copy of the server's remaining resend count. It starts at 2 until the first
     * InitiateCredentialResponse arrives, and at 0 sendMeAgainAction refuses to resend.
     */
    private int remainingAttempt=2;
    boolean  encrypted=false;
    /**
     * Resend cooldown in milliseconds, computed from the response's reset timeframe in seconds
     * times 1000.
     */
    private int remaingTime=0;

    /**
     * Only dismisses the shared loading dialog; the enabled value is never read.
     */
    public static void onAccountEnabledChanged(Boolean enabled) { dialogProgress.dismiss(); }

    /**
     * The arguments bundle is empty, so onCreate reads null phone and password and a false
     * encrypted flag unless a caller fills the bundle.
     */
    public static FirstLoginFragment newInstance() {
        FirstLoginFragment fragment = new FirstLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


        /**
         * Builds a new receiver on each call and puts its listener in a static field of
         * SmsReceiver, so the most recently resumed fragment gets the consent intents. It is
         * unregistered in onPause and in goNextActivity.
         */
        private void registerBroadcastReceiver(){
            smsBroadcastReceiver = new SmsReceiver();
            SmsReceiver.smsBroadcastReceiverListener = new SmsReceiver.SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    // The consent activity can only be launched for a result while the fragment
                    // has a host, so intents that arrive after detaching are dropped.
                    if (isAdded() && !isDetached())
                        startActivityForResult(intent, REQ_USER_CONSENT);
                }

                @Override
                public void onFailure() {

                }
            };
            // Listens for SMS_RETRIEVED_ACTION, the broadcast the consent flow started in
            // startSmsUserConsent delivers.
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // On API 26+ the receiver is registered as exported but guarded by the Play services
            // send permission, so only senders holding that permission reach it. A failed
            // registration is ignored.
            try {
                // API 26+ registration path
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    activity.registerReceiver(smsBroadcastReceiver, intentFilter, com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION, null, android.content.Context.RECEIVER_EXPORTED);
                else activity.registerReceiver(smsBroadcastReceiver, intentFilter);
            } catch (IllegalArgumentException ign) {

            }
        }



        /**
         * Links the consent activity launched by the receiver listener to onActivityResult.
         */
        private static final int REQ_USER_CONSENT=200;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQ_USER_CONSENT) {
                // A denied consent or a missing intent leaves the fields empty for manual entry.
                if ((resultCode == Activity.RESULT_OK) && (data!=null)) {

                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    getOtpFromMessage(message);
                }
            }
        }

    /**
     * Removes every non-digit and fills the fields only when exactly six digits remain. For
     * example "Your code is 123456." becomes "123456" and digit1 to digit6 get 1 to 6, while a
     * text holding a second number, giving seven or more digits, fills nothing.
     */
    private void getOtpFromMessage(String message) {

        String regEx = "[^0-9]";
        message = message.replaceAll(regEx,"");
        if(message.length() == 6) {
            binding.otpFields.digit1.setText("" + message.trim().charAt(0));
            binding.otpFields.digit2.setText("" + message.trim().charAt(1));
            binding.otpFields.digit3.setText("" + message.trim().charAt(2));
            binding.otpFields.digit4.setText("" + message.trim().charAt(3));
            binding.otpFields.digit5.setText("" + message.trim().charAt(4));
            binding.otpFields.digit6.setText("" + message.trim().charAt(5));
        }
    }


        /**
         * Starts the SMS user consent flow, used instead of the SMS retriever API,
         * for messages from any sender.
         */
        private void startSmsUserConsent() {
            // The client is bound to the host activity, and the task only reports whether
            // listening started; the message itself arrives through the broadcast receiver.
            SmsRetrieverClient client = SmsRetriever.getClient(activity);
            // null: no sender phone number filter
            Task<Void> task = client.startSmsUserConsent(null);
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {

                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                }
            });
        }


        /**
         * Stops the SMS listener and the resend countdown before leaving the screen. Unregistering
         * a receiver that is not registered throws IllegalArgumentException, which is ignored.
         */
        private void goNextActivity(User  user) {
            try {activity.unregisterReceiver(smsBroadcastReceiver);} catch (IllegalArgumentException ex) {}
            if (countDownTimer != null)
                countDownTimer.cancel();
            // A first login stays in this activity and moves to SetCredentialsFragment; otherwise
            // MainActivity is started and this activity finishes.
            if(user.getFirstLoginInd()== true)
                navController.navigate(R.id.SetCredentialsFragment, null, null);
            else{
                if(activity!=null)
                    Tools.hideKeyboard(activity);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                // Runs navController.navigateUp() 300 ms later on the main looper, after MainActivity has
                // been started and this activity finished.
                final Handler handler = new Handler(Looper.getMainLooper());
                    // Pops this fragment off the nav back stack 300 ms after the activity switch.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                       navController.navigateUp();
                        }
                    }, 300);


            }
        }

    /**
     * Stores the name under "key_username" in the private "username" preferences file; apply
     * writes it asynchronously.
     */
    private void saveUsername(String username) {
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("username", Context.MODE_PRIVATE).edit();
        editor.putString("key_username", username);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();
        // Built before the observers are registered, because each observer dismisses it.
        dialogProgress = Tools.createLoadingDialog(activity);
        // UserViewModel scoped to the activity
        OffLineActivity owner = activity;
        // Throws at once if the fragment has no OffLineActivity host yet.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                factory, creationExtras);
        // The key is the default-key prefix plus UserViewModel's qualified name, the same key that
        // SetCredentialsFragment builds from the same activity's store.
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // Kotlin reflection gives no qualified name for local or anonymous classes, so only such a
        // class reaches this throw.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        userViewModel = (UserViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // Observed with this fragment as owner, so it stops when the fragment is destroyed. A null
        // user is skipped; SetCredentialsFragment sets it to null after success.
        userViewModel.getUserMutableLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Dismissed on every emission, including null, so the dialog also closes when the
                // user is cleared.
                dialogProgress.dismiss();
                if(user!=null)
                    goNextActivity(user);
            }

        });
        userViewModel.getErrorMessageFirst().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String  errorMessage) {
                // An empty string means no error. After the dialog is shown the value is reset to
                // "", which runs this observer again and stops here, and the six digits are
                // cleared for a fresh entry.
                if(!errorMessage.equals("")) {
                    dialogProgress.dismiss();
                    Bundle args = new Bundle();
                    args.putString("err_message", userViewModel.getErrorMessageFirst().getValue());
                    ErrorFragment dialog= new ErrorFragment();
                    dialog.setArguments(args);
                    activity.showFragment(dialog);
                    userViewModel.setErrorMessageFirst("");
                    EditText fild1 = binding.otpFields.digit1;
                    EditText fild2 = binding.otpFields.digit2;
                    EditText fild3 = binding.otpFields.digit3;
                    EditText fild4 = binding.otpFields.digit4;
                    EditText fild5 = binding.otpFields.digit5;
                    EditText fild6 = binding.otpFields.digit6;
                    Tools.clearSixFields(fild1, fild2, fild3,fild4,fild5,fild6);
                }
            }
        });



        // The phone number also serves as the login identifier.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            password = getArguments().getString("password");
            encrypted = getArguments().getBoolean("encrypted");
            login = phone;
        }
        userViewModel.getIsAppAccEnabledMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dialogProgress.dismiss();

            }
        });
        // Each response refreshes the attempt count and its label, then restarts the resend
        // countdown.
        userViewModel.getInitiateCredentialResponse().observe(this, new Observer<InitiateCredentialResponse>() {
            @Override
            public void onChanged(InitiateCredentialResponse response) {
                if(response!=null) {
                    dialogProgress.dismiss();
                    remainingAttempt = response.getRemainingAttempts();
                    String attempt = response.getRemainingAttempts() + " " + activity.getString(R.string.remaining_attempts);
                           binding.remainingAttemptsText.setText(attempt);
                           // For example, a timeframe of 60 gives 60000 ms, so the label counts
                           // down 59, 58 and so on, once per second.
                           remaingTime = response.getResetAttemptTimeframe() * 1000;
                           // The button is enabled as soon as the response arrives, and the timer
                           // only rewrites its label.
                           binding.sendAgainButton.setEnabled(true);
                           // Cancelling the old timer stops two countdowns from writing the same
                           // label.
                           if(countDownTimer!=null)
                               countDownTimer.cancel();
                            countDownTimer =  new CountDownTimer(remaingTime, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // Integer division shows whole seconds, so 59400 ms shows 59.
                                    binding.sendAgainButton.setText(getString(R.string.seconds_remaining) + " : " + millisUntilFinished / 1000);
                                }
                                public void onFinish() {
                                    binding.sendAgainButton.setEnabled(true);
                                    binding.sendAgainButton.setText(getActivity().getString(R.string.send_again));
                                }
                            }.start();
                    }

                    }
            });

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is kept in a field because the observers and the SMS fill write to its
        // fields later.
        binding = (OtpLayoutBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.first_login_fragment_layout, container);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Digits 1 to 5 get the digit keypad, while digit6 is masked with a password
        // transformation.
        EditText fild1 =  binding.otpFields.digit1;  outlined.Statements.useDigitKeypad(fild1);
        EditText fild2 =  binding.otpFields.digit2;  outlined.Statements.useDigitKeypad(fild2);
        EditText fild3 =  binding.otpFields.digit3;  outlined.Statements.useDigitKeypad(fild3);
        EditText fild4 =  binding.otpFields.digit4;  outlined.Statements.useDigitKeypad(fild4);
        EditText fild5 =  binding.otpFields.digit5;  outlined.Statements.useDigitKeypad(fild5);
        binding.otpFields.digit6.setTransformationMethod(new PasswordTransformationMethod());
        // Looked up from the activity's nav host and used later by goNextActivity.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_home_fragment);
        Tools.setupPinInputs6(fild1, fild2, fild3,fild4,fild5,binding.otpFields.digit6);
        // Reads its fields from the binding and reports back through onValidationSuccess or
        // onValidationError on this fragment.
        FormValidator v = new FormValidator(binding);
        v.listener = this;
        binding.validateButton.setOnClickListener(button -> {
            v.validate();
        });


        // Shows the attempt count already held by the view model. If no response is stored yet,
        // getRemainingAttempts throws NullPointerException, which the catch logs and the label
        // stays as it was.
        try {
            initiateCredentialResponse=userViewModel.getInitiateCredentialResponse().getValue();
            String attempt=initiateCredentialResponse.getRemainingAttempts()+" "+activity.getString(R.string.remaining_attempts);
            binding.remainingAttemptsText.setText(attempt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.sendAgainButton.setOnClickListener(button -> {
            sendMeAgainAction();

        });
    }





    public static void onSendAgainClicked(FirstLoginFragment fragment, View view) {
        fragment.sendMeAgainAction();
    }

    /**
     * At zero attempts it only shows a toast and disables the button. Otherwise it shows progress,
     * disables the button until the next response enables it again, and asks the view model to
     * send a new code for login and phone.
     */
    private void sendMeAgainAction() {
       if(remainingAttempt==0){
           Toast.makeText(activity,activity.getString(R.string.remaining_attempts)+" "+remainingAttempt, Toast.LENGTH_LONG).show();
           binding.sendAgainButton.setEnabled(false);
       }else{
           dialogProgress.show();
           binding.sendAgainButton.setEnabled(false);
           userViewModel.initiateCredentialBeforeLogin(login,phone);
       }

    }


    @Override
    public void onValidationSuccess() {
        dialogProgress.show();
        // The code is the six fields joined in order, so 1, 2, 3, 4, 5, 6 gives "123456"; an empty
        // field only shortens the string.
        StringBuilder verifyPin = new StringBuilder();
        verifyPin.append(binding.otpFields.digit1.getText().toString());
        verifyPin.append(binding.otpFields.digit2.getText().toString());
        verifyPin.append(binding.otpFields.digit3.getText().toString());
        verifyPin.append(binding.otpFields.digit4.getText().toString());
        verifyPin.append(binding.otpFields.digit5.getText().toString());
        verifyPin.append(binding.otpFields.digit6.getText().toString());
        // The observers set in onCreate react to whatever the view model posts after this call, a
        // user or an error message.
        userViewModel.verifiyCustomer(login,verifyPin.toString() ,password,encrypted );

    }

    @Override
    public void onValidationError() {

    }
    /**
     * Runs each time the screen returns, pairing the receiver registration here with the
     * unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
        startSmsUserConsent();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Throws IllegalArgumentException when registration failed or goNextActivity already
        // unregistered, and that exception is ignored.
        try {activity.unregisterReceiver(smsBroadcastReceiver);} catch (IllegalArgumentException ex) {}
    }

    @Override
    public void onDetach() {
        // Stops the ticks so they no longer write to the binding once the fragment is detached.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDetach();
    }

    // Static bridge for the shared FragmentClickListener2.
    public static void onConfirmClicked(FormValidator validator, View view) {
        // Runs the same validation as the validate button, so success reaches the listener set on
        // that validator.
        validator.validate();
    }
}
