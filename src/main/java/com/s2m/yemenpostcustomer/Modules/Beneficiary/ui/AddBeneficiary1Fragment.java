/*
 * First step of adding a beneficiary. It collects a name plus either a wallet phone number or an
 * account number, depending on the "Equipment" argument. onCreate gets the activity-scoped
 * BeneficiaryViewModel. onViewCreated sets up the visible fields, the validator, the first-digit
 * check and the contact picker. When validation passes, a Beneficiary is built, placed in the view
 * model with select, and the fragment navigates to the second step with the same equipment type.
 * Picking a contact first asks for READ_CONTACTS, then opens the picker, and the chosen number is
 * written into the phone field.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import provider.ViewModelResolver;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import outlined.Statements;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.FormInputBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;
import androidx.core.content.ContextCompat;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import androidx.navigation.NavController;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import validation.FormValidator;
import validation.ValidationListener;

import databinding.DataBindingInflater;

public class AddBeneficiary1Fragment extends Fragment implements ValidationListener {

    /**
     * Filled from the host activity in onViewCreated.
     */
    User currentUser;
    private BeneficiaryViewModel beneficiaryViewModel;
    private MainActivity activity;
    /**
     * Defaults to "Wallet" and is replaced by the "Equipment" argument when arguments are present.
     */
    private String equipmentType = "Wallet";
    private FormInputBinding binding;
    /**
     * Used as both the permission request code and the activity request code, so both callbacks
     * check the same value.
     */
    private static final int PICK_CONTACT_REQUEST = 1;

    /**
     * Gives the fragment an empty bundle, so the argument branch in onViewCreated runs and keeps
     * the "Wallet" default.
     */
    public static AddBeneficiary1Fragment newInstance() {
        AddBeneficiary1Fragment fragment = new AddBeneficiary1Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The phone content type makes the picker return a phone-number row, which
        // onActivityResult then queries for its NUMBER column.
        intent.setDataAndType(Uri.parse("content://contacts"), ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, PICK_CONTACT_REQUEST);
    }

    private void requestContactsPermission() {
        // If the permission is missing, the request result arrives in onRequestPermissionsResult,
        // which opens the picker only when access is granted.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, PICK_CONTACT_REQUEST);
        } else {
            pickContact();
        }
    }

    private void toNextStep(NavController navController) {

        String name = binding.firstInput.getText().toString();
        String accountNumber = binding.thirdInput.getText().toString();
        // The country prefix is added to the local number, so an input of 712345678 becomes
        // +967712345678.
        String phone = "+967" + binding.secondInput.getText().toString();

        // Only the exact value "Account" keeps the account number and clears the phone; any other
        // value keeps the phone and clears the account number.
        if (equipmentType.equals("Account")) {
            phone = "";
        } else {
            accountNumber = "";
        }

        Beneficiary beneficiary = new Beneficiary();
        if (equipmentType.equalsIgnoreCase("Account")) {
            beneficiary.setBeneficiaryType("ACCOUNT_INT");
        } else {
            beneficiary.setBeneficiaryType("WALLET");
        }
        beneficiary.setMobilePhone(phone);
        beneficiary.setAccountNumber(accountNumber);
        beneficiary.setName(name);

        // Puts the draft into the activity-scoped view model before navigating, so the second step
        // can reach it through the same instance.
        beneficiaryViewModel.select(beneficiary);

        Bundle bundle = new Bundle();
        bundle.putString("Equipment", equipmentType);
        navController.navigate(R.id.action_addBeneficiary1Fragment_to_addBeneficiary2Fragment, bundle, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles a successful pick; a cancelled picker leaves the field as it was.
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactUri = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                // Only the first row of the returned contact row is read, for its NUMBER column.
                Cursor cursor = activity.getContentResolver()
                        .query(contactUri, projection, null, null, null);
                cursor.moveToFirst();
                int column = cursor.getColumnIndex
                        (ContactsContract.CommonDataKinds.Phone.NUMBER);

                String number = cursor.getString(column);
                cursor.close();

                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                try {
                    // With an empty region, libphonenumber parses only numbers in international
                    // "+" form. For example, "+967 712 345 678" yields 712345678, while a local
                    // "0712..." number throws and goes to the catch.
                    PhoneNumber phone = phoneUtil.parse(number, "");

                    // Only the national part is written, because toNextStep adds the +967 prefix
                    // itself.
                    binding.secondInput.setText(String.valueOf(phone.getNationalNumber()));

                } catch (Exception e) {
                    // Numbers that cannot be parsed are kept as picked unless they start with a 0
                    if (!number.startsWith("0")) {
                        binding.secondInput.setText(number);
                    }

                }

            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity; the cast fails under any other activity.
        activity = (MainActivity) getActivity();
        // Uses the activity's store and default factory, so the view model outlives this fragment
        // and is shared with other screens of the same activity.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = Statements.creationExtras(activity, viewModelStore, "store", factory, "factory");
        ViewModelResolver provider = Statements.createProvider(extras, "defaultCreationExtras", viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BeneficiaryViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        // Local and anonymous classes have no canonical name, so no key can be formed for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key uses the same DefaultKey prefix as AndroidX ViewModelProvider.get(Class), so
        // code that requests the class normally from the activity gets this same instance.
        beneficiaryViewModel = (BeneficiaryViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field because onViewCreated, the listeners and the static
        // helpers all read its inputs.
        binding = (FormInputBinding) DataBindingInflater.inflate(
                inflater, R.layout.add_beneficiary1_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // If the user denies access or cancels the request, nothing happens; the picker opens
            // only when access is granted.
            case PICK_CONTACT_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact();
                }
                break;
            }
        }
    }

    @Override
    public void onValidationSuccess() {
        // The destination is found from the activity's nav host; the keyboard is hidden after
        // navigation has been requested.
        NavController navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        toNextStep(navController);
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentUser = activity.user;
        Bundle bundle = getArguments();

        // Appends " *" to all three hints, even though only one of the second and third inputs is
        // shown.
        if (AppConfig.markRequiredFields) {
            binding.firstInputLayout.setHint(getString(R.string.benef_full_name) + " *");
            binding.secondInputLayout.setHint(getString(R.string.phoneNumber) + " *");
            binding.thirdInputLayout.setHint(getString(R.string.benef_cmpt) + " *");

        }


        if (bundle != null) {
            // An absent "isAddCalledFromTransfer" flag reads as false, and that value is copied
            // into the shared view model.
            equipmentType = bundle.getString("Equipment", "Wallet");
            boolean isAddCalledFromTransfer = bundle.getBoolean("isAddCalledFromTransfer");
            beneficiaryViewModel.isAddCalledFromTransfer = isAddCalledFromTransfer;
        }


        // The account type shows only the account input; any other type shows only the phone
        // input, which has the contact icon.
        if (equipmentType.equalsIgnoreCase("Account")) {
            binding.thirdInputLayout.setVisibility(View.VISIBLE);
            binding.secondInputLayout.setVisibility(View.GONE);
            binding.labelView.setText(getString(R.string.benef_cmpt));

        } else {
            // name,number
            binding.thirdInputLayout.setVisibility(View.GONE);
            binding.secondInputLayout.setVisibility(View.VISIBLE);
            binding.labelView.setText(getString(R.string.benef_wallet));

        }

        // Validator
        FormValidator formValidator = new FormValidator(binding);
        // With this fragment as listener, a successful validate() call ends in
        // onValidationSuccess.
        formValidator.listener = this;
        formValidator.mode = 1;

        // Action
        binding.actionButton.setOnClickListener(view1 -> {
            if (equipmentType.equals("Account")) {
                formValidator.addRequiredField(binding.thirdInput);
                formValidator.ignoreField(binding.secondInput);
            } else {
                formValidator.addRequiredField(binding.secondInput);
                formValidator.ignoreField(binding.thirdInput);
            }
            formValidator.validate();
        });


        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first digit typed must be 7. Typing 5 clears the field and shows a toast.
                // Clearing the field triggers this check again with length 0, so it does not loop.
                // Pasted text longer than one character is not checked.
                if (editable.length()==1&&!editable.toString().equals("7"))
                {
                    binding.secondInput.setText("");
                    Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();

                }

            }
        });
        // Contact
        binding.secondInputLayout.setEndIconOnClickListener(view2 -> requestContactsPermission());
    }

    @Override
    public void onValidationError() {

    }

    /**
     * A static entry point that starts the same permission-then-pick flow as the end icon.
     */
    public static void onPickContactClick(AddBeneficiary1Fragment f, View view) {
        f.requestContactsPermission();
    }

    /**
     * Applies the same field rules as the action button, but with a validator the caller supplies.
     */
    public static void onSubmitClick(AddBeneficiary1Fragment f, FormValidator formValidator, View view) {
        if (f.equipmentType.equals("Account")) {
            formValidator.addRequiredField(f.binding.thirdInput);
            formValidator.ignoreField(f.binding.secondInput);
        } else {
            formValidator.addRequiredField(f.binding.secondInput);
            formValidator.ignoreField(f.binding.thirdInput);
        }
        formValidator.validate();
    }
}
