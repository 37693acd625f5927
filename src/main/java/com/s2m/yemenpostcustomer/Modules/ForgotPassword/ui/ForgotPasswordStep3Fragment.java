/*
 * Runs the third step of a password reset, in which the user enters a four-digit PIN and an
 * eight-digit new password typed twice, one digit per field. onViewCreated sets up the digit
 * fields and buttons. The next button runs nextStep, which checks and joins each group and
 * requires the two passwords to match. It then stores the password and PIN on the activity-scoped
 * UserInfoViewModel, shows a loading dialog and calls sendNewPassword. Results come back through
 * two LiveData observers registered in onCreate: success leads to step 4, and a non-empty error
 * message opens the error screen. Each observer resets its LiveData after acting.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.viewmodel.UserInfoViewModel;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.ValidationListener;

import java.util.HashSet;

import app.binding.AbstractPasswordValidationBinding;

public class ForgotPasswordStep3Fragment extends Fragment implements ValidationListener {

    /**
     * Set in onViewCreated from the activity's nav_home_fragment host. Observers registered with
     * this fragment as owner only receive values once it is started, which is after this field has
     * been set.
     */
    private NavController navController;
    /**
     * Held by this fragment instance. It is created in nextStep before
     * the request, and the success observer dismisses it.
     */
    private AlertDialog dialogProgress;
    /**
     * The cast in onCreate requires the host activity to be an OffLineActivity, otherwise it
     * throws ClassCastException.
     */
    private OffLineActivity activity;
    private AbstractPasswordValidationBinding binding;
    private UserInfoViewModel userInfoViewModel;

    /**
     * Both ValidationListener callbacks are empty; nextStep reports problems with toasts instead.
     */
    @Override
    public void onValidationSuccess() {
    }

    @Override
    public void onValidationError() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (OffLineActivity) getActivity();
        // The view model is scoped to the activity, so it is shared with the other steps and keeps
        // its values across instances of this fragment.
        this.userInfoViewModel = new ViewModelProvider(this.activity).get(UserInfoViewModel.class);
        // Reset before observing because LiveData replays its last value to a new observer. A true
        // left over from an earlier request would otherwise move straight to step 4.
        this.userInfoViewModel.setIsSendNewPassword(false);
        // Bound to the fragment's lifecycle, so these observers are removed when this fragment
        // is destroyed.
        this.userInfoViewModel.getIsSendNewPassword().observe(this, this::onSendNewPasswordChanged);
        this.userInfoViewModel.getForgetPasswordErrorMessage().observe(this, this::showErrorMessage);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractPasswordValidationBinding) databinding.DataBindingInflater.inflate(inflater , R.layout.forgot_password_step3_fragment_layout, container );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up through the activity rather than this view, so it uses the activity's
        // nav_home_fragment host.
        this.navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);

        binding.backButton.setOnClickListener(this::onBackClicked);

        new HashSet<>();

        binding.validateButton.setOnClickListener(this::onNextClicked);

        // Each digit field gets the same keypad setup. Each group of four or eight fields is then
        // passed to Tools as one set.
        outlined.Statements.useDigitKeypad(binding.pinView.firstField);
        outlined.Statements.useDigitKeypad(binding.pinView.secondField);
        outlined.Statements.useDigitKeypad(binding.pinView.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinView.fourthField);

        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);

        outlined.Statements.useDigitKeypad(binding.passwordView.firstInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.secondInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.thirdInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.fourthInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.fifthInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.sixthInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.seventhInput);
        outlined.Statements.useDigitKeypad(binding.passwordView.eighthInput);

        Tools.setupPinInputs8(binding.passwordView.firstInput, binding.passwordView.secondInput, binding.passwordView.thirdInput,
                binding.passwordView.fourthInput, binding.passwordView.fifthInput, binding.passwordView.sixthInput
                , binding.passwordView.seventhInput, binding.passwordView.eighthInput);

        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.firstInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.secondInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.thirdInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.fourthInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.fifthInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.sixthInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.seventhInput);
        outlined.Statements.useDigitKeypad(binding.confirmPasswordView.eighthInput);


        Tools.setupPinInputs8(binding.confirmPasswordView.firstInput, binding.confirmPasswordView.secondInput, binding.confirmPasswordView.thirdInput,
                binding.confirmPasswordView.fourthInput, binding.confirmPasswordView.fifthInput, binding.confirmPasswordView.sixthInput
                , binding.confirmPasswordView.seventhInput, binding.confirmPasswordView.eighthInput);


    }

    /**
     * Only true acts. The dialog is null-checked because true can arrive without nextStep having
     * created one. Setting the flag back to false after navigating stops a later replay from
     * navigating again.
     */
    private void onSendNewPasswordChanged(Boolean isSuccess){
        if(isSuccess){
            if (dialogProgress != null) dialogProgress.dismiss();
            this.navController.navigate(R.id.forgotPasswordStep4Fragment, null, null);
            this.userInfoViewModel.setIsSendNewPassword(false);
        }
    }

    /**
     * An empty string means no error. Setting the message back to "" makes this observer run again
     * with "" and do nothing, so an error is shown once. Only the PIN fields are cleared; the
     * password fields keep their digits.
     */
    private void showErrorMessage(final String message) {
        if (!message.equals("")) {
            final Bundle bundle = outlined.Statements.errorBundle(dialogProgress, "err_message", message);
            this.navController.navigate(R.id.errorFragment2, bundle, null);
            this.userInfoViewModel.setForgetPasswordErrorMessage("");
            Tools.clearFourFields(binding.pinView.firstField
                    , binding.pinView.secondField
                    , binding.pinView.thirdField
                    , binding.pinView.fourthField);
        }
    }

    private void onBackClicked(View v) {
        this.activity.popBackStack();
    }

    private void onNextClicked(View v) {
        this.nextStep();
    }

    /**
     * Groups are checked in this order: PIN, then confirmation, then password. The first group
     * that fails validation shows the required-fields toast and returns, so later groups are not
     * read.
     */
    private void nextStep(){
        // get fields' values
        if(!Tools.validateFourFields(binding.pinView.firstField
                , binding.pinView.secondField
                , binding.pinView.thirdField
                , binding.pinView.fourthField)){

            Toast.makeText(this.activity, this.activity.getString(R.string.required_fields_msg),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The same builder passes through each field call, and the last call returns the joined
        // text. For example, PIN digits 1, 2, 3 and 4 give "1234".
        final StringBuilder pinFieldText = new StringBuilder();

        outlined.Statements.appendText(binding.pinView.firstField, pinFieldText);
        outlined.Statements.appendText(binding.pinView.secondField, pinFieldText);
        outlined.Statements.appendText(binding.pinView.thirdField, pinFieldText);

        final String pinText = outlined.Statements.appendTextAndJoin(binding.pinView.fourthField, pinFieldText);

        // confirm password field

        if(!Tools.validateEightFields(binding.confirmPasswordView.firstInput
                , binding.confirmPasswordView.secondInput
                , binding.confirmPasswordView.thirdInput
                , binding.confirmPasswordView.fourthInput
                , binding.confirmPasswordView.fifthInput
                , binding.confirmPasswordView.sixthInput
                , binding.confirmPasswordView.seventhInput
                , binding.confirmPasswordView.eighthInput)){

            Toast.makeText(this.activity, this.activity.getString(R.string.required_fields_msg),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        final StringBuilder confirmPasswordFieldText = new StringBuilder();

        outlined.Statements.appendText(binding.confirmPasswordView.firstInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.secondInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.thirdInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.fourthInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.fifthInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.sixthInput, confirmPasswordFieldText);
        outlined.Statements.appendText(binding.confirmPasswordView.seventhInput, confirmPasswordFieldText);


        // The confirmation digits are joined before the password group is validated, so a
        // confirmation can be read even if the password fields later fail.
        final String confirmPasswordText = outlined.Statements.appendTextAndJoin(binding.confirmPasswordView.eighthInput, confirmPasswordFieldText);

        if(!Tools.validateEightFields(binding.passwordView.firstInput
                , binding.passwordView.secondInput
                , binding.passwordView.thirdInput
                , binding.passwordView.fourthInput
                , binding.passwordView.fifthInput
                , binding.passwordView.sixthInput
                , binding.passwordView.seventhInput
                , binding.passwordView.eighthInput)) {

            Toast.makeText(this.activity, this.activity.getString(R.string.required_fields_msg),
                    Toast.LENGTH_SHORT).show();

            return;
        }

        final StringBuilder passwordFieldText = new StringBuilder();

        outlined.Statements.appendText(binding.passwordView.firstInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.secondInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.thirdInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.fourthInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.fifthInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.sixthInput, passwordFieldText);
        outlined.Statements.appendText(binding.passwordView.seventhInput, passwordFieldText);

        final String passwordText = outlined.Statements.appendTextAndJoin(binding.passwordView.eighthInput, passwordFieldText);

        // Example: a password of 12345678 and a confirmation of 12345679 fail here. Both groups of
        // eight are cleared and the mismatch toast is shown, while the PIN is kept.
        if(!confirmPasswordText.equals(passwordText)){

            Tools.clearEightFields(binding.confirmPasswordView.firstInput
                    , binding.confirmPasswordView.secondInput
                    , binding.confirmPasswordView.thirdInput
                    , binding.confirmPasswordView.fourthInput
                    , binding.confirmPasswordView.fifthInput
                    , binding.confirmPasswordView.sixthInput
                    , binding.confirmPasswordView.seventhInput
                    , binding.confirmPasswordView.eighthInput);

            Tools.clearEightFields(binding.passwordView.firstInput
                    , binding.passwordView.secondInput
                    , binding.passwordView.thirdInput
                    , binding.passwordView.fourthInput
                    , binding.passwordView.fifthInput
                    , binding.passwordView.sixthInput
                    , binding.passwordView.seventhInput
                    , binding.passwordView.eighthInput);

            // Validation is run again on the cleared fields; its results are not used, and the
            // method returns after the toast.
            Tools.validateEightFields(binding.confirmPasswordView.firstInput
                    , binding.confirmPasswordView.secondInput
                    , binding.confirmPasswordView.thirdInput
                    , binding.confirmPasswordView.fourthInput
                    , binding.confirmPasswordView.fifthInput
                    , binding.confirmPasswordView.sixthInput
                    , binding.confirmPasswordView.seventhInput
                    , binding.confirmPasswordView.eighthInput);

            Tools.validateEightFields(binding.passwordView.firstInput
                    , binding.passwordView.secondInput
                    , binding.passwordView.thirdInput
                    , binding.passwordView.fourthInput
                    , binding.passwordView.fifthInput
                    , binding.passwordView.sixthInput
                    , binding.passwordView.seventhInput
                    , binding.passwordView.eighthInput);

            Toast.makeText(this.activity, this.activity.getString(R.string.notEqualPasswordErrorMessage),
                    Toast.LENGTH_SHORT).show();

            return;
        }

        // Before anything is sent, the method returns if any joined value is empty or the two
        // passwords differ.
        if(passwordText.isEmpty() || confirmPasswordText.isEmpty() || pinText.isEmpty() ||
                !confirmPasswordText.equals(passwordText))
            return;

        // The password and PIN are written onto the object held by getSelected before
        // sendNewPassword runs. The dialog is created first because the success observer dismisses
        // it.
        this.userInfoViewModel.getSelected().getValue().setPassword(passwordText);
        this.userInfoViewModel.getSelected().getValue().setPin(pinText);
        dialogProgress = Tools.createLoadingDialog(this.activity);
        dialogProgress.show();
        this.userInfoViewModel.sendNewPassword();
    }
}
