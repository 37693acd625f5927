/*
 * Contact form reached after a first-login error: it resolves the same activity-scoped
 * UserViewModel as the first-launch screen, fills the phone label and hint from the view model's
 * Contact, and submits the phone, note and amount fields when validation passes. onCreate observes
 * error messages, shown as toasts, and contact data, while onViewCreated wires the continue
 * button, observes the send result and then requests the contact information. A true send result
 * pops back to the first-launch screen; a false one shows a failure toast.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Contact;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import androidx.appcompat.app.AppCompatActivity;

import validation.FormValidator;
import validation.ValidationListener;

import helpers.JsonUtils;

import app.binding.AbstractFormBinding;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;

public class FirstLoginErrorFragment extends Fragment implements ValidationListener {
    private OffLineActivity activity;
    private UserViewModel userViewModel;
    private AbstractFormBinding binding;
    private NavController navController;
    private static AlertDialog dialogProgress;

    public static FirstLoginErrorFragment newInstance() {
        FirstLoginErrorFragment fragment = new FirstLoginErrorFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();
        // Resolve the activity-scoped UserViewModel under its default key
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelResolver resolver = outlined.Statements.createProvider(defaultViewModelCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory,
                defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The default-format key yields the instance already held by the activity, so state set by
        // the first-launch screen is visible here.
        userViewModel = (UserViewModel) resolver.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        userViewModel.getErrorMessage().observe(this, this::displayErrorMessage);
        // Null contacts are skipped by handleContact, so the labels keep their layout text until a
        // value arrives.
        userViewModel.getContact().observe(this, this::handleContact);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingInflater.inflate(inflater, R.layout.first_login_error_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().hide();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_home_fragment);
        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        binding.continueButton.setOnClickListener(view1 -> validate(validator, view1));
        List<String> subjects = new ArrayList<>();
        subjects.add("Subject 1");
        subjects.add("Subject 2");
        subjects.add("Subject 3");
        setSpinnerData(subjects);
        // Bound to the view lifecycle, so this observer is removed when the view is destroyed and
        // a recreated view does not gain a second one, unlike the onCreate observers tied to the
        // fragment.
        userViewModel.getSuccessSendContact().observe(getViewLifecycleOwner(), value -> {
            handleSendContactResult(value);
        });
        // Requested after the observers are in place; the answer reaches updateUI through the
        // getContact observer registered in onCreate.
        userViewModel.getContactInformation();

    }

    private void loginBtnAction() {
    }

    private void setSpinnerData(List<String> data) {

    }


    private void handleContact(Contact contact) {
        if (contact != null) {
            updateUI(contact);
        }
    }

    private void updateUI(Contact contact) {
        binding.phoneLabel.setText(contact.getPhone());
        binding.phoneHint.setText(contact.getPhone());
    }

    private void displayErrorMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onValidationSuccess() {
        // The first argument is always an empty string, followed by the untrimmed phone, note and
        // amount text.
        userViewModel.sendContact(
                "",
                binding.phoneInput.getText().toString(),
                binding.noteInput.getText().toString(),
                binding.amountInput.getText().toString());
    }

    @Override
    public void onValidationError() {
    }

    private static void validate(FormValidator validator, View view) {
        validator.validate();
    }

    private void handleSendContactResult(Boolean value) {
        if (value) {
            // With inclusive set to false, every destination above firstLaunchFragment is popped
            // and that screen ends up on top.
            navController.popBackStack(R.id.firstLaunchFragment, false);
        } else
            Toast.makeText(activity, activity.getText(R.string.operation_failed), Toast.LENGTH_SHORT).show();

    }

    // Static bridge for the shared FragmentClickListener2.
    public static void onValidateClick(FormValidator validator, View view) {
        validate(validator, view);
    }
}
