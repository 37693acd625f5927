/*
 * Shows the signed-in user's profile in five collapsible sections (password, PIN, email, account,
 * phone) and turns the user's edits into change requests that other screens complete. Password and
 * PIN changes share one FormValidator: each button first sets which fields are required and sets
 * isSetPin, then calls validate, and onValidationSuccess reads isSetPin to build the matching
 * ProfileSecurity. The result is stored in the activity-scoped ProfileViewModel before navigating
 * to the security recap. Email changes take the same route with a new email. A phone change starts
 * an init-change request and opens the phone recap screen with the OTP details. The static
 * dialogProgress is shown when a request starts and dismissed by its callbacks or by the OTP
 * observers registered in onCreate, while the biometric switch drives a BiometricPrompt and the
 * flag kept by CallExecutor.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.ProfileSecurity;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Profile.api.InitChangePhoneNumberResponse;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import callback.ResultCallback;

import app.binding.ProfileEditBinding;

import app.ui4.PicassoProvider;

import androidx.core.content.ContextCompat;

import network.CallExecutor;

import validation.FormValidator;
import validation.ValidationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Implements ValidationListener so that the FormValidator built in onViewCreated reports a passed
 * validation back through onValidationSuccess.
 */
public class InformationFragment extends Fragment implements ValidationListener {
    /**
     * The host is cast to MainActivity in onCreate and then supplies the user, the current
     * language, the fragment display used for request errors, and the context for dialogs and
     * colors.
     */
    private MainActivity activity;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1234;
    private static final int REQUEST_GALLERY_CAPTURE = 2345;
    private User currentUser;
    /**
     * Holds the stored phone number without its first four characters, as set by updateUI, so the
     * field shows only the local digits.
     */
    private String phone = "";
    private boolean updateUi = true;
    /**
     * Starts as "fr" and is replaced in onViewCreated by the activity's current language; the
     * value "ar" switches every section header to the mirrored icon layout.
     */
    public String languageToLoad = "fr";
    AccountViewModel accountViewModel;
    private NavController navController;
    private Equipment equipment;
    private ProfileEditBinding binding;
    private ProfileViewModel profileViewModel;
    private Bitmap bitmapImage;
    /**
     * Static, so one loading dialog is shared by every instance; it is created when a phone or OTP
     * request starts and dismissed by whichever callback or observer ends that request.
     */
    private static AlertDialog dialogProgress;
    /**
     * The executor, prompt and prompt info are built in onViewCreated and used by the biometric
     * switch.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Tracks whether the phone field is currently editable; the edit icon flips it, and opening
     * the phone section resets it to false.
     */
    private boolean isPhoneFieldEnabled = false;
    /**
     * Chooses the branch in onValidationSuccess: the PIN button sets it to true and the password
     * button sets it to false, just before each calls validate.
     */
    private boolean isSetPin = false;
    private boolean isSetPhone = false;

    /**
     * Both view models come from the activity, so recap and error screens reached from here share
     * the same instances and data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Permissions are requested here only below API 33, using the list from Tools with request
        // code 8989.
        if (Build.VERSION.SDK_INT < 33) {
            CallExecutor.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
        }
        profileViewModel = new ViewModelProvider(activity).get(ProfileViewModel.class);
        // LiveData hands its current value to a new observer. Resetting the flag before observing
        // stops a true left over from an earlier flow from navigating straight to the recap.
        profileViewModel.setOtpSuccess(false);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        // These observers are bound to this fragment's lifecycle. They are removed when the
        // fragment is destroyed.
        profileViewModel.getOtpSuccess().observe(this, otpSuccess -> onOtpSuccess(otpSuccess));
        profileViewModel.getErrorOtpMessage().observe(this, errorOtpMessage -> onOtpError(errorOtpMessage));
    }

    /**
     * The binding made here is used by every later callback, so the views are reachable only from
     * onCreateView onward.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.information_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example back from the recap or error screen, so
        // the three password fields come back empty.
        Tools.hideKeyboard(activity);
        binding.confirmPassword.setText("");
        binding.newPassword.setText("");
        binding.oldPassword.setText("");
    }

    /**
     * Reached through the validator after validate passes. The PIN branch submits only the PIN
     * pair and the other branch submits only the password triple, with the unused fields of
     * ProfileSecurity set to empty strings.
     */
    @Override
    public void onValidationSuccess() {
        ProfileSecurity profile = new ProfileSecurity();
        // Clears any email that onEmailChange stored earlier, because this path submits only a
        // password or a PIN.
        profileViewModel.setNewEmail("");
        if (isSetPin) {
            binding.newPin.setError(null);
            profile.setNewPin(binding.newPin.getText().toString());
            profile.setConfirmPin(binding.confirmPin.getText().toString());
            profile.setNewPassword("");
            profile.setConfirmPassword("");
            profile.setOldPassword("");
            profile.setNewPhone("");
            // The PIN text has already been copied into the profile as strings, so the inputs can
            // be emptied before navigating.
            binding.newPin.getText().clear();
            binding.confirmPin.getText().clear();
            profileViewModel.setProfileSecurityMutableLiveData(profile);
            navController.navigate(R.id.securityRecapFragment, null, null);
        } else {
            // The comparison trims both values, so "abc " and "abc" count as the same password and
            // lead to the error screen, but the stored values keep their untrimmed text.
            if (!binding.oldPassword.getText().toString().trim().equals(binding.newPassword.getText().toString().trim())) {
                profile.setNewPin("");
                profile.setConfirmPin("");
                profile.setNewPhone("");
                profile.setNewPassword(binding.newPassword.getText().toString());
                profile.setConfirmPassword(binding.confirmPassword.getText().toString());
                profile.setOldPassword(binding.oldPassword.getText().toString());
                profileViewModel.setProfileSecurityMutableLiveData(profile);
                navController.navigate(R.id.securityRecapFragment, null, null);
            } else {
                // The error screen reads its text from the "err_message" argument, the same key
                // that every error navigation in this class uses.
                Bundle bundle = new Bundle();
                bundle.putString("err_message", getString(R.string.differentPasswordErrorMessage));
                navController.navigate(R.id.errorFragment, bundle, null);
            }
        }
    }

    /**
     * A failed validation triggers nothing here, and the fragment stays on screen.
     */
    @Override
    public void onValidationError() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host, not from this fragment's view,
        // and every navigation in this class goes through it.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The selector gives the phone number its read-only look until the edit icon makes the
        // field editable.
        binding.phoneNumber.setTextColor(ContextCompat.getColorStateList(activity, R.drawable.edit_text_selector));
        currentUser = activity.user;
        // One validator serves the password, PIN and email actions. Each action registers its own
        // required and ignored fields just before validating, so the last registration decides
        // what is checked.
        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;
        // Read once when the view is created; the account header shows this equipment's id each
        // time its section opens.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        SharedPreferences prefs = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String language = prefs.getString("key_languge", "fr");
        // This button calls validate without touching isSetPin, so it repeats whichever path was
        // last chosen, which is the password path until the PIN button has been used.
        binding.validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                formValidator.validate();
            }
        });
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.phoneNumber.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right drawable (the order is left, top,
                // right, bottom). With a field 600 px wide and a 48 px icon, a release at x of 552
                // or more counts as a tap on the icon.
                final int DRAWABLE_RIGHT = 2;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the right-hand edit icon toggles whether the phone field can be edited
                    if (motionEvent.getX() >= binding.phoneNumber.getWidth() - binding.phoneNumber.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {

                        // Making the field editable turns on focus and click and gives it black
                        // text; the other branch restores the read-only state and the selector
                        // color.
                        if (!isPhoneFieldEnabled) {

                            isPhoneFieldEnabled = true;
                            binding.phoneNumber.setFocusable(true);
                            binding.phoneNumber.setClickable(true);
                            binding.phoneNumber.setFocusableInTouchMode(true);
                            binding.phoneNumber.setTextColor(activity.getColor(R.color.black));
                        } else {
                            isPhoneFieldEnabled = false;
                            binding.phoneNumber.setFocusable(false);
                            binding.phoneNumber.setClickable(false);
                            binding.phoneNumber.setFocusableInTouchMode(false);
                            binding.phoneNumber.setTextColor(ContextCompat.getColorStateList(activity, R.drawable.edit_text_selector));
                        }

                        // Returning true consumes the tap on the icon, so it does not also focus
                        // the field; any other touch returns false and is handled normally.
                        return true;
                    }
                }
                return false;

            }
        });
        // Arabic mirrors each header: the arrow sits on the left and the section icon on the
        // right, while other languages use icon-left, arrow-right; a 0 argument means no drawable
        // on that side.
        languageToLoad = activity.getCurrentLanguage().getLanguage();
        if (languageToLoad.equals("ar")) {
            binding.passwordHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_vpn_key_24, 0);
            binding.pinHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_vpn_key_24, 0);
            binding.emailHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_alternate_email_24, 0);
            binding.accountHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_person_24px_1, 0);
            binding.phoneHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_phone_24, 0);
        }

        // Each header works the same way: it hides or shows its section based on isShown and swaps
        // the arrow between sideways (collapsed) and down (expanded), in the layout that matches
        // the language.
        binding.passwordHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.passwordSection.isShown()) {
                    binding.passwordSection.setVisibility(View.GONE);
                    if (languageToLoad.equals("ar")) {
                        binding.passwordHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_vpn_key_24, 0);
                    } else {
                        binding.passwordHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_vpn_key_24, 0, R.drawable.ic_keyboard_arrow_right, 0);
                    }
                } else {
                    binding.passwordSection.setVisibility(View.VISIBLE);
                    if (languageToLoad.equals("ar")) {
                        binding.passwordHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down, 0, R.drawable.ic_baseline_vpn_key_24, 0);
                    } else {
                        binding.passwordHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_vpn_key_24, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }
                }
            }
        });
        // Same toggle for the PIN section.
        binding.pinHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.pinSection.isShown()) {
                    binding.pinSection.setVisibility(View.GONE);
                    if (languageToLoad.equals("ar")) {
                        binding.pinHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_vpn_key_24, 0);
                    } else {
                        binding.pinHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_vpn_key_24, 0, R.drawable.ic_keyboard_arrow_right, 0);
                    }
                } else {
                    binding.pinSection.setVisibility(View.VISIBLE);
                    if (languageToLoad.equals("ar")) {
                        binding.pinHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down, 0, R.drawable.ic_baseline_vpn_key_24, 0);
                    } else {
                        binding.pinHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_vpn_key_24, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }
                }
            }
        });

        // Same toggle for the email section.
        binding.emailHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.emailSection.isShown()) {
                    binding.emailSection.setVisibility(View.GONE);
                    if (languageToLoad.equals("ar")) {
                        binding.emailHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_alternate_email_24, 0);
                    } else {
                        binding.emailHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_alternate_email_24, 0, R.drawable.ic_keyboard_arrow_right, 0);
                    }
                } else {
                    binding.emailSection.setVisibility(View.VISIBLE);
                    if (languageToLoad.equals("ar")) {
                        binding.emailHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down, 0, R.drawable.ic_baseline_alternate_email_24, 0);
                    } else {
                        binding.emailHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_alternate_email_24, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }
                }
            }
        });

        // Same toggle for the account section, which also refreshes the number when it opens.
        binding.accountHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.accountSection.isShown()) {
                    binding.accountSection.setVisibility(View.GONE);
                    if (languageToLoad.equals("ar")) {
                        binding.accountHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_person_24px_1, 0);
                    } else {
                        binding.accountHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_24px_1, 0, R.drawable.ic_keyboard_arrow_right, 0);
                    }
                } else {
                    binding.accountSection.setVisibility(View.VISIBLE);
                    // Opening the section overwrites the default account number set by updateUI
                    // with the id of the equipment read in onViewCreated.
                    binding.accountNumber.setText(equipment.getId());
                    if (languageToLoad.equals("ar")) {
                        binding.accountHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down, 0, R.drawable.ic_person_24px_1, 0);
                    } else {
                        binding.accountHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_24px_1, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }
                }
            }
        });

        // Same toggle for the phone section; opening it also puts the phone field back into its
        // locked state.
        binding.phoneHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.phoneSection.isShown()) {
                    binding.phoneSection.setVisibility(View.GONE);
                    if (languageToLoad.equals("ar")) {
                        binding.phoneHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left, 0, R.drawable.ic_baseline_phone_24, 0);
                    } else {
                        binding.phoneHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_phone_24, 0, R.drawable.ic_keyboard_arrow_right, 0);
                    }
                } else {
                    binding.phoneSection.setVisibility(View.VISIBLE);
                    // Sets the edit icon as the field's right drawable; the touch listener
                    // measures this icon to detect taps on it.
                    binding.phoneNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_mode_edit), null);
                    // Every time the section opens the field becomes read-only again, even if it
                    // was left editable, so the user must tap the icon to edit.
                    isPhoneFieldEnabled = false;
                    binding.phoneNumber.setFocusable(false);
                    binding.phoneNumber.setClickable(false);
                    binding.phoneNumber.setLongClickable(false);
                    binding.phoneNumber.setFocusableInTouchMode(false);
                    binding.phoneNumber.setTextColor(ContextCompat.getColorStateList(activity, R.drawable.edit_text_selector));
                    if (languageToLoad.equals("ar")) {
                        binding.phoneHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down, 0, R.drawable.ic_baseline_phone_24, 0);
                    } else {
                        binding.phoneHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_phone_24, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    }
                }
            }
        });

        // Masks the new and confirm password inputs.
        binding.newPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(binding.oldPassword);
        editTextList.add(binding.newPassword);
        editTextList.add(binding.confirmPassword);
        List<EditText> editTextListSecurity = new ArrayList<>();
        editTextListSecurity.add(binding.newPin);
        editTextListSecurity.add(binding.confirmPin);
        // The switch is set from the stored flag before its change listener is attached, so this
        // initial setChecked cannot open the biometric prompt.
        binding.biometricSwitch.setChecked(CallExecutor.isBiometricEnabled());
        binding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The password fields are registered as required and every other input as optional
                // on the shared validator. They are registered again on each click.
                formValidator.ignoreField(binding.newPin);
                formValidator.ignoreField(binding.confirmPin);
                formValidator.ignoreField(binding.accountNumber);
                formValidator.ignoreField(binding.email);
                formValidator.ignoreField(binding.excludedInput);
                formValidator.ignoreField(binding.secondExcludedInput);
                formValidator.ignoreField(binding.phoneNumber);
                formValidator.addRequiredField(binding.oldPassword);
                formValidator.addRequiredField(binding.newPassword);
                formValidator.addRequiredField(binding.confirmPassword);
                // Set before validate so that onValidationSuccess, reached through the listener,
                // takes the password branch.
                isSetPin = false;
                formValidator.validate();
            }
        });

        // The other actions go through private handlers; the PIN handler receives the shared
        // validator so it can change the required fields.
        binding.changePinButton.setOnClickListener(v -> onSecuritySubmit(formValidator, v));
        binding.changePhoneButton.setOnClickListener(v -> onPhoneChange(v));
        binding.changeEmailButton.setOnClickListener(v -> onEmailChange(formValidator, v));
        // Fills the views from the activity's user and attaches the phone-field watcher and the
        // account-share touch listener.
        updateUI(currentUser);
        // Without biometric hardware or enrolment, as reported by CallExecutor, the switch cannot
        // be toggled.
        if (!CallExecutor.isBiometricAvailable()) {
            binding.biometricSwitch.setEnabled(false);
        } else {
            binding.biometricSwitch.setEnabled(true);
        }
        // The executor from CallExecutor runs the authentication callbacks below.
        executor = CallExecutor.getExecutor(activity);
        biometricPrompt = new BiometricPrompt(activity,
                executor, new BiometricPrompt.AuthenticationCallback() {
            // An error, which includes pressing the negative button, turns the flag off and
            // unchecks the switch. Unchecking fires the change listener with false, which clears
            // the flag a second time.
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {

                CallExecutor.setBiometricEnabled(false);
                binding.biometricSwitch.setChecked(false);
            }

            // The switch is already checked at this point, so only the stored flag needs setting.
            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                Toast.makeText(activity, activity.getString(R.string.authentication_succeeded), Toast.LENGTH_SHORT).show();
                CallExecutor.setBiometricEnabled(true);
            }

            // A single unrecognised attempt changes nothing; the prompt stays open for another
            // try.
            @Override
            public void onAuthenticationFailed() {

            }
        });
        // The negative button text is required here, because build() rejects a prompt with neither
        // negative text nor device-credential fallback.
        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
        promptInfoBuilder.setTitle(activity.getString(R.string.touch_id));
        promptInfoBuilder.setDescription(activity.getString(R.string.fingerprint_title));
        promptInfoBuilder.setNegativeButtonText(activity.getString(R.string.cancel));
        promptInfo = promptInfoBuilder.build();
        // Checking the switch only opens the prompt, and the flag becomes true only after a
        // successful authentication. Unchecking turns the flag off at once.
        binding.biometricSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    biometricPrompt.authenticate(promptInfo);
                }else {
                    CallExecutor.setBiometricEnabled(false);
                }
            }
        });

    }

    /**
     * Compares the trimmed input with the stored email. A different one is checked on its own with
     * validateViews, while an identical one leads to the error screen.
     */
    private void onEmailChange(FormValidator formValidator, View view) {
        String email = binding.email.getText().toString().trim();
        // A missing stored email is replaced by an empty string, so a blank input then counts as
        // unchanged and leads to the error screen.
        if (currentUser.getEmail() == null)
            currentUser.setEmail("");
        // Only the email field is validated, and only when it differs from the stored one; a valid
        // one goes with the PIN to the security recap (no password change). An unchanged email
        // goes to the error screen.
        if (!currentUser.getEmail().equals(email)) {
            formValidator.addRequiredField(binding.email);
            // Only the email view is passed in, so the password and PIN fields do not take part;
            // if the email is invalid, this handler does nothing more.
            if (formValidator.validateViews(Collections.singletonList(binding.email))) {
                // The new profile carries an empty new password. The email goes through its own
                // view-model field, which onValidationSuccess clears for password and PIN changes.
                ProfileSecurity profile = new ProfileSecurity();
                profile.setNewPassword("");
                profileViewModel.setProfileSecurityMutableLiveData(profile);
                profileViewModel.setNewEmail(email);
                navController.navigate(R.id.securityRecapFragment, null, null);
            }
        } else {
            Bundle bundle = new Bundle();
            // The unchanged-email case reuses the same string resource that the unchanged-phone
            // case uses.
            bundle.putString("err_message", getString(R.string.change_phone_number_same_phone));
            navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    /**
     * Ignores the password, email, account, phone and excluded inputs so that leftover text in
     * them cannot block the PIN validation; the view argument is not read.
     */
    private void onSecuritySubmit(FormValidator formValidator, View view) {
        formValidator.ignoreField(binding.oldPassword);
        formValidator.ignoreField(binding.newPassword);
        formValidator.ignoreField(binding.confirmPassword);
        formValidator.ignoreField(binding.accountNumber);
        formValidator.ignoreField(binding.email);
        formValidator.ignoreField(binding.excludedInput);
        formValidator.ignoreField(binding.secondExcludedInput);
        formValidator.ignoreField(binding.phoneNumber);
        formValidator.addRequiredField(binding.newPin);
        formValidator.addRequiredField(binding.confirmPin);
        // This mirrors the password button. The PIN fields are registered as required, and
        // isSetPin selects the PIN path in onValidationSuccess.
        isSetPin = true;
        formValidator.validate();
    }

    /**
     * Static forwarders that reach the private handlers through an explicit fragment; each only
     * delegates to the matching instance method.
     */
    static void onSaveClick(InformationFragment f, FormValidator v, View view) { f.onEmailChange(v, view); }
    static void onNextClick(InformationFragment f, FormValidator v, View view) { f.onSecuritySubmit(v, view); }
    static void onStatusChanged(InformationFragment f, Boolean b) { f.onOtpSuccess(b); }
    static void onErrorMessageChanged(InformationFragment f, String e) { f.onOtpError(e); }

    /**
     * Public static entry point that runs the phone-change handler on the given fragment.
     */
    public static void handlePhoneChange(InformationFragment fragment, View view) {
        fragment.onPhoneChange(view);
    }

    private void onPhoneChange(View view) {
        // Adds the "+967" prefix back to the local digits, so "771234567" becomes "+967771234567"
        // and can be compared with the full stored number that updateUI shortened.
        String phoneNumber = "+967" + binding.phoneNumber.getText().toString().trim();
        if (!currentUser.getPhone().equals(phoneNumber)) {
            // The new number is stored in the view model before the request starts, so it is
            // available there when the request returns.
            profileViewModel.setNewPhoneNumber(phoneNumber);
            prapareRequestForInitChangePhoneNumber();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", getString(R.string.change_phone_number_same_phone));
            navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    /**
     * Acts only on true: it closes the loading dialog, opens the recap with service "otp" and then
     * resets the flag, so observing the LiveData again does not navigate a second time.
     */
    private void onOtpSuccess(Boolean otpSuccess) {
        if (otpSuccess) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("service", "otp");
            navController.navigate(R.id.recapProfileFragment, bundle, null);
            profileViewModel.setOtpSuccess(false);
        }
    }

    private void onOtpError(String errorOtpMessage) {
        // An empty string means no error. Any other message closes the dialog, is passed to the
        // error screen, and is then reset to empty so it is shown only once.
        if (!errorOtpMessage.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", profileViewModel.getErrorOtpMessage().getValue());
            navController.navigate(R.id.errorFragment, bundle, null);
            profileViewModel.setErrorOtpMessage("");
        }
    }

    /**
     * Shows the shared loading dialog and starts the change for the id of the user's first
     * equipment; both callbacks dismiss the dialog before moving on.
     */
    private void prapareRequestForInitChangePhoneNumber() {
        Map<String, String> params = new HashMap<>();
        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();
        profileViewModel.initChangePhoneNumber(currentUser.getEquipmentList().get(0).getId(), new ResultCallback<InitChangePhoneNumberResponse>() {
            @Override
            public void onError(Exception e) {
                // Failures are shown in an ErrorFragment through the activity's own display method
                // rather than through the nav controller.
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("err_message", e.getLocalizedMessage());
                ErrorFragment dialog = new ErrorFragment();
                dialog.setArguments(bundle);
                activity.showFragment(dialog);
            }

            @Override
            public void onResult(InitChangePhoneNumberResponse result) {
                // The recap screen receives the server's description, remaining attempts and reset
                // timeframe, with the two numbers turned into strings by concatenating them with
                // an empty string.
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("OtpMessage", result.getResponseDescription());
                bundle.putString("remainingAttempts", result.getRemainingAttempts() + "");
                bundle.putString("resetAttemptTimeframe", result.getResetAttemptTimeframe() + "");
                navController.navigate(R.id.changePhoneNumberRecapFragment, bundle, null);
            }
        });
    }

    /**
     * Both branches need RESULT_OK and a non-null intent. Gallery picks are resolved to a file
     * path and decoded, while camera results carry their bitmap directly in the extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            final String[] filePath = new String[1];
            // The picked content URI is queried for its MediaStore DATA column to obtain a file
            // path that BitmapFactory can read.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            if (selectedImage != null) {
                Cursor cursor = activity.getApplicationContext().getContentResolver()
                        .query(selectedImage, filePathColumn, null, null, null);

                if (cursor != null) {
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    filePath[0] = cursor.getString(columnIndex);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath[0]);
                    bitmapImage = bitmap;
                    // decodeFile returns null when the file cannot be decoded, and the image view
                    // is updated only when decoding succeeded.
                    if (bitmapImage != null) {
                        binding.profileImage.setImageBitmap(bitmapImage);
                    }
                    // The cursor is closed after use in the branch where the query returned one.
                    cursor.close();
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail bitmap under
            // the "data" extra.
            bitmapImage = (Bitmap) data.getExtras().get("data");
            binding.profileImage.setImageBitmap(bitmapImage);
        }
    }

    /**
     * Offers camera, gallery or cancel in a dialog; the choice is matched by its label text, and
     * the result arrives in onActivityResult under the matching request code.
     */
    private void selectImage(Context context) {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.choose_your_profile_picture));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUEST_GALLERY_CAPTURE);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void setSpinnerData(List<City> city, String userCity) {
        if (city != null && city.size() > 0) {
            String[] citiesList = new String[city.size()];
            for (int i = 0; i < city.size(); i++) {
                citiesList[i] = city.get(i).getValue();
                if (userCity != null && !userCity.equals("")) {
                    if (userCity.equalsIgnoreCase(city.get(i).getValue())) {
                    }
                }
            }
        }
    }

    /**
     * Not used in current class
     **/
    private void updateProfile() {
        profileViewModel.setBitmapMutableLiveData(bitmapImage);
        User object = profileViewModel.getUserLiveData().getValue();
        object.setAddAdr1(binding.address.getText().toString());
        object.setEmail(binding.email.getText().toString());
        try {
            object.setPhone("+967" + binding.phoneNumber.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        profileViewModel.setUserMutableLiveData(object);
        profileViewModel.setUpdatePhoneMutableLiveData(phone);
        if (profileViewModel.getUpdatePhoneMutableLiveData().getValue().contains("+967" + binding.phoneNumber.getText().toString())) {
            Bundle bundle = new Bundle();
            bundle.putString("service", "pin");
            navController.navigate(R.id.recapProfileFragment, bundle, null);
        } else {
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();
            profileViewModel.generateOtp(object.getLogin(), object.getPhone());
        }
    }

    /**
     * <summary>
     * Shows the given user's information in the profile views
     * </summary>
     **/

    private void updateUI(User user) {
        // Fills every profile view from the given user, treating a null address, email, phone or
        // city as empty, and attaches the listeners that depend on the user.
        binding.phoneNumber.setTextColor(ContextCompat.getColorStateList(activity, R.drawable.edit_text_selector));
        String address = user.getAddAdr1() != null ? user.getAddAdr1() : "";
        String email = user.getEmail() != null ? user.getEmail() : "";
        // Drops the first four characters of the stored phone, so "+967771234567" is shown as
        // "771234567"; onPhoneChange adds the prefix back before comparing.
        phone = user.getPhone() != null ? user.getPhone().substring(4) : "";
        String city = user.getCity() != null ? user.getCity() : "";
        // Joins the names with single spaces: first name, middle name if present, last name, then
        // fourth name if present.
        String fullName = user.getFirstName();
        if (user.getMiddleName() != null) {
            fullName = fullName + " " + user.getMiddleName();
        }
        fullName = fullName + " " + user.getLastName();
        if (user.getFourthName() != null) {
            fullName = fullName + " " + user.getFourthName();
        }
        binding.fullName.setText(fullName);


        SharedPreferences prefs = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String language = prefs.getString("key_languge", "fr");
        binding.address.setText(address);
        binding.email.setText(email);

        // The account row is shown only when currentUser has a non-empty default account;
        // otherwise it keeps its layout visibility.
        if (currentUser != null && currentUser.getDefaultAccount() != null && !currentUser.getDefaultAccount().isEmpty()) {

            binding.accountNumber.setText(currentUser.getDefaultAccount());
            binding.accountNumberLayout.setVisibility(View.VISIBLE);
        }
        // The photo is loaded with Picasso only when its URL is valid, with a placeholder while
        // loading, and any exception is swallowed so the rest of the views still get filled.
        try {
            if (user.getPhotoUrl() != null && URLUtil.isValidUrl(user.getPhotoUrl())) {
                PicassoProvider.getPicasso(activity).load(user.getPhotoUrl()).placeholder(R.drawable.ic_profil_pic).into(binding.profileImage);
            }
        } catch (Exception r) {

        }
        // The text is set before the watcher is attached, so this setText does not go through the
        // first-digit check.
        binding.phoneNumber.setText(phone);


        binding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only when the field holds exactly one character: typing "5" into an empty
                // field clears it and shows a toast, while "7" is kept. Clearing makes the length
                // 0, so the watcher's next call does nothing.
                if (s.length() == 1 && !s.toString().equals("7")) {
                    binding.phoneNumber.setText("");
                    Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
                }
            }
        });


        // On touch release, shares a sentence with the account number through the system chooser.
        // In Arabic any tap shares it; in other languages only a tap on the right drawable does.
        binding.accountNumber.setOnTouchListener((motionView, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                try {
                    // Uses the language read from preferences in this method, not languageToLoad:
                    // the first name in Arabic, the last name otherwise.
                    String currntUserName = language.equals("ar") ? user.getFirstName() : user.getLastName();
                    final int DRAWABLE_RIGHT = 2;
                    // In Arabic the check stops before the drawable lookup. In other languages, if
                    // the field has no right drawable the lookup throws, the catch below logs it,
                    // and the method returns false.
                    if (language.equals("ar") || motionEvent.getRawX() >= (binding.accountNumber.getRight() - binding.accountNumber.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Builds the share text from two uppercased string resources, the chosen
                        // name and the number currently shown in the field.
                        String message = getString(R.string.the_account_number_of).toUpperCase() + " " + currntUserName + " " + getString(R.string.is).toUpperCase() + " : " + binding.accountNumber.getText().toString();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                        startActivity(Intent.createChooser(intent, "Profile Information"));
                        // Returning true consumes the release after a share, and every other path
                        // returns false so the touch is handled normally.
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });


    }
}
