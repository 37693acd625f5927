/*
 * Runs the confirmation step of a phone number change. The user enters a six-digit code, either by
 * typing it or by letting the SMS Retriever user-consent flow fill it from a received SMS, and it
 * is sent through the activity-shared ProfileViewModel. When FormValidator reports success,
 * toNextStep joins the six fields and calls changePhoneNumber. The outcome comes back through
 * LiveData observed in onCreate: response code "000" leads to the success screen, and a non-empty
 * error message leads to the error screen. The resend button re-runs initChangePhoneNumber, and
 * each answer with attempts left restarts a countdown that keeps the button disabled. The SMS
 * receiver is registered in onStart and released, together with the timer, in onDetach.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.ButtonsBaseBinding;

import callback.ResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Profile.api.InitChangePhoneNumberResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.SMSBroadcast.SmsReceiver;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import helpers.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavController;

import validation.FormValidator;
import validation.ValidationListener;

public class ChangePhoneNumberRecapFragment extends Fragment implements ValidationListener {

  // Request code used when launching the SMS user consent activity
  private static final int REQ_USER_CONSENT = 200;

  AccountViewModel accountViewModel;
  public static final String ARG_SERVICE = "service";
  /**
   * Static, so it is shared by every instance of this fragment. Each request replaces it with a
   * fresh loading dialog before showing it, and every response or error handler dismisses
   * whichever dialog is current.
   */
  private static AlertDialog dialogProgress;
  private ButtonsBaseBinding binding;
  private List<Equipment> equipmentList;
  private MainActivity activity;
  private ViewPager mPager;
  private NavController navController;
  /**
   * Stays null until setRemainingAttempt first runs, so onDetach has to tolerate a missing timer.
   */
  private CountDownTimer countDownTimer;
  private ProfileViewModel profileViewModel;

  String pin;
  SmsReceiver smsBroadcastReceiver;
  private String[] pinText = {"", "", "", ""};
  private User currentUser = null;
  private boolean isOtp = false;
  private int remainingAttempt = 2;

  public ChangePhoneNumberRecapFragment() {
    // Required empty public constructor
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = (MainActivity) getActivity();
    // Both view models are obtained with the activity as owner, so other fragments of the same
    // activity get the same instances and their LiveData.
    profileViewModel = new ViewModelProvider(activity).get(ProfileViewModel.class);
    accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    // The activity's user supplies the equipment id for resending and is passed whole when the
    // code is submitted.
    currentUser = activity.user;
    // Created here so the LiveData handlers below can safely call dismiss even if they fire before
    // any request has been made.
    dialogProgress = Tools.createLoadingDialog(activity);


    // The fragment is the lifecycle owner here, so these handlers are removed when it is destroyed
    // and run only while it is started.
    profileViewModel.getChangePhoneNumberResponseMutableLiveData()
        .observe(this, this::handleChangePhoneResponse);
    profileViewModel.getChangePhoneNumberErrorMessageMutableLiveData()
        .observe(this, this::handleErrorMessage);
  }


  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = (ButtonsBaseBinding) DataBindingInflater.inflate(inflater,
        R.layout.change_phone_number_recap_fragment_layout, container);
    return binding.root;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
    Tools.setupPinInputs6(
        binding.toolbar.fieldOne,
        binding.toolbar.fieldTwo,
        binding.toolbar.fieldThree,
        binding.toolbar.fieldFour,
        binding.toolbar.fieldFive,
        binding.toolbar.fieldSix
    );

    // validate() reports back through this fragment's ValidationListener methods, and the success
    // path submits the code.
    FormValidator formValidator = new FormValidator(binding);
    formValidator.listener = this;

    // The validate button only submits through the validator; the next button is the resend
    // action.
    binding.validateButton.setOnClickListener(view1 -> formValidator.validate());

    binding.nextButton.setOnClickListener(view12 -> requestOtp(view12));

    // The values arrive as strings and are parsed with Integer.parseInt. A countdown starts only
    // when both are present, e.g. "1" and "60" show one remaining attempt and lock resending for
    // 60 seconds.
    if (getArguments() != null) {
      if (getArguments().getString("OtpMessage") != null) {
        binding.messageView.setText(getArguments().getString("OtpMessage"));
      }

      if (getArguments().getString("remainingAttempts") != null && getArguments().getString(
          "resetAttemptTimeframe") != null) {
        setRemainingAttempt(Integer.parseInt(getArguments().getString("remainingAttempts")),
            Integer.parseInt(getArguments().getString("resetAttemptTimeframe")));
      }
    }

    // show the resend button after ten seconds
    binding.nextButton.postDelayed(this::showResend, 10000);
    binding.cancelButton.setOnClickListener(this::goBack);
  }

  /**
   * Shows the part of the message before the first underscore, so "Code sent_42" shows "Code sent"
   * and "abc_" also shows "abc" because split drops trailing empty parts. A split into three or
   * more parts leaves the text unchanged. A message without an underscore is shown trimmed unless
   * it is empty.
   */
  private void checkMessageToDisplay(String message) {
    if (message != null && message.contains("_")) {
      String[] messageParts = message.split("_");
      switch (messageParts.length) {
        case 1:
          binding.messageView.setText(messageParts[0].trim());
          break;
        case 2:
          binding.messageView.setText(messageParts[0].trim());
          break;
      }
    } else if (message != null && !message.equals("")) {
      binding.messageView.setText(message.trim());
    }
  }

  /**
   * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
   * which is ignored here. The second catch covers a timer that was never created.
   */
  @Override public void onDetach() {
    super.onDetach();
    try {
      activity.unregisterReceiver(smsBroadcastReceiver);
    } catch (IllegalArgumentException e) {
    }
    try {
      countDownTimer.cancel();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The code is submitted before the keyboard is hidden.
   */
  @Override public void onValidationSuccess() {
    toNextStep();
    Tools.hideKeyboard(activity);
  }

  /**
   * Sets an empty argument bundle, so getArguments() is non-null but holds none of the keys read
   * in onViewCreated.
   */
  public static ChangePhoneNumberRecapFragment newInstance() {
    ChangePhoneNumberRecapFragment fragment = new ChangePhoneNumberRecapFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onValidationError() {
  }

  /**
   * Takes the text between the first and second colon, trims it, and puts its first six characters
   * into the six fields in order. For example "Your code: 123456" fills 1 to 6. A message without
   * a colon changes nothing.
   */
  private void getOtpFromMessage(String message) {
    String[] otpPart = message.split(":");
    if (otpPart.length >= 2) {
      binding.toolbar.fieldOne.setText(String.valueOf(otpPart[1].trim().charAt(0)));
      binding.toolbar.fieldTwo.setText(String.valueOf(otpPart[1].trim().charAt(1)));
      binding.toolbar.fieldThree.setText(String.valueOf(otpPart[1].trim().charAt(2)));
      binding.toolbar.fieldFour.setText(String.valueOf(otpPart[1].trim().charAt(3)));
      binding.toolbar.fieldFive.setText(String.valueOf(otpPart[1].trim().charAt(4)));
      binding.toolbar.fieldSix.setText(String.valueOf(otpPart[1].trim().charAt(5)));
    }
  }

  /**
   * Resends the code for the first entry in the user's equipment list. An error dismisses the
   * dialog and opens ErrorFragment with the exception text under "err_message". A result dismisses
   * the dialog and, only when remainingAttempts is zero or more, shows the server description and
   * restarts the countdown.
   */
  private void prapareRequestForInitChangePhoneNumber() {
    Map<String, String> map = new HashMap<>();
    dialogProgress = Tools.createLoadingDialog(activity);
    dialogProgress.show();
    profileViewModel.initChangePhoneNumber(currentUser.getEquipmentList().get(0).getId(),
        new ResultCallback() {
          @Override public void onError(Exception e) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", e.getLocalizedMessage());
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
            activity.showFragment(errorFragment);
          }

          @Override public void onResult(Object result) {
            InitChangePhoneNumberResponse response = (InitChangePhoneNumberResponse) result;
            dialogProgress.dismiss();

            if (response.getRemainingAttempts() >= 0) {
              binding.messageView.setText(response.getResponseDescription());
              setRemainingAttempt(response.getRemainingAttempts(),
                  response.getResetAttemptTimeframe());
            }
          }
        });
  }

  //region REGION_OTP
  @Override public void onStart() {
    super.onStart();
    //to register broadcast
    registerBroadcastReceiver();
  }

  /**
   * Any earlier receiver is unregistered first, so a repeated onStart never leaves two receivers
   * registered. The listener is a static field on SmsReceiver, so the most recently registered
   * fragment handles every broadcast. Its consent intent is launched only while the fragment is
   * attached, and the result comes back in onActivityResult under REQ_USER_CONSENT.
   */
  private void registerBroadcastReceiver() {
    if (smsBroadcastReceiver != null) {
      try {
        activity.unregisterReceiver(smsBroadcastReceiver);
      } catch (IllegalArgumentException e) {
      }
    }
    smsBroadcastReceiver = new SmsReceiver();
    SmsReceiver.smsBroadcastReceiverListener =
        new SmsReceiver.SmsBroadcastReceiverListener() {
          @Override public void onSuccess(Intent intent) {
            if (isAdded() && !isDetached()) {
              startActivityForResult(intent, REQ_USER_CONSENT);
            }
          }

          @Override public void onFailure() {

          }
        };

    // Broadcasts are accepted only from senders holding SmsRetriever.SEND_PERMISSION. From API 26
    // the receiver is registered exported, so the broadcast from Google Play services can reach
    // it.
    IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        activity.registerReceiver(smsBroadcastReceiver, intentFilter,
            SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
      } else {
        activity.registerReceiver(smsBroadcastReceiver, intentFilter,
            SmsRetriever.SEND_PERMISSION, null);
      }
    } catch (IllegalArgumentException e) {
    }
  }

  //endregion

  //region REGION_LIFECYCLE
  @Override public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_USER_CONSENT) {
      if ((resultCode == Activity.RESULT_OK) && (data != null)) {
        //get sms otp
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

        getOtpFromMessage(message);
      }
    }
  }

  //endregion

  private void handleChangePhoneResponse(GeneriqueResponse response) {
    dialogProgress.dismiss();

    if (response.getResponseCode().equals("000")) {
      response.setResponseCode("");
      Bundle bundle = new Bundle();
      navController.navigate(R.id.changePhoneNumberSuccessFragment, bundle, null);
    }
  }

  /**
   * After showing the error screen, the LiveData is reset to "" so a redelivery only dismisses the
   * dialog and does not reopen the error screen. Separately, when the view model's error code is
   * "312", the six fields are emptied.
   */
  private void handleErrorMessage(String response) {
    dialogProgress.dismiss();
    if (!response.equals("")) {
      Bundle bundle = new Bundle();
      bundle.putString("err_message", response);
      navController.navigate(R.id.errorFragment, bundle, null);
      profileViewModel.setChangePhoneNumberErrorMessageMutableLiveData("");
    }
    if (profileViewModel.getErrorCode().getValue() != null && profileViewModel.getErrorCode()
        .getValue()
        .equals("312")) {
      Tools.clearSixFields(binding.toolbar.fieldOne,
          binding.toolbar.fieldTwo,
          binding.toolbar.fieldThree,
          binding.toolbar.fieldFour,
          binding.toolbar.fieldFive,
          binding.toolbar.fieldSix
      );
    }
  }

  /**
   * These static entry points forward to the private handlers, with the fragment passed
   * explicitly.
   */
  static void onBackClick(ChangePhoneNumberRecapFragment f, View v) { f.goBack(v); }
  static void onConfirmClick(ChangePhoneNumberRecapFragment f, View v) { f.requestOtp(v); }
  static void onResponseChanged(ChangePhoneNumberRecapFragment f, GeneriqueResponse r) { f.handleChangePhoneResponse(r); }
  static void onErrorMessageChanged(ChangePhoneNumberRecapFragment f, String e) { f.handleErrorMessage(e); }

  /**
   * Resend action: it asks the server for a new code and, when the server answers with attempts
   * left, restarts the countdown.
   */
  private void requestOtp(View view) {
    prapareRequestForInitChangePhoneNumber();
  }

  private void showResend() {
    binding.nextButton.setVisibility(View.VISIBLE);
  }

  private void goBack(View view) {
    navController.popBackStack();
  }

  /**
   * Disables resending and shows the attempt count in the title. The button label then counts down
   * in whole seconds, at one tick per second over seconds × 1000 ms, and at the end the button is
   * re-enabled and labelled "send again". getActivity() can be null by then, which the catch
   * absorbs.
   */
  public void setRemainingAttempt(int remainingAttempts, int seconds) {
    binding.nextButton.setEnabled(false);
    binding.titleView.setText(
        activity.getString(R.string.remaining_attempts) + " : " + remainingAttempts);

    countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
      public void onTick(long millisUntilFinished) {
        binding.nextButton.setText(
            activity.getString(R.string.seconds_remaining) + " : " + millisUntilFinished / 1000);
      }

      public void onFinish() {
        binding.nextButton.setEnabled(true);

        try {
          binding.nextButton.setText(getActivity().getString(R.string.send_again));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }.start();
  }

  /**
   * The six fields are joined in order, so the text counts as empty only when every field is
   * empty. A partly filled code, such as "12", is still submitted. The new loading dialog is
   * dismissed by the LiveData handlers registered in onCreate.
   */
  private void toNextStep() {

    StringBuilder pinBuilder = new StringBuilder();
    pinBuilder.append(binding.toolbar.fieldOne.getText());
    pinBuilder.append(binding.toolbar.fieldTwo.getText());
    pinBuilder.append(binding.toolbar.fieldThree.getText());
    pinBuilder.append(binding.toolbar.fieldFour.getText());
    pinBuilder.append(binding.toolbar.fieldFive.getText());
    pinBuilder.append(binding.toolbar.fieldSix.getText());
    String pin = pinBuilder.toString();
    if (!pin.isEmpty()) {
      dialogProgress = Tools.createLoadingDialog(activity);
      dialogProgress.show();
      profileViewModel.changePhoneNumber(currentUser, pin);
    } else {
      Toast.makeText(activity, activity.getString(R.string.required_fields_msg),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Static overload that triggers validation directly, reaching onValidationSuccess and then
   * toNextStep on success.
   */
  public static void onConfirmClick(FormValidator validator, View view) {
    validator.validate();
  }
}
