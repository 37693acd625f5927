package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import a0.l_2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.PinBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ProfileSecurity;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener2;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.FormValidator;
import validation.ValidationListener;

import i6.c_2;
import i6.d_2;
import i6.i_2;

import k1.p_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class SecurityRecapFragment extends Fragment implements ValidationListener {

    /**
     * This screen confirms a security change with the four-digit PIN, then submits the request
     * stored by the previous screen.
     */
    private PinBinding binding;
    private MainActivity activity;
    private p_2 navController;
    private ProfileViewModel profileViewModel;
    AlertDialog dialogProgress;

    public SecurityRecapFragment() {
        // Required empty public constructor
    }

    public static void handleValidateClick(FormValidator validator, View view) {

        validator.validate();
    }

    /**
     * A null value would fail unboxing here. Resetting the flag to false stops a redelivered true
     * from navigating again when the observer resubscribes.
     */
    public static void handleSuccess(SecurityRecapFragment fragment, Boolean success) {
        if (success) {
            fragment.dialogProgress.dismiss();
            fragment.navController.c(R.id.securitySuccessFragment, null, null);
            Tools.hideKeyboard(fragment.activity);
            fragment.profileViewModel.setSuccess(Boolean.FALSE);
        }
    }

    public static void handleErrorMessage(SecurityRecapFragment fragment, String message) {
        // An empty string means no error. Clearing it after navigating keeps a redelivered value
        // from opening the error screen twice.
        if (!message.equals("")) {
            Bundle bundle = android.support.v4.media.a_2.e(fragment.dialogProgress, "err_message", message);
            fragment.navController.c(R.id.errorFragment, bundle, null);
            fragment.profileViewModel.setErrorMessage("");
        }

        // The PIN fields are cleared only for error code 312.
        if (fragment.profileViewModel.getErrorCode().d() != null && fragment.profileViewModel.getErrorCode().d().equals("312")) {
            Tools.clearFields(fragment.binding.pinView.firstField, fragment.binding.pinView.secondField,
                    fragment.binding.pinView.thirdField, fragment.binding.pinView.fourthField);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Tools.hideKeyboard(activity);
        d_2.f(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        g1.b_2 creationExtras = android.support.v4.media.a_2.i(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        l_2 provider = android.support.v4.media.a_2.c(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        c_2 modelClass = i_2.a(ProfileViewModel.class);
        String canonicalName = h1.b_2.n(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        profileViewModel = (ProfileViewModel) provider.i(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // Both observers are tied to this fragment's lifecycle, not the activity's.
        profileViewModel.getSuccess().e(this,
                new SecurityRecapObserver(this, 0));

        // Any stale error is cleared before subscribing, so an error left over from an earlier
        // attempt is not shown at once.
        profileViewModel.setErrorMessage("");
        profileViewModel.getErrorMessage().e(this,
                new SecurityRecapObserver(this, 1));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container,
                                          Bundle savedInstanceState) {
        this.binding = (PinBinding) x0.b_2.c(inflater,
                R.layout.security_recap_fragment_layout, container);

        return binding.c;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = h1.b_2.j(activity,
                R.id.nav_host_fragment);
        Tools.hideKeyboard(activity);
        EditText firstField = (EditText) binding.pinView.firstField;
        EditText secondField = (EditText) binding.pinView.secondField;
        EditText thirdField = (EditText) binding.pinView.thirdField;
        EditText fourthField = (EditText) binding.pinView.fourthField;
        android.support.v4.media.a_2.x(firstField);
        android.support.v4.media.a_2.x(secondField);
        android.support.v4.media.a_2.x(thirdField);
        android.support.v4.media.a_2.x(fourthField);
        dialogProgress = Tools.createProgressDialog(activity);

        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        validator.mode = 1;

        Tools.setupPinFields(binding.pinView.firstField, binding.pinView.secondField,
                binding.pinView.thirdField, binding.pinView.fourthField);

        binding.validateBtn.setOnClickListener(new FragmentClickListener2(validator,
                11));

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel pops back to the profile screen and keeps it on the stack.
                navController.d(R.id.profileFragment, false);
            }
        });
    }

    @Override
    public void onValidationSuccess() {

        // The PIN joins the four fields in order, for example "1","2","3","4" gives "1234". An
        // empty field makes it shorter.
        String pin = "" + binding.pinView.firstField.getText() + binding.pinView.secondField.getText()
                + binding.pinView.thirdField.getText() + binding.pinView.fourthField.getText();
        ProfileSecurity profileSecurity = profileViewModel.getProfileSecurityMutableLiveData().d();
        User currentUser = activity.user;
        // A pending new email takes priority over the password/PIN request. This branch shows no
        // progress dialog.
        if (!profileViewModel.getNewEmail().isEmpty()) {
            profileViewModel.updateEmail(currentUser, pin, profileViewModel.getNewEmail());
        } else {

            profileSecurity.setPin(pin);
            profileViewModel.setProfileSecurityMutableLiveData(profileSecurity);

            if (currentUser != null) {

                dialogProgress.show();
                // A non-empty new password sends a full credentials update. Otherwise only the PIN
                // is changed.
                if (!profileViewModel.getProfileSecurityMutableLiveData().d()
                        .getNewPassword().isEmpty())
                    profileViewModel.updateCredentials(currentUser,
                            profileViewModel.getProfileSecurityMutableLiveData().d());
                else
                    profileViewModel.changeRegisPIN(currentUser,
                            profileViewModel.getProfileSecurityMutableLiveData().d());

            } else {
                // With no signed-in user on the activity, nothing is submitted and the user
                // returns home.
                navController.d(R.id.nav_home, false);
            }

        }

    }

    @Override
    public void onValidationError() {
    }
}
