/*
 * Form for adding a wallet account: it collects a four-digit PIN from four fields and a currency
 * from the user's profile currencies. onCreate gets a fragment-scoped AccountViewModel, resets its
 * success flag, requests the current user and registers observers for success, errors and the
 * loaded user. Loading the user fills the spinner. Submit checks the fields, shows a loading
 * dialog and calls addAccount. Success moves to addAccountSuccessFragment with "ADD", and an error
 * moves to errorFragment.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ProfileCurrency;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PinViewBinding;
import app.binding.SpinnerButtonBinding;

public class AddAccountInformationFragment extends Fragment {

    private SpinnerButtonBinding binding;
    private AccountViewModel accountViewModel;
    private NavController navController;
    private MainActivity activity;
    /**
     * Null until the first submit; each submit replaces it, and the result handlers dismiss
     * whichever one is current.
     */
    private AlertDialog dialogProgress;
    private User currentUser;


    private void handleSubmitClick(View view) {
        validateAction();
    }

    private void handleSuccess(Boolean success) {
        // Only true acts, so the false written in onCreate is ignored when the observer first
        // receives it.
        if (success) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString(AddAccountSuccessFragment.ARG_MESSAGE_DESTINATION, "ADD");
            navController.navigate(R.id.addAccountSuccessFragment, bundle, null);
            Tools.hideKeyboard(activity);
        }
    }

    private void handleErrorMessage(String errorMessage) {
        // An empty string means no error; the message sent on is read back from the view model,
        // then cleared so it is not delivered again.
        if (!errorMessage.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", accountViewModel.getErrorMessage().getValue());
            navController.navigate(R.id.errorFragment, bundle, null);
            accountViewModel.setErrorMessage("");
        }
    }

    private void handleUserLoaded(User user) {
        currentUser = user;
        setSpinnerData();
    }

    private void setSpinnerData() {

        // With a null or empty currency list the spinner gets no adapter, so its selected position
        // stays negative and validateAction refuses to submit.
        if (currentUser.getProfileCurrencies() != null && currentUser.getProfileCurrencies().size() > 0) {

            String[] currenciesAlphaCode = new String[currentUser.getProfileCurrencies().size()];

            // Array index i holds the alpha code of list entry i, so the spinner position maps
            // straight back to the ProfileCurrency in validateAction.
            for (int i = 0; i < currentUser.getProfileCurrencies().size(); i++) {
                currenciesAlphaCode[i] = currentUser.getProfileCurrencies().get(i).getCurAlphCode();
            }
            ArrayAdapter spinnerAdapter = new ArrayAdapter(activity, R.layout.local_spinner_text_black, R.id.textview, currenciesAlphaCode);
            binding.spinner.setAdapter(spinnerAdapter);
            binding.spinner.setSelection(0);

        }
    }

    private void validateAction() {
        PinViewBinding pinViewBinding = binding.pinView;

        // Each of the four fields must be non-empty; no further check on their contents is made
        // here.
        if (pinViewBinding.firstField.getText().toString().equals("") || pinViewBinding.secondField.getText().toString().equals("")
                || pinViewBinding.thirdField.getText().toString().equals("") || pinViewBinding.fourthField.getText().toString().equals("")) {

            Toast.makeText(activity, "Please fill all fields", Toast.LENGTH_SHORT).show();
        } else {
            // The leading "" makes + build a String from the Editable values; fields "1", "2",
            // "3", "4" give "1234".
            String pinCode = "" + pinViewBinding.firstField.getText() + pinViewBinding.secondField.getText() + pinViewBinding.thirdField.getText() + pinViewBinding.fourthField.getText();

            int position = binding.spinner.getSelectedItemPosition();
            // currentUser stays null until the user LiveData emits, so a submit before then stops
            // here.
            if (currentUser == null || position < 0) {
                Toast.makeText(activity, "Please select a currency", Toast.LENGTH_SHORT).show();
                return;
            }
            ProfileCurrency selectedCurrency = currentUser.getProfileCurrencies().get(position);
            // A new loading dialog is created on each submit and stored in the field that
            // the result handlers dismiss.
            dialogProgress = Tools.createLoadingDialog(activity);
            dialogProgress.show();
            // The currency is sent by its identifier rather than its alpha code, and the account
            // type is always "WALLET".
            accountViewModel.addAccount(currentUser, pinCode, selectedCurrency.getCurIde(), "WALLET");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MainActivity) getActivity());
        // Scoped to this fragment, so a new view model comes with each new fragment and shares no
        // state with the activity-scoped one used elsewhere.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // Reset before the observers are attached, so the first value they receive is false.
        accountViewModel.setSuccess(false);
        accountViewModel.getCurrentUser();
        // These observers are bound to this fragment's lifecycle, not to this fragment's view.
        accountViewModel.getSuccess().observe(this, this::handleSuccess);
        accountViewModel.getErrorMessage().observe(this, this::handleErrorMessage);
        accountViewModel.getUserLiveData().observe(this, this::handleUserLoaded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SpinnerButtonBinding) DataBindingUtil.inflate(inflater, R.layout.add_account_information_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any result arrives, since both handlers navigate with it.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        binding.confirmButton.setOnClickListener(this::handleSubmitClick);

        // Each of the four PIN fields gets the digit keypad, and setupPinInputs4 then receives the
        // fields in entry order.
        outlined.Statements.useDigitKeypad(binding.pinView.firstField);
        outlined.Statements.useDigitKeypad(binding.pinView.secondField);
        outlined.Statements.useDigitKeypad(binding.pinView.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinView.fourthField);
        Tools.setupPinInputs4(binding.pinView.firstField,binding.pinView.secondField,binding.pinView.thirdField,binding.pinView.fourthField);
    }

    // Static bridges for the shared listener classes.

    public static void onSubmitClick(AddAccountInformationFragment fragment, View arg) {
        // Each bridge forwards to the matching private handler on the instance it is given.
        fragment.handleSubmitClick(arg);
    }

    public static void onSuccess(AddAccountInformationFragment fragment, Boolean arg) {
        fragment.handleSuccess(arg);
    }

    public static void onErrorMessage(AddAccountInformationFragment fragment, String arg) {
        fragment.handleErrorMessage(arg);
    }

    public static void onUserLoaded(AddAccountInformationFragment fragment, User arg) {
        fragment.handleUserLoaded(arg);
    }
}
