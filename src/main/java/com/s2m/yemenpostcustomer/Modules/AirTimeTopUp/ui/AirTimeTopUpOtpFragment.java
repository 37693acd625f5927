/*
 * Verifies a customer's PIN or one-time code, then buys an air-time voucher. The entry mode
 * depends on AppConfig.isFourDigitPin. Four-digit mode shows four PIN boxes and has no resend
 * button. The other mode shows six code boxes, a resend button and a countdown driven by the
 * verify response held in the activity-scoped AirTimeTopUpViewModel. Submitting joins the digits
 * and calls purchaseVoucher; on success it refreshes transaction history in AccountViewModel and
 * navigates to the success screen, and a failure opens ErrorFragment instead. The loading dialog
 * is shown before each network call and dismissed in every callback.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.app.AlertDialog;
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

import app.binding.BaseActionBinding;
import app.binding.PinFieldsBinding;
import app.binding.PinViewBinding;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.PurchaseVoucherResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;

import network.AppConfig;

public class AirTimeTopUpOtpFragment extends Fragment {

    private BaseActionBinding binding;
    private AirTimeTopUpViewModel airTimeTopUpViewModel;
    private AccountViewModel accountViewModel;
    private MainActivity activity;
    private User currentUser;
    /**
     * Overwritten by setRemainingAttempt from each verify response and shown in the title; the
     * initial 2 only stands until a response is handled.
     */
    private int remainingAttempt = 2;
    /**
     * Kept so onDestroyView can cancel it; each call to setRemainingAttempt replaces the reference
     * with a new timer.
     */
    private CountDownTimer countDownTimer;
    private AlertDialog dialogProgress;
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Each instance owns its dialog, built against the current activity in onCreate.
        dialogProgress = Tools.createLoadingDialog(activity);
        // Both view models are scoped to the activity, so state set on them elsewhere in the
        // activity, such as the verify response and the e-voucher, is read here.
        airTimeTopUpViewModel = new ViewModelProvider(activity).get(AirTimeTopUpViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (BaseActionBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.air_time_top_up_otp_fragment_layout, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity.showHeaderFragment(4,4);
        currentUser = activity.user;
        // Looked up from the activity's nav host rather than from this fragment. It is used by
        // back, by the negative-attempt case and by the move to the success screen.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        // In four-digit mode the resend button and content area are hidden and no countdown is
        // started, so the PIN is entered without a resend path.
        if (AppConfig.isFourDigitPin){
            binding.contentLayout.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.GONE);
            binding.subtitleView.setText(getResources().getString(R.string.pin_code_title));
            PinViewBinding pinViewBinding = binding.inputSection;
            Tools.setupPinInputs4(pinViewBinding.firstField,
                    pinViewBinding.secondField,
                    pinViewBinding.thirdField,
                    pinViewBinding.fourthField);
        }else{
            binding.footerLayout.setVisibility(View.GONE);
            PinFieldsBinding pinViewBinding = binding.headerBinding;
            Tools.setupPinInputs6(pinViewBinding.fieldOne,
                    pinViewBinding.fieldTwo,
                    pinViewBinding.fieldThree,
                    pinViewBinding.fieldFour,
                    pinViewBinding.fieldFive,
                    pinViewBinding.fieldSix);

            // Starts the attempts text and countdown from the verify response already in the view
            // model, before the user has tapped resend.
            updateUI(airTimeTopUpViewModel.getVerifyResponse());

            // Resend requests a new code through callWsVerifyCustomer, whose result restarts the
            // countdown via updateUI.
            binding.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogProgress.show();
                    callWsVerifyCustomer();
                }
            });
        }

        binding.rightButton.setOnClickListener(this::backClick);
        binding.primaryButton.setOnClickListener(this::submitClick);

    }

    @Override
    public void onDestroyView() {
        // The timer stays null until setRemainingAttempt runs, which four-digit mode never
        // reaches. Cancelling it stops ticks from writing to leftButton after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Sends the verification request for the current user. Success goes to updateUI; failure
     * replaces the screen with ErrorFragment, passing the exception's localized message under
     * "err_message".
     */
    private void callWsVerifyCustomer() {
        dialogProgress.show();
        airTimeTopUpViewModel.sendVerifCode(currentUser,
                new ResultCallback<VerifyResponse>() {
                    @Override
                    public void onResult(VerifyResponse result) {
                        dialogProgress.dismiss();
                        updateUI(result);
                    }

                    @Override
                    public void onError(Exception exception) {
                        dialogProgress.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("err_message", exception.getLocalizedMessage());
                        ErrorFragment errorFrag = new ErrorFragment();
                        errorFrag.setArguments(bundle);
                        activity.showFragment(errorFrag);
                    }
                });
    }

    /**
     * Reads the PIN from whichever set of boxes is visible and refuses to submit, with a toast, if
     * a box fails validation. Digits are concatenated in box order, so boxes holding 1, 2, 3 and 4
     * give "1234".
     */
    private void submitClick(View view) {
        Tools.hideKeyboard(activity);
        String pinCodeValue = "";
         if (AppConfig.isFourDigitPin) {
             if (!Tools.validateFourFields(binding.inputSection.firstField,
                     binding.inputSection.secondField,
                     binding.inputSection.thirdField,
                     binding.inputSection.fourthField)) {
                 Toast.makeText(activity, activity.getResources().getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
                 return;
             }

             StringBuilder pinCode = new StringBuilder();
             pinCode.append(binding.inputSection.firstField.getText().toString());
             pinCode.append(binding.inputSection.secondField.getText().toString());
             pinCode.append(binding.inputSection.thirdField.getText().toString());
             pinCode.append(binding.inputSection.fourthField.getText().toString());
             pinCodeValue= pinCode.toString();
         }else{
             if (!Tools.validateSixFields(binding.headerBinding.fieldOne,
                     binding.headerBinding.fieldTwo,
                     binding.headerBinding.fieldThree,
                     binding.headerBinding.fieldFour,
                     binding.headerBinding.fieldFive,
                     binding.headerBinding.fieldSix)) {
                 Toast.makeText(activity, activity.getResources().getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
                 return;
             }

             StringBuilder pinCode = new StringBuilder();
             pinCode.append(binding.headerBinding.fieldOne.getText().toString());
             pinCode.append(binding.headerBinding.fieldTwo.getText().toString());
             pinCode.append(binding.headerBinding.fieldThree.getText().toString());
             pinCode.append(binding.headerBinding.fieldFour.getText().toString());
             pinCode.append(binding.headerBinding.fieldFive.getText().toString());
             pinCode.append(binding.headerBinding.fieldSix.getText().toString());
             pinCodeValue= pinCode.toString();
        }

        dialogProgress.show();

        airTimeTopUpViewModel.purchaseVoucher(currentUser, pinCodeValue,
                new ResultCallback<PurchaseVoucherResponse>() {
                    @Override
                    public void onResult(PurchaseVoucherResponse result) {
                        dialogProgress.dismiss();
                        // Refreshes history for the voucher's equipment with the three remaining
                        // filters left empty. It then moves to the success screen, which reads the
                        // voucher and purchase response from the same view model.
                        accountViewModel.fetchTransactionHistory(currentUser,
                                airTimeTopUpViewModel.getEvoucher().getEquipment(),
                                "", "","");

                        navController.navigate(R.id.AirTimeTopUpSuccessFragment, null, null);
                    }

                    @Override
                    public void onError(Exception exception) {
                        dialogProgress.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("err_message", exception.getLocalizedMessage());
                        ErrorFragment errorFrag = new ErrorFragment();
                        errorFrag.setArguments(bundle);
                        activity.showFragment(errorFrag);
                    }
                });
    }

    /**
     * Static entry points that let code outside the class run the private submit and back handlers
     * on a given fragment instance.
     */
    public static void onSubmitClick(AirTimeTopUpOtpFragment fragment, View view) {
        fragment.submitClick(view);
    }

    public static void onBackClick(AirTimeTopUpOtpFragment fragment, View view) {
        fragment.backClick(view);
    }

    private void backClick(View view) {
        navController.navigateUp();
    }

    /**
     * Shows the remaining attempts in the title, disables resend and starts a countdown.
     * getResetAttemptTimeframe() times 1000 is the timer length in milliseconds, so 30 gives 30000
     * ms. Ticks every 1000 ms then show the whole seconds left, counting down from about 30.
     */
    private void setRemainingAttempt(VerifyResponse result) {
        remainingAttempt = result.getRemainingAttempts();
        int seconds = result.getResetAttemptTimeframe() * 1000;

        binding.leftButton.setEnabled(false);
        String text = this.activity.getString(R.string.remaining_attempts) + " : " + remainingAttempt;
        binding.titleView.setText(text);

        countDownTimer =
                new CountDownTimer(seconds, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.leftButton.setText(activity.getString(R.string.seconds_remaining) + " : " + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        binding.leftButton.setEnabled(true);
                        // getActivity() returns null if the timer finishes after the fragment
                        // detaches; the catch keeps that from crashing, and the button is already
                        // enabled by then.
                        try {
                            binding.leftButton.setText(getActivity().getString(R.string.send_again));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

        countDownTimer.start();
    }

    /**
     * A remaining-attempt count of zero or more keeps the user here with the response description
     * and a fresh countdown; a negative count leaves the screen through navigateUp.
     */
    private void updateUI(VerifyResponse result) {
        dialogProgress.dismiss();
        if (result.getRemainingAttempts() >= 0) {
            binding.subtitleView.setText(result.getResponseDescription());
            setRemainingAttempt(result);
        }else{
            navController.navigateUp();
        }
    }
}
