/*
 * Confirms a change to an account's default status with a six-digit one-time code. The equipment
 * comes from the activity-scoped AccountViewModel and the user comes from MainActivity. Validating
 * the form submits the code with the opposite of the equipment's current default flag, and the
 * resend button asks for a new code for the same change. Results arrive through three view-model
 * LiveData streams: success goes to the success screen, an error message opens the error screen,
 * and a verify response updates the attempt counter and starts a countdown that keeps resend
 * disabled. Each handler resets its LiveData after acting so the value is not replayed later.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.api.ActionAccountResponse;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.FormValidator;
import validation.ValidationListener;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import app.binding.OtpBinding;

public class DefaultAccountOtp extends DialogFragment implements ValidationListener {

    private OtpBinding binding;
    private AccountViewModel accountViewModel;
    private NavController navController;
    private Equipment equipment ;
    private User currentUser;
    /**
     * Overwritten with the server's count in setRemainingAttempt before it is ever displayed.
     */
    private int remainingAttempt = 2;
    public static final String  DESTINATION_FRAGMENT = "DESTINATION_FRAGMENT" ;

    /**
     * Holds "isDefault" or "isNotDefault" once a request is sent, and is also the message passed
     * to the success screen.
     */
    private  String statusDefault = "" ;

    /**
     * Static, so it is shared by every instance of this dialog; each onCreate replaces it with a
     * dialog tied to the current activity.
     */
    private  static AlertDialog dialogProgress;

    private MainActivity activity;


    /**
     * Null until the first verify response starts a countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        // Scoped to the activity, so the equipment and the LiveData values are shared with other
        // fragments of the same activity rather than owned by this dialog.
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in the field, so a recreated view reuses the first inflation instead
        // of inflating again.
        if (binding == null) {
            binding =
                    (OtpBinding) DataBindingInflater.inflate(inflater, R.layout.default_account_otp_layout, container);
        }
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        // Read once here, so later changes to the equipment LiveData are not picked up by this
        // dialog.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        currentUser = activity.user;
        Tools.setupPinInputs6(
                binding.pinFields.pinDigit1,
                binding.pinFields.pinDigit2,
                binding.pinFields.pinDigit3,
                binding.pinFields.pinDigit4,
                binding.pinFields.pinDigit5,
                binding.pinFields.pinDigit6);




        FormValidator formValidator = new FormValidator(binding);
        // The validator reports back through onValidationSuccess or onValidationError on this
        // fragment.
        formValidator.listener = this;
        formValidator.mode = 1;
        binding.validateButton.setOnClickListener(v -> runValidation(formValidator, v));
        binding.backButton.setOnClickListener(this::navigateBack);
        binding.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogProgress.show();
                // The requested status is the opposite of the current one, the same as the
                // action submitted on validation.
                statusDefault =(!equipment.isDefault())?"isDefault":"isNotDefault" ;
                accountViewModel.actionInitSetDefaultAccount(currentUser, equipment,statusDefault);
            }
        });

        // These observers use the view lifecycle, so they stop when the view is destroyed and are
        // added again if the view is recreated.
        accountViewModel.getDefaultSuccess().observe(getViewLifecycleOwner(),this::onDefaultSuccess);
        accountViewModel.getErrorMessageAction().observe(getViewLifecycleOwner(), this::showError);
        accountViewModel.getVerifyResponseMutableLiveData().observe(getViewLifecycleOwner(),this::onVerifyResponse);

    }



    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The timer exists only after a verify response has arrived; if none did, the catch
            // only logs what is thrown.
            countDownTimer.cancel();
        }catch (Exception e )
        {
            e.printStackTrace();

        }
    }



    private void navigateBack(View view) {
        navController.navigateUp();
    }


    private static void runValidation(FormValidator fv, View v) {
        fv.validate();
    }



    @Override
    public void onValidationSuccess() {
        StringBuilder pin = new StringBuilder();
        pin.append(binding.pinFields.pinDigit1.getText());
        pin.append(binding.pinFields.pinDigit2.getText());
        pin.append(binding.pinFields.pinDigit3.getText());
        pin.append(binding.pinFields.pinDigit4.getText());
        pin.append(binding.pinFields.pinDigit5.getText());
        pin.append(binding.pinFields.pinDigit6.getText());
        String otp = pin.toString();
        // An empty field adds nothing to the builder, so otp is empty only when all six fields are
        // empty.
        if(!otp.isEmpty()){
            Tools.hideKeyboard(activity);
            dialogProgress.show();

            // The requested status inverts the current flag: equipment that is already default
            // sends "isNotDefault", and any other equipment sends "isDefault".
            if (!equipment.isDefault()){
                statusDefault ="isDefault" ;
            }

            else {
                statusDefault ="isNotDefault" ;
            }
            accountViewModel.actionDefaultAccount(currentUser, equipment, statusDefault,otp);
        } else {
            Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onValidationError() {

    }



    private void onDefaultSuccess(Boolean isDefault )
    {
        dialogProgress.dismiss();
        // Only true acts; the false written back below comes straight back here and is ignored
        // apart from the dismiss.
        if(isDefault)
        {
            Bundle bundle = new Bundle();
            // Any value other than "isDefault" becomes "isNotDefault"; for example, an empty
            // status left when this instance sent no request becomes "isNotDefault".
            statusDefault = ( statusDefault.equals("isDefault"))?"isDefault" : "isNotDefault";
            try {
                // Closes this dialog before navigating; a failure here is only logged, so the
                // navigation below still runs.
                dismiss();
                Dialog dialog = getDialog();
                dialog.cancel();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            bundle.putString("destination_message", statusDefault   );
            // Reset so that the stored true is not delivered to a new observer, which would
            // navigate to the success screen again.
            accountViewModel.getDefaultSuccess().setValue(false);
            navController.navigate(R.id.actionAccountSuccess, bundle, null);
            Tools.hideKeyboard(activity);

        }


    }
    private void showError(String message) {

        // An empty string means no pending error; clearing it after navigating stops the same
        // error from being shown again when it is observed anew.
        if (!message.equals("")) {
            dialogProgress.dismiss();
            Bundle args = new Bundle();
            args.putString("err_message", message);
            navController.navigate(R.id.errorFragment, args, null);
            accountViewModel.setErrorMessageAction("");
        }

    }




    private void onVerifyResponse (ActionAccountResponse response )
    {
        dialogProgress.dismiss();

        // Null is what this handler writes back at the end, so its own reset lands here and stops
        // after dismissing the progress dialog.
        if(response == null) {
            return;
        }
        // A negative count means no attempts remain: the dialog closes and the back stack is
        // popped to the home destination, which stays on the stack.
        if(response.getRemainingAttempts() >= 0) {
            binding.descriptionText.setText(response.getResponseDescription());
            setRemainingAttempt(response);
        }else{
            getDialog().dismiss();
            navController.popBackStack(R.id.nav_home,false);
        }

        accountViewModel.setVerifyResponseMutableLiveData(null);
    }

    public void setRemainingAttempt(ActionAccountResponse response )  {

        this.remainingAttempt = response.getRemainingAttempts()  ;
        // The server gives seconds, which are converted to milliseconds for the timer; for
        // example, 30 becomes 30000.
        int resetAttemptTimeframe =response.getResetAttemptTimeframe() * 1000;
        binding.resendButton.setEnabled(false);
        String remainingAttemptText = activity.getString(R.string.remaining_attempts) ;
        remainingAttemptText+=" : " +remainingAttempt ;

        binding.remainingAttemptsText.setText(remainingAttemptText);

        // Count down until another code can be requested
        if (countDownTimer != null) {
            // Cancelling the earlier timer keeps only one countdown writing to the resend button.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(resetAttemptTimeframe  , 1000) {
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 29999 ms left shows as 29.
                long secondsLeft = millisUntilFinished / 1000;


                String resendTimeText = activity.getString(R.string.seconds_remaining) ;
                resendTimeText+=" : " +secondsLeft;

                binding.resendButton.setText(resendTimeText);
            }

            public void onFinish() {

                // Resend becomes usable only when the countdown ends; the label update is wrapped
                // because getActivity can be null once the fragment is detached.
                binding.resendButton.setEnabled(true);
                try {
                    binding.resendButton.setText(getActivity().getString(R.string.send_again));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        }.start();

    }

    // Static bridges for the shared listener and observer classes.

    public static void navigateBack(DefaultAccountOtp fragment, View arg0) {
        // Delegates to the private handler of the given fragment, as do the bridges below.
        fragment.navigateBack(arg0);
    }

    public static void onDefaultSuccess(DefaultAccountOtp fragment, Boolean arg0) {
        fragment.onDefaultSuccess(arg0);
    }

    public static void onVerifyResponse(DefaultAccountOtp fragment, ActionAccountResponse arg0) {
        fragment.onVerifyResponse(arg0);
    }

    public static void showError(DefaultAccountOtp fragment, String arg0) {
        fragment.showError(arg0);
    }

    // Static bridge for the shared FragmentClickListener2.
    public static void validateForm(FormValidator validator, View view) {
        // Runs the validator directly, the same as runValidation.
        validator.validate();
    }
}
