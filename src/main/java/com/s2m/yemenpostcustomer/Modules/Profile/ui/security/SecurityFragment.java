/*
 * Lets the user change the PIN and/or the password and turn biometric login on or off. On save,
 * which field groups are filled decides which fields get validated. On success the entered values
 * are copied into a ProfileSecurity and put into the activity-scoped ProfileViewModel, and the app
 * moves to securityRecapFragment, which finishes the change. The biometric switch starts from
 * CallExecutor's stored flag and is disabled when biometrics are unavailable. Turning it on runs a
 * BiometricPrompt whose callbacks write the flag back. onCreate sets activity, which the
 * NavController lookup and the prompt in onViewCreated both need.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import provider.ViewModelResolver;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.SettingsFormBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ProfileSecurity;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import validation.FormValidator;
import validation.ValidationListener;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.navigation.NavController;

import network.CallExecutor;

import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.biometric.BiometricPrompt.PromptInfo;
import androidx.biometric.BiometricPrompt;

public class SecurityFragment extends Fragment implements ValidationListener {

    private SettingsFormBinding binding;
    private MainActivity activity;
    private NavController navController;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private PromptInfo promptInfo;
    private ProfileViewModel profileViewModel;
    /**
     * Set by the user LiveData observer registered in onCreate.
     */
    private User currentUser;

    public SecurityFragment() {
    }

    /**
     * Copies the five fields into ProfileSecurity with this fixed mapping: confirmPinField is the
     * new PIN, phoneField the confirm PIN, emailField the new password, nameField the confirm
     * password, and pinField the old password. The object is stored in the shared view model
     * before navigating, so the recap screen can read it from there.
     */
    private void validateButtonAction() {

        ProfileSecurity profileSecurity =
                new ProfileSecurity();

        profileSecurity.setNewPin(binding.confirmPinField.getText().toString());
        profileSecurity.setConfirmPin(binding.phoneField.getText().toString());
        profileSecurity.setNewPassword(binding.emailField.getText().toString());
        profileSecurity.setConfirmPassword(binding.nameField.getText().toString());
        profileSecurity.setOldPassword(binding.pinField.getText().toString());
        profileViewModel.setProfileSecurityMutableLiveData(profileSecurity);
        navController.navigate(R.id.securityRecapFragment, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built against the activity's ViewModelStore rather than this
        // fragment's. The recap and success fragments use the same lookup, so all three get the
        // same ProfileViewModel instance.
        activity = (MainActivity) getActivity();
        // Throws if getActivity() returned null, before the store is read.
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        // The key is the DefaultKey prefix plus the qualified class name. A class with no
        // qualified name (local or anonymous) is rejected here instead of reaching the provider.
        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        profileViewModel = (ProfileViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // Any return value is ignored; currentUser is filled from getUserLiveData below.
        profileViewModel.getCurrentUser();
        // This fragment is the lifecycle owner, so this observer is removed when the fragment is
        // destroyed.
        profileViewModel.getUserLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The raw Observer receives an Object, so this casts it and hands it to the typed
                // overload.
                onChanged((User) value);
            }

            public void onChanged(User user) {
                currentUser = user;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SettingsFormBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.security_fragment_layout, container);
        return binding.getRoot();
    }

    /**
     * Clears all five inputs each time the screen resumes, for example on returning from the recap
     * screen, so no earlier PIN or password text remains.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.nameField.setText("");
        binding.emailField.setText("");
        binding.pinField.setText("");
        binding.confirmPinField.setText("");
        binding.phoneField.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        EditText emailEditText = binding.emailField;
        EditText nameEditText = binding.nameField;
        EditText confirmPinEditText = binding.confirmPinField;
        // emailField, nameField and confirmPinField get the digit keypad, and phoneField is masked
        // as a password below.
        outlined.Statements.useDigitKeypad(emailEditText);
        outlined.Statements.useDigitKeypad(nameEditText);
        outlined.Statements.useDigitKeypad(confirmPinEditText);


        binding.phoneField.setTransformationMethod(new PasswordTransformationMethod());

        // The validator gets the whole binding, and this fragment is its listener.
        FormValidator validator = new FormValidator(binding);

        validator.listener = this;

        List<View> emailList = new ArrayList<>();
        // pinList is the same list object as emailList, not a copy, so both hold confirmPinField
        // and phoneField. passwordList holds pinField, emailField and nameField.
        List<View> pinList = emailList;
        emailList.add(binding.confirmPinField);
        emailList.add(binding.phoneField);

        List<View> passwordList = new ArrayList<>();
        passwordList.add(binding.pinField);
        passwordList.add(binding.emailField);
        passwordList.add(binding.nameField);

        // The change listener is attached further down, so setting the stored state here does not
        // start a prompt.
        binding.enabledSwitch.setChecked(CallExecutor.isBiometricEnabled());
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer test passes when the password group (emailField, pinField, nameField)
                // is all empty, or when both PIN-group fields (confirmPinField, phoneField) are
                // filled. Otherwise the password group is partly or fully filled while the PIN
                // group is incomplete, and only the password group is checked.
                if (outlined.Statements.isEmpty(binding.emailField)
                        && outlined.Statements.isEmpty(binding.pinField)
                        && outlined.Statements.isEmpty(binding.nameField)
                        || !outlined.Statements.isEmpty(binding.confirmPinField)
                        && !outlined.Statements.isEmpty(binding.phoneField)) {
                    // Everything is validated when the PIN group is empty or the password group is
                    // fully filled. Example: all five empty gives a full validate(). Only
                    // confirmPinField and phoneField filled makes the outer test true and this one
                    // false, so only the PIN rule fields are checked.
                    if (outlined.Statements.isEmpty(binding.confirmPinField)
                            && outlined.Statements.isEmpty(binding.phoneField)
                            || !outlined.Statements.isEmpty(binding.emailField)
                            && !outlined.Statements.isEmpty(binding.pinField)
                            && !outlined.Statements.isEmpty(binding.nameField)) {
                        validator.validate();
                    } else {
                        // Only the PIN fields that carry a validation rule are checked
                        List<View> pinRuleFields = new ArrayList<>();
                        // Fields without a validator_rule tag are left out of the partial check.
                        for (View field : pinList) {
                            if (field.getTag(R.id.validator_rule) != null) {
                                pinRuleFields.add(field);
                            }
                        }
                        // validateViews returns a boolean, so the listener callbacks are called by
                        // hand here.
                        if (validator.validateViews(pinRuleFields)) {
                            onValidationSuccess();
                        } else {
                            onValidationError();
                        }
                    }
                } else {
                    // Only the password fields that carry a validation rule are checked
                    List<View> passwordRuleFields = new ArrayList<>();
                    for (View field : passwordList) {
                        if (field.getTag(R.id.validator_rule) != null) {
                            passwordRuleFields.add(field);
                        }
                    }
                    if (validator.validateViews(passwordRuleFields)) {
                        onValidationSuccess();
                    } else {
                        onValidationError();
                    }
                }

            }
        });

        // Biometric Configuration
        if (!CallExecutor.isBiometricAvailable()) {
            binding.enabledSwitch.setEnabled(false);
        } else {
            binding.enabledSwitch.setEnabled(true);
        }

        executor = CallExecutor.getExecutor(activity);
        biometricPrompt = new BiometricPrompt(activity,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                CallExecutor.setBiometricEnabled(false);
                binding.enabledSwitch.setChecked(false);
            }

            @Override
            public void onAuthenticationSucceeded(
                    AuthenticationResult result) {
                Toast.makeText(activity, activity.getString(R.string.authentication_succeeded),
                        Toast.LENGTH_SHORT).show();
                CallExecutor.setBiometricEnabled(true);
            }

            @Override
            public void onAuthenticationFailed() {
            }
        });
        PromptInfo.Builder builder = new PromptInfo.Builder();
        // The prompt reads title, description and negative text from this builder, and it is built
        // only after they are set.
        builder.setTitle(activity.getString(R.string.touch_id));
        builder.setDescription(activity.getString(R.string.fingerprint_title));
        // PromptInfo.Builder.build throws if no negative button text is set while
        // device-credential login is not allowed.
        builder.setNegativeButtonText(activity.getString(R.string.cancel));

        promptInfo = builder.build();

        binding.enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking the switch only starts authentication, and the flag is set in
                // onAuthenticationSucceeded. Unchecking clears the flag at once.
                if (isChecked) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    CallExecutor.setBiometricEnabled(false);
                }
            }
        });
    }

    @Override
    public void onValidationSuccess() {
        validateButtonAction();
    }

    @Override
    public void onValidationError() {
    }
}
