/*
 * Screen after first-login verification where the user picks a secret question, gives an answer,
 * and enters a four-digit PIN and a password, each twice. It shares the activity-scoped
 * UserViewModel: it reads the stored user's question list to fill the spinner, writes a UserInfo,
 * and calls completeCredentials. The isSuccess observer leads to MainActivity, and the error
 * observer shows an ErrorFragment. Back presses are swallowed by a callback added in onAttach.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.SpinnerFormBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.UserInfo;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import androidx.navigation.NavController;

import validation.FormValidator;
import validation.ValidationListener;

public class SetCredentialsFragment extends Fragment implements ValidationListener {
    private AlertDialog dialogProgress;
    SpinnerFormBindingBase binding;
    private OffLineActivity activity;
    private NavController navController;
    /**
     * Starts as an empty SecretQuestion and is replaced when the spinner reports a selection; with
     * no question list, the empty one is sent.
     */
    private SecretQuestion secretQuestion = new SecretQuestion();
    UserViewModel userViewModel;
    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static SetCredentialsFragment newInstance() {
        SetCredentialsFragment fragment = new SetCredentialsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is enabled but does nothing, so Back has no effect while this fragment is
        // at least started. Adding it with the fragment as owner removes it when the fragment is
        // destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();

        // UserViewModel scoped to the activity
        OffLineActivity owner = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                factory, creationExtras);
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        userViewModel = (UserViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // Reset before observing, because LiveData hands its current value to a new observer; a
        // leftover true would run handleSuccess at once.
        userViewModel.setIsSuccess(false);
        userViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handleSuccess(aBoolean);
            }
        });

        // Observed with this fragment as owner. handleErrorMessage ignores the empty string used as
        // "no error".
        userViewModel.getErrorMessageCompleteCredentials().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                handleErrorMessage(s);
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (SpinnerFormBindingBase) databinding.DataBindingInflater.inflate(inflater, R.layout.set_credantials_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created in view setup, so handleSuccess and handleErrorMessage dismiss the dialog
        // belonging to the current view.
        dialogProgress = Tools.createLoadingDialog(activity);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_home_fragment);
        // Both four-digit groups get the digit keypad, and each group is wired on its own by
        // setupPinInputs4.
        EditText fild1 =  binding.pinFields.digit1;  outlined.Statements.useDigitKeypad(fild1);
        EditText fild2 =  binding.pinFields.digit2;  outlined.Statements.useDigitKeypad(fild2);
        EditText fild3 =  binding.pinFields.digit3;  outlined.Statements.useDigitKeypad(fild3);
        EditText fild4 =  binding.pinFields.digit4;  outlined.Statements.useDigitKeypad(fild4);
        EditText f1 =  binding.confirmPinFields.digit1;  outlined.Statements.useDigitKeypad(f1);
        EditText f2 =  binding.confirmPinFields.digit2;  outlined.Statements.useDigitKeypad(f2);
        EditText f3 =  binding.confirmPinFields.digit3;  outlined.Statements.useDigitKeypad(f3);
        EditText f4 =  binding.confirmPinFields.digit4;  outlined.Statements.useDigitKeypad(f4);
        Tools.setupPinInputs4(binding.pinFields.digit1, binding.pinFields.digit2, binding.pinFields.digit3,binding.pinFields.digit4);
        Tools.setupPinInputs4(binding.confirmPinFields.digit1, binding.confirmPinFields.digit2, binding.confirmPinFields.digit3,binding.confirmPinFields.digit4);
        setSpinnerQuestion();
        FormValidator v = new FormValidator(binding);
        v.listener = this;
        v.mode = 1;
        binding.submitButton.setOnClickListener(button -> {
            v.validate();
        });
    }


    /**
     * Fills the spinner only when the view model holds a user whose question list is not null;
     * otherwise the spinner stays empty and secretQuestion keeps its default.
     */
    private void setSpinnerQuestion() {
        if(userViewModel.getUserMutableLiveData().getValue() == null)
            return;
        if (userViewModel.getUserMutableLiveData().getValue().getSecretQuestionList() != null) {
            List<SecretQuestion> secretQuestionList = userViewModel.getUserMutableLiveData().getValue().getSecretQuestionList();
            final String []questionValues = new String[secretQuestionList.size()];

            // Labels follow list order, so spinner position i maps back to list element i in
            // onItemSelected.
            for ( int i=0; i<secretQuestionList.size(); i++ ){
                questionValues[i] = secretQuestionList.get(i).getValue();
            }
            final ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.local_spinner_text_black, R.id.textview, questionValues);
            binding.questionSpinner.setAdapter(adapter);
            binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    secretQuestion = secretQuestionList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Acts only on true, so the false set in onCreate does nothing. It clears the flag first so a
     * later observer is not sent on again, then clears the shared user after starting
     * MainActivity.
     */
    private void handleSuccess(Boolean aBoolean) {
        if(aBoolean == true){
            userViewModel.setIsSuccess(false);
            dialogProgress.dismiss();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            userViewModel.setUserMutableLiveData(null);
            final Handler handler = new Handler(Looper.getMainLooper());
            // Pops this fragment off the nav back stack 300 ms after MainActivity starts and this
            // activity finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navController.navigateUp();
                }
            }, 300);
        }
    }

    @Override
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    @Override
    public void onValidationError() {

    }

    /**
     * The UserInfo goes into the view model before the match checks, so mismatched input is stored
     * too. PINs are compared first: "1234" against "1243" shows the PIN toast and the passwords
     * are never checked. Only when both pairs match does it show progress and call
     * completeCredentials.
     */
    private void toNextStep() {
        UserInfo userInfo = new UserInfo();
        StringBuilder pin = new StringBuilder();
        pin.append(binding.pinFields.digit1.getText().toString());
        pin.append(binding.pinFields.digit2.getText().toString());
        pin.append(binding.pinFields.digit3.getText().toString());
        pin.append(binding.pinFields.digit4.getText().toString());
        userInfo.setPin(pin.toString());
        StringBuilder cPin = new StringBuilder();
        cPin.append(binding.confirmPinFields.digit1.getText().toString());
        cPin.append(binding.confirmPinFields.digit2.getText().toString());
        cPin.append(binding.confirmPinFields.digit3.getText().toString());
        cPin.append(binding.confirmPinFields.digit4.getText().toString());
        userInfo.setConfirmPin(cPin.toString());
        userInfo.setPassword(binding.passwordInput.getText().toString());
        userInfo.setConfirmPassword(binding.confirmPasswordInput.getText().toString());
        // Only the answer is trimmed; passwords keep their spaces, so a trailing space makes two
        // passwords differ.
        userInfo.setAnswerQuestion(binding.answerInput.getText().toString().trim());
        userInfo.setSecretQuestion(secretQuestion);
        userViewModel.setUserInfoMutableLiveData(userInfo);
        if(!pin.toString().equals(cPin.toString())){
            Toast.makeText(activity, getString(R.string.notEqualPinErrorMessage), Toast.LENGTH_SHORT).show();
        }else {
            if(binding.passwordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())) {
                dialogProgress.show();
                userViewModel.completeCredentials();
            }else{
                Toast.makeText(activity,getString(R.string.notEqualPasswordErrorMessage),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The message is reset to "" after it is shown, so a later observer does not show it twice.
     */
    private void handleErrorMessage(String s) {
        // Dismisses the progress shown in toNextStep before the error dialog appears.
        if(!s.equals("")) {
            dialogProgress.dismiss();
            Bundle args = new Bundle();
            args.putString("err_message", s);
            ErrorFragment dialog= new ErrorFragment();
            dialog.setArguments(args);
            activity.showFragment(dialog);
            // Setting "" runs this handler again through the observer, and the empty check stops
            // it there.
            userViewModel.setErrorMessageCompleteCredentials("");
        }
    }

    @Override
    public void onResume() {
        // Hides the action bar each time the screen returns.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    // Static bridge for the shared FragmentClickListener2.
    public static void onSaveClicked(FormValidator validator, View view) {
        validator.validate();
    }
}
