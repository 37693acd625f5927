/*
 * First screen of password recovery. The user types a local mobile number; after form validation
 * it is prefixed with +967 and stored in the activity-scoped UserInfoViewModel, and the
 * secret-question request starts. Two observers on that shared view model finish the step: a true
 * isLoaded dismisses the loading dialog and navigates to step 2, and a non-empty error message
 * dismisses it and shows an ErrorFragment. Each observer resets its value after acting, so the
 * same event is not handled twice.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.UserInfo;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.viewmodel.UserInfoViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.SearchInputBinding;

import validation.FormValidator;
import validation.ValidationListener;

public class ForgotPasswordStep1Fragment extends Fragment implements ValidationListener {

    private SearchInputBinding binding;
    private UserInfoViewModel userInfoViewModel;
    private OffLineActivity activity;
    private NavController navController;
    private static AlertDialog dialogProgress;



    public ForgotPasswordStep1Fragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();

        // Scoped to the activity, so step 2 gets this same instance and its state outlives this
        // fragment.
        userInfoViewModel = new ViewModelProvider(activity).get(UserInfoViewModel.class);
        // Cleared before observing: the view model may still hold true from an earlier pass, and
        // LiveData delivers the current value on observe, which would jump straight to step 2.
        userInfoViewModel.getIsLoaded().setValue(false);

        // Observed with this fragment as owner, so it is removed when this fragment is destroyed.
        userInfoViewModel.getIsLoaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dialogProgress.dismiss();
                    navController.navigate(R.id.forgotPasswordStep2Fragment, null, (NavOptions) null);
                    // Consumes the stored true so a later observation does not navigate again.
                    userInfoViewModel.getIsLoaded().setValue(false);
                }
            }
        });

        // Scoped to this fragment, like the loaded observer above.
        userInfoViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // An empty string marks an error that was already handled; the reset below sets
                // it, so the next delivery of the value is skipped.
                if (!message.equals("")) {

                    dialogProgress.dismiss();
                    Bundle args = new Bundle();
                    args.putString("err_message", message);

                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setArguments(args);
                    activity.showFragment(errorFragment);
                    userInfoViewModel.setErrorMessage("");
                }
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_step1_fragment_layout,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        actionBar.show();
    }



    @Override
    public void onValidationError() {}

    @Override
    public void onValidationSuccess() {
        // The field holds only the local part; for example, input 771234567 becomes +967771234567.
        StringBuilder finalPhoneNumber = new StringBuilder("+967");
        finalPhoneNumber.append(binding.inputField.getText().toString());
        String phone = finalPhoneNumber.toString();
        if (!phone.isEmpty()) {

            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();

            UserInfo userRequest = new UserInfo();
            userRequest.setPhone(phone);

            // The request goes into the shared view model before the fetch starts; step 2 later
            // reads its UserInfo from getSelected() on that same instance.
            userInfoViewModel.select(userRequest);
            userInfoViewModel.fetchSecretQuestionList();


        }
    }


    /**
     * Starts validation for the given validator; the result comes back through that validator's
     * listener.
     */
    public static void onDismissClick(FormValidator validator, View view) {
        validator.validate();
    }

    /**
     * Pops the host activity's back stack, the same as the close button wired in onViewCreated.
     */
    public static void onCloseClick(ForgotPasswordStep1Fragment fragment, View view) {
        fragment.activity.popBackStack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The isLoaded observer uses this controller, and isLoaded only turns true after a submit,
        // which needs this view, so assigning it here is early enough.
        navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);

        binding.closeButton.setOnClickListener(v ->{
            activity.popBackStack();
        });

        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        binding.submitButton.setOnClickListener(v ->{
            formValidator.validate();
        });



        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Yemeni mobile numbers must start with 7
                if(editable.length() == 1 && !editable.toString().equals("7")) {
                    binding.inputField.setText("");
                    Toast toast = Toast.makeText(activity, R.string.phone_number_start_7,
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });


    }











}
