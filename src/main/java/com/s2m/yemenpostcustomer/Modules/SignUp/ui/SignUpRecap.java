/*
 * Shows a read-only summary of the sign-up data held in the shared SignUpViewModel, and only lets
 * the user continue to the OTP step once the terms checkbox is ticked. onCreate registers
 * observers on the view model's create-customer response and error message: response code "000"
 * opens the success screen with the response description, and any other code or any non-empty
 * error opens an ErrorFragment. onViewCreated fills the fields, hiding optional rows that are
 * empty, and wires the buttons. It also reuses or creates a TermsDialog and calls callWsGetTerms,
 * which stores the terms URL on that dialog. The dialog's host callback copies the user's answer
 * onto the checkbox and removes the dialog. The static onXxx methods forward to the private
 * handlers and view-model setters.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.Modules.SignUp.api.ResponseGetTermsAndConditions;
import com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel.SignUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.base.TermsDialog;
import com.s2m.yemenpostcustomer.utils.Tools;

import callback.ResultCallback;

import app.binding.CardDetailsBinding2;

public class SignUpRecap extends Fragment {
    /**
     * Set in onCreate by casting the host activity; it scopes the view models and shows the
     * loading dialog and the error screens.
     */
    private OffLineActivity activity;


    private NavController navController;

    private CardDetailsBinding2 binding;
    /**
     * Both view models come from the activity's ViewModelProvider, so every fragment of that
     * activity asking for them gets the same instances; the summary is read from this shared
     * sign-up model.
     */
    private SignUpViewModel signUpViewModel;
    private ProfileViewModel profileViewModel;

    private User currentUser = null;

    private String[] pinText = {"", "", "", ""};

    public static final String ARG_SERVICE = "service";

    /**
     * Loading dialog shown while the terms URL is fetched; every response and error path below
     * dismisses it.
     */
    private AlertDialog dialogProgress;
    private boolean isOtp = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();

        dialogProgress = Tools.createLoadingDialog(activity);

        profileViewModel = new ViewModelProvider(activity).get(ProfileViewModel.class);
        signUpViewModel = new ViewModelProvider(activity).get(SignUpViewModel.class);
        // Both values are reset before observing because LiveData hands its current value to a new
        // observer. Clearing the response to null, which the observer ignores, stops an earlier
        // response from navigating again.
        profileViewModel.setSuccess(false);
        signUpViewModel.setCreateCustomerResponse(null);
        // Observed with the fragment as owner, not the view, so the observer is registered once
        // per fragment instance and survives view re-creation.
        signUpViewModel.getCreateCustomerResponse().observe(this, new Observer<GeneriqueResponse>() {
            @Override
            public void onChanged(GeneriqueResponse generiqueResponse) {
                if (generiqueResponse == null) return;
                Bundle bundle = new Bundle();
                // Response code "000" goes to SignUpSuccess with the description as
                // "success_message". Any other code, such as "101", shows the description as
                // "err_message" in an ErrorFragment.
                switch (generiqueResponse.getResponseCode()) {
                    case "000":
                        dialogProgress.dismiss();
                        bundle.putString("success_message", generiqueResponse.getResponseDescription());
                        // navController is assigned in onViewCreated, so this branch relies on the
                        // view having been created before a response arrives.
                        navController.navigate(R.id.SignUpSuccess, bundle, null);
                        break;
                    default: {
                        dialogProgress.dismiss();
                        bundle.putString("err_message", generiqueResponse.getResponseDescription());
                        ErrorFragment errorFragment = new ErrorFragment();
                        errorFragment.setArguments(bundle);
                        activity.showFragment(errorFragment);
                    }
                }

            }
        });
        signUpViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String err_message) {
                // Dismisses even for the empty string, which is the "no error" value written back
                // below.
                dialogProgress.dismiss();
                if (!err_message.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("err_message", err_message);
                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setArguments(bundle);
                    activity.showFragment(errorFragment);
                    // Resetting to "" means a later re-delivery of the latest value, for example
                    // to a new observer, hits the empty check and shows nothing.
                    signUpViewModel.setErrorMessage("");

                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The binding is kept in a field because onViewCreated and the click handlers read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_up_recap_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is looked up from the activity's nav host by id, not from this
        // fragment's view.
        navController = Navigation.findNavController(activity, R.id.nav_home_fragment);


        activity.showHeaderFragment(5, 4);
        binding.firstNameValue.setText(signUpViewModel.getSignUpModel().getFirstname());
        binding.lastNameValue.setText(signUpViewModel.getSignUpModel().getLastName());
        // Optional rows (middle name, email, fourth name, directorate) are shown only when their
        // value is non-empty, and hidden with GONE so they take no space.
        if (!signUpViewModel.getSignUpModel().getMiddleName().isEmpty()) {
            binding.middleNameLayout.setVisibility(View.VISIBLE);
            binding.middleNameValue.setText(signUpViewModel.getSignUpModel().getMiddleName());
        } else {
            binding.middleNameLayout.setVisibility(View.GONE);

        }
        if (!signUpViewModel.getSignUpModel().getEmail().isEmpty()) {
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.emailValue.setText(signUpViewModel.getSignUpModel().getEmail());
        } else {
            binding.emailLayout.setVisibility(View.GONE);

        }
        if (!signUpViewModel.getSignUpModel().getFourthName().isEmpty()) {
            binding.fourthNameLayout.setVisibility(View.VISIBLE);
            binding.fourthNameValue.setText(signUpViewModel.getSignUpModel().getFourthName());
        } else {
            binding.fourthNameLayout.setVisibility(View.GONE);

        }
        String idType = signUpViewModel.getSignUpModel().getIdentificationType();
        // Constant-first equals tolerates a null type. "NationalID" shows the national ID label,
        // "PASSPORT" the passport label, and anything else, null included, falls through to the
        // family book label.
        if ("NationalID".equals(idType)) {
            binding.identificationTypeValue.setText(getString(R.string.national_id));
        } else if ("PASSPORT".equals(idType)) {
            binding.identificationTypeValue.setText(getString(R.string.passeport));
        } else {
            binding.identificationTypeValue.setText(getString(R.string.family_book));
        }
        binding.identificationNumberValue.setText(signUpViewModel.getSignUpModel().getIdentificationNumber());
        binding.cityValue.setText(signUpViewModel.getSignUpModel().getCity().getValue());
        binding.birthDateValue.setText(signUpViewModel.getSignUpModel().getBirthDate());
        if (!signUpViewModel.getSignUpModel().getDirectorat().getValue().isEmpty()) {
            binding.directoratLayout.setVisibility(View.VISIBLE);
            binding.directoratValue.setText(signUpViewModel.getSignUpModel().getDirectorat().getValue());
        } else {
            binding.directoratLayout.setVisibility(View.GONE);
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumber phoneNumber = null;
        try {
            // With an empty default region, libphonenumber only accepts numbers in international
            // form. "+12025550123" yields national number 2025550123, while a number without "+"
            // throws and the raw stored string is shown instead.
            phoneNumber = phoneUtil.parse(signUpViewModel.getSignUpModel().getPhoneNumber(), "");
            binding.phoneNumberValue.setText("" + phoneNumber.getNationalNumber());
        } catch (Exception e) {
            binding.phoneNumberValue.setText(signUpViewModel.getSignUpModel().getPhoneNumber());
        }
        binding.cityNameValue.setText(signUpViewModel.getSignUpModel().getCity().getValue());
        binding.cityNameValue.setText(signUpViewModel.getSignUpModel().getBirthPlace());
        binding.addressValue.setText(signUpViewModel.getSignUpModel().getAddress());


        // Next goes through onTermsNextClick, which checks the checkbox. Back goes through
        // onBackClick.
        this.binding.nextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTermsNextClick(view);
            }
        });

        this.binding.backButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });


        // A new dialog is made for each view, unless the activity restored one after a rotation:
        // that one is taken back, so its answer still reaches this screen. Its callback copies the
        // user's choice onto the checkbox, and its URL is filled in later by callWsGetTerms.
        termsDialog = new TermsDialog();
        // Any TermsDialog already in the activity's fragment manager replaces the new one; if
        // several exist, the last one found is kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TermsDialog) termsDialog = (TermsDialog) fragment;
        }
        // The host is reassigned on every view creation so the callback always reaches this view's
        // binding.
        termsDialog.host = isChecked -> onTermsAccepted(isChecked);
        // The terms URL is fetched again each time the view is created.
        callWsGetTerms();
        // On API 24 the link opens an external viewer instead of the dialog, so the dialog's
        // callback never ticks the box; enabling it here lets the user tick it directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            binding.termsCheckBox.setEnabled(true);
        }
        this.binding.termsLink.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTermsLinkClick(view);
            }
        });
        // The underline flag is OR-ed into the existing flags so other paint flags stay set.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


    }

    /**
     * The URL is written by callWsGetTerms and the host callback by onViewCreated;
     * onTermsLinkClick and onTermsAccepted read this field.
     */
    TermsDialog termsDialog;

    private void callWsGetTerms() {
        dialogProgress.show();
        // The result arrives as a plain Object through ResultCallback.
        signUpViewModel.getTermsAndConditionsUrl(2, new ResultCallback() {

            @Override
            public void onResult(Object o) {
                // The cast gives the argument a static type that selects the typed overload below;
                // any other result type throws ClassCastException here.
                this.onResult((ResponseGetTermsAndConditions) o);
            }

            public void onResult(ResponseGetTermsAndConditions response) {
                dialogProgress.dismiss();
                // Stores the URL on whichever dialog termsDialog points to at that moment; the
                // link handler reads it from there.
                termsDialog.url = response.getHtmlTermsAndConditionsUrl();
            }

            @Override
            public void onError(Exception e) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();

                // The error screen shows the exception's localized message.
                bundle.putString("err_message", e.getLocalizedMessage());
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
            }
        });
    }

    /**
     * Static entry points that forward to the private handlers: primary is Next, secondary is
     * Back, tertiary is the terms link.
     */
    public static void onPrimaryClick(SignUpRecap fragment, View view) {
        fragment.onTermsNextClick(view);
    }

    public static void onSecondaryClick(SignUpRecap fragment, View view) {
        fragment.onBackClick(view);
    }

    public static void onTertiaryClick(SignUpRecap fragment, View view) {
        fragment.onTermsLinkClick(view);
    }

    // The screen's own observers of these values show them.
    public static void onCreateCustomerResponse(SignUpRecap fragment, GeneriqueResponse response) {
        fragment.signUpViewModel.setCreateCustomerResponse(response);
    }

    /**
     * An empty message is the observer's "no error" value and only dismisses the loading dialog.
     */
    public static void onErrorMessage(SignUpRecap fragment, String message) {
        fragment.signUpViewModel.setErrorMessage(message);
    }

    /**
     * Moving on needs the checkbox ticked; otherwise a short toast asks for acceptance and the
     * screen stays.
     */
    private void onTermsNextClick(View v) {
        if (binding.termsCheckBox.isChecked()) {
            nextPage();
        } else {
            Toast.makeText(activity, getString(R.string.terms_msg_validation), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View v) {
        // Returns to the previous destination on the navigation back stack.
        navController.popBackStack();
    }

    /**
     * The checkbox mirrors the dialog's answer either way. The dialog is then removed in its own
     * transaction, and commit() schedules the removal rather than running it at once.
     */
    private void onTermsAccepted(boolean isChecked) {
        if (isChecked)
            binding.termsCheckBox.setChecked(true);
        else binding.termsCheckBox.setChecked(false);

        if (termsDialog != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(termsDialog);
            transaction.commit();
        }
    }

    private void onTermsLinkClick(View v) {

        // On API 24 the terms are opened in an external viewer instead of the dialog
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {

            // The URL is the one callWsGetTerms stored on the dialog, so this tap relies on that
            // request having succeeded.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(termsDialog.url));
            startActivity(intent);

        } else if (termsDialog != null) {
            // The isAdded check keeps the same fragment instance from being added a second time,
            // which the fragment manager rejects.
            if (!termsDialog.isAdded()) {
                activity.showFragment(termsDialog);
            } else {
                termsDialog.getDialog();
            }
        }

    }


    private void nextPage() {
        // The OTP screen is opened without arguments.
        navController.navigate(R.id.SignUpOtp, null, null);
    }

}
