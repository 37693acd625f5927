/*
 * Last step of a security change: the user confirms with a PIN typed into four fields. After
 * validation the four digits are joined into one PIN. If the view model holds a new email, the
 * email is updated; otherwise the PIN goes into ProfileSecurity and updateCredentials or
 * changeRegisPIN is called while a loading dialog shows. Two SecurityRecapObserver instances watch
 * the shared view model's success and error LiveData and pass results to handleSuccess and
 * handleErrorMessage, which lead to the success or error screen. These handlers use navController
 * and dialogProgress, both set in onViewCreated.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import provider.ViewModelResolver;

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

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

/**
 * A simple {@link Fragment} subclass.
 */
public class SecurityRecapFragment extends Fragment implements ValidationListener {

    private PinBinding binding;
    private MainActivity activity;
    private NavController navController;
    private ProfileViewModel profileViewModel;
    /**
     * Created in onViewCreated and shown before a credentials call. handleSuccess dismisses it,
     * and on error it is passed to errorBundle.
     */
    AlertDialog dialogProgress;

    public SecurityRecapFragment() {
        // Required empty public constructor
    }

    /**
     * The view argument is not read; only a full validation of the given validator runs.
     */
    public static void handleValidateClick(FormValidator validator, View view) {

        validator.validate();
    }

    /**
     * A null value would throw when Boolean unboxes, and FALSE does nothing. After navigating,
     * success is reset to FALSE so a later delivery of the same LiveData does not navigate again.
     */
    public static void handleSuccess(SecurityRecapFragment fragment, Boolean success) {
        if (success) {
            fragment.dialogProgress.dismiss();
            fragment.navController.navigate(R.id.securitySuccessFragment, null, null);
            Tools.hideKeyboard(fragment.activity);
            fragment.profileViewModel.setSuccess(Boolean.FALSE);
        }
    }

    /**
     * An empty message is ignored, so resetting it to "" after navigating stops a repeat delivery
     * from opening the error screen twice. A null message would throw on equals.
     */
    public static void handleErrorMessage(SecurityRecapFragment fragment, String message) {
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.errorBundle(fragment.dialogProgress, "err_message", message);
            fragment.navController.navigate(R.id.errorFragment, bundle, null);
            fragment.profileViewModel.setErrorMessage("");
        }

        // This check runs on every error-message change, even an empty one. Error code "312"
        // clears the four PIN fields whatever the message is.
        if (fragment.profileViewModel.getErrorCode().getValue() != null && fragment.profileViewModel.getErrorCode().getValue().equals("312")) {
            Tools.clearFourFields(fragment.binding.pinView.firstField, fragment.binding.pinView.secondField,
                    fragment.binding.pinView.thirdField, fragment.binding.pinView.fourthField);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Tools.hideKeyboard(activity);
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        profileViewModel = (ProfileViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // Kind 0 sends success values to handleSuccess; kind 1 sends error messages to
        // handleErrorMessage.
        profileViewModel.getSuccess().observe(this,
                new SecurityRecapObserver(this, 0));

        // LiveData hands its current value to a new observer once it is active. Resetting the
        // message to "" first stops a message left from an earlier attempt from opening the error
        // screen straight away.
        profileViewModel.setErrorMessage("");
        profileViewModel.getErrorMessage().observe(this,
                new SecurityRecapObserver(this, 1));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container,
                                          Bundle savedInstanceState) {
        this.binding = (PinBinding) databinding.DataBindingInflater.inflate(inflater,
                R.layout.security_recap_fragment_layout, container);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = androidx.navigation.Navigation.findNavController(activity,
                R.id.nav_host_fragment);
        Tools.hideKeyboard(activity);
        EditText firstField = binding.pinView.firstField;
        EditText secondField = binding.pinView.secondField;
        EditText thirdField = binding.pinView.thirdField;
        EditText fourthField = binding.pinView.fourthField;
        outlined.Statements.useDigitKeypad(firstField);
        outlined.Statements.useDigitKeypad(secondField);
        outlined.Statements.useDigitKeypad(thirdField);
        outlined.Statements.useDigitKeypad(fourthField);
        dialogProgress = Tools.createLoadingDialog(activity);

        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        validator.mode = 1;

        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField,
                binding.pinView.thirdField, binding.pinView.fourthField);

        binding.validateBtn.setOnClickListener(new FragmentClickListener2(validator,
                11));

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops every screen above profileFragment, including the security form and this
                // one, and keeps profileFragment itself.
                navController.popBackStack(R.id.profileFragment, false);
            }
        });
    }

    @Override
    public void onValidationSuccess() {

        // The leading "" turns + into string concatenation, so fields "1","2","3","4" give "1234".
        String pin = "" + binding.pinView.firstField.getText() + binding.pinView.secondField.getText()
                + binding.pinView.thirdField.getText() + binding.pinView.fourthField.getText();
        ProfileSecurity profileSecurity = profileViewModel.getProfileSecurityMutableLiveData().getValue();
        User currentUser = activity.user;
        // A non-empty getNewEmail takes the email path. That path uses the PIN but not
        // ProfileSecurity, and it does not show the loading dialog.
        if (!profileViewModel.getNewEmail().isEmpty()) {
            profileViewModel.updateEmail(currentUser, pin, profileViewModel.getNewEmail());
        } else {

            profileSecurity.setPin(pin);
            profileViewModel.setProfileSecurityMutableLiveData(profileSecurity);

            // With no user on the activity, the app goes back to nav_home instead of calling the
            // view model.
            if (currentUser != null) {

                dialogProgress.show();
                // The new password came from emailField in SecurityFragment. It is empty when only
                // the PIN is being changed, and then changeRegisPIN is used.
                if (!profileViewModel.getProfileSecurityMutableLiveData().getValue()
                        .getNewPassword().isEmpty())
                    profileViewModel.updateCredentials(currentUser,
                            profileViewModel.getProfileSecurityMutableLiveData().getValue());
                else
                    profileViewModel.changeRegisPIN(currentUser,
                            profileViewModel.getProfileSecurityMutableLiveData().getValue());

            } else {
                navController.popBackStack(R.id.nav_home, false);
            }

        }

    }

    @Override
    public void onValidationError() {
    }
}
