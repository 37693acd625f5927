/*
 * First sign-up screen: it takes a mobile number, checks it with the server and routes either to
 * the OCR step or to an error screen. onCreate gets SignUpViewModel and UserViewModel scoped to
 * the hosting activity, clears stale responses, starts a fresh SignUpModel and observes the check
 * response and error message. onViewCreated wires the form validator, the login link and a watcher
 * on the phone field. A valid submit reaches nextPage, which resets the sign-up data, stores the
 * "+967"-prefixed number, shows a spinner and calls checkCustomer. The observers close that
 * spinner and navigate.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.Modules.SignUp.model.SignUpModel;
import com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel.SignUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.binding.AbstractLoginFormBinding;

import network.AppConfig;

import validation.FormValidator;
import validation.ValidationListener;

/**
 * Receives FormValidator callbacks as its ValidationListener. Only success leads to the server
 * check.
 */
public class SignUpFragment extends Fragment implements ValidationListener {
    private String languageToLoad="";
    private AbstractLoginFormBinding binding;
    private OffLineActivity activity;
    private AlertDialog dialogProgress;
    private NavController navController;
    private SignUpViewModel signUpViewModel;
    private UserViewModel userViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an OffLineActivity, or the cast throws. The view models, dialogs and
        // fragment switching all go through it.
        activity = (OffLineActivity) getActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        // The view models are resolved from the activity's store, with the default key that
        // ViewModelProvider builds from the qualified class name. The same instances are therefore
        // shared with the later sign-up screens in this activity.
        ViewModelResolver provider = new ViewModelResolver(viewModelStore, factory, creationExtras);
        kotlin.reflect.KClass signUpModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SignUpViewModel.class);
        String signUpClassName = signUpModelClass.getQualifiedName();
        // Kotlin reports no qualified name for local or anonymous classes, and without one no key
        // can be formed.
        if (signUpClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        signUpViewModel = (SignUpViewModel) provider.get(signUpModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(signUpClassName));
        ViewModelStore userViewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory userFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras userCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelResolver userProvider = new ViewModelResolver(userViewModelStore, userFactory, userCreationExtras);
        kotlin.reflect.KClass userModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String userClassName = userModelClass.getQualifiedName();
        if (userClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        userViewModel = (UserViewModel) userProvider.get(userModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(userClassName));
        //Clear create customer data and check customer data
        signUpViewModel.getCreateCustomerResponse().setValue(null);
        // Cleared before observing because LiveData hands its current value to a new observer. A
        // response left from an earlier attempt would otherwise navigate at once;
        // handleVerifyResponse returns early on the null.
        signUpViewModel.getCheckCustomerResponse().setValue(null);
        // Only on a fresh start: a screen recreated on the back stack keeps what the later steps filled.
        if (savedInstanceState == null) {
            signUpViewModel.setSignUpModel(new SignUpModel());//Initialize SignUpModel to create new model
        }
        // Bound to the fragment's lifecycle, not the view's, so each observer is registered once
        // per fragment instance and survives view recreation.
        signUpViewModel.getCheckCustomerResponse().observe(this, this::handleVerifyResponse);
        signUpViewModel.getErrorMessage().observe(this, this::handleErrorMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractLoginFormBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.sign_up_fragment_layout, container);
        // Failure to set pan mode is only logged. The view is still returned.
        try {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (Exception e){
            e.printStackTrace();

        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Assumes an AppCompatActivity host with a support action bar. Shown on every resume
        // because other screens may hide it.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_home_fragment);
        activity.showHeaderFragment(5,1);
        // dialogProgress is recreated on every view creation. Both observers dismiss
        // it, so any response or error closes the spinner that nextPage shows.
        dialogProgress = Tools.createLoadingDialog(activity);
        // Underlined so the text reads as a link. Tapping it goes to the login screen.
        binding.messageView.setPaintFlags(binding.messageView.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        binding.messageView.setOnClickListener(this::handleLoginClick);
        // validate() reports back through this fragment's listener methods, and
        // onValidationSuccess runs nextPage.
        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        validator.mode = 1;
        binding.loginButton.setOnClickListener((v)->handleDoneClick(validator,v));
        int x= AppConfig.languageIndex;
        // Checks only the first character typed. Typing "5" into an empty field clears it and
        // shows the toast. Clearing re-triggers this method with length 0, which passes. A longer
        // pasted value such as "57" is not caught here; nextPage rejects it.
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()==1&&!editable.toString().equals("7")){
                    binding.passwordInput.setText("");
                    Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    //----------------------------------------------------------------------------------------------observers
    public static void onVerifyResponse(SignUpFragment fragment, VerifyResponse verifyResponse) {
        fragment.handleVerifyResponse(verifyResponse);
    }

    public static void onErrorMessage(SignUpFragment fragment, String errorMessage) {
        fragment.handleErrorMessage(errorMessage);
    }

    /**
     * Dismisses the spinner first so every outcome closes it. The response code must be non-null
     * because a switch on a null String throws. "000" and "400" both continue to SignUpOCR. Any
     * other code opens ErrorFragment with the description under "err_message".
     */
    private void handleVerifyResponse(VerifyResponse verifyResponse) {
    dialogProgress.dismiss();
        if (verifyResponse==null){
            return;
        }
        switch (verifyResponse.getResponseCode()){
            case "000":
                navController.navigate(R.id.SignUpOCR,null,null);
                break;
            case "400":
                navController.navigate(R.id.SignUpOCR,null,null);
                break;
            default:
                Bundle  bundle=new Bundle();
                bundle.putString("err_message",verifyResponse.getResponseDescription());
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setArguments(bundle);
                activity.showFragment(errorFragment);
                break;
        }
    }
    /**
     * "" means no pending error. errorMessage must be non-null for equals to work. Setting it back
     * to "" after showing keeps a later re-delivery of the same value from opening the error
     * screen again.
     */
    private void handleErrorMessage(String errorMessage) {
        dialogProgress.dismiss();
        if (!errorMessage.equals("")) {
            Bundle bundle=new Bundle();
            bundle.putString("err_message",errorMessage);
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setArguments(bundle);
            activity.showFragment(errorFragment);
            signUpViewModel.setErrorMessage("");
        }
    }
/**
 * The "7" check is repeated here because the watcher inspects only a single typed character.
 * Example: input "771234567" is stored as "+967771234567". The check runs asynchronously and its
 * result arrives through handleVerifyResponse or handleErrorMessage.
 */
private void nextPage() {
    if (binding.passwordInput.getText().toString().startsWith("7")) {
        Tools.hideKeyboard(activity);
        //we need to clear my model
        signUpViewModel.setSignUpModel(new SignUpModel());
        // Clearing the server customer data with the model keeps anything fetched for an earlier
        // number out of this attempt.
        signUpViewModel.setCustomerDataFromWs(null);
        signUpViewModel.getSignUpModel().setPhoneNumber("+967" + binding.passwordInput.getText().toString());//This mobile number after append the country code
        dialogProgress.show();
        signUpViewModel.checkCustomer();
    } else {
        Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
    }
}

    public static void onLoginClick(SignUpFragment fragment, View view) {
        fragment.handleLoginClick(view);
    }

    /**
     * Returns to an existing login screen on the back stack if there is one. Otherwise it opens
     * login and pops back to firstLaunchFragment (kept on the stack), so Back from login lands
     * there.
     */
    private void handleLoginClick(View view) {
        if (!navController.popBackStack(R.id.loginFragment,false))
            navController.navigate(R.id.loginFragment, null, new NavOptions.Builder().setPopUpTo(R.id.firstLaunchFragment, false).build());
    }
    @Override
    public void onValidationSuccess() {
        nextPage();
    }

    @Override
    public void onValidationError() {

    }

    public static void onDoneClick(SignUpFragment fragment, FormValidator validator, View view) {
        fragment.handleDoneClick(validator, view);
    }

    /**
     * Only starts validation. The outcome comes back through onValidationSuccess or
     * onValidationError, and a failure does nothing on this screen.
     */
    private void handleDoneClick(FormValidator validator,View nextView) {
        int x= AppConfig.languageIndex;
        validator.validate();
    }
}
