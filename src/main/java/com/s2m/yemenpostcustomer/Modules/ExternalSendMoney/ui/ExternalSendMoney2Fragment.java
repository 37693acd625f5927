/*
 * Second step of an external money transfer: it reads the transfer built in earlier steps from the
 * activity-scoped SendMoneyViewModel, fills a summary (account type, sender phone, balance,
 * beneficiary fields, amount, memo, fees), and asks for a four-digit secret code twice. The submit
 * button runs a FormValidator, whose success callback hides the keyboard and calls toNextStep.
 * toNextStep compares the two entries and, when they match, stores the code on the shared transfer
 * and navigates to the third step. The signed-in user arrives through an observer registered in
 * onCreate and removed in onDestroy, and onViewCreated expects currentUser to be set by then.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.TransferDetailsBinding;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import validation.FormValidator;
import validation.ValidationListener;

public class ExternalSendMoney2Fragment extends Fragment implements ValidationListener {

    SendMoneyViewModel sendMoneyViewModel;
    TransferDetailsBinding binding;
    MainActivity activity;
    /**
     * Holds the concatenated first code from the latest toNextStep call.
     */
    String secretCode;

    AccountViewModel accountViewModel;
    NavController navController;

    private User currentUser;
    /**
     * Replaced in onViewCreated by the view model's selected item, so writes here normally reach
     * the same object the other steps read.
     */
    private SendMoney sendMoney = new SendMoney();
    /**
     * Kept in a field so onDestroy can remove this exact instance; it is registered against the
     * activity's lifecycle, which outlives this fragment.
     */
    private final Observer<User> userObserver = user -> currentUser = user;

    public static void onUserChanged(ExternalSendMoney2Fragment fragment, User user) {
        fragment.currentUser = user;
    }

    /**
     * The arguments bundle is empty; all step data comes from the shared view models instead.
     */
    public static ExternalSendMoney2Fragment newInstance() {
        ExternalSendMoney2Fragment fragment = new ExternalSendMoney2Fragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    public static void onCancelClick(FormValidator formValidator, View view) {
        formValidator.validate();
    }

    public static void onButtonClick(ExternalSendMoney2Fragment fragment, View view) {
        fragment.navController.navigateUp();
    }

    public static void onUserLoaded(ExternalSendMoney2Fragment fragment, User user) {
        fragment.currentUser = user;
    }

    /**
     * Builds each code by appending four digit fields in order, so "1","2","3","4" gives "1234";
     * an empty field adds nothing, and two fully blank groups both give "" and compare equal.
     */
    private void toNextStep() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(binding.secretBinding.digit1.getText().toString());
        stringBuilder.append(binding.secretBinding.digit2.getText().toString());
        stringBuilder.append(binding.secretBinding.digit3.getText().toString());
        stringBuilder.append(binding.secretBinding.digit4.getText().toString());
        secretCode = stringBuilder.toString();

        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(binding.otpView.digit1.getText().toString());
        stringBuilder2.append(binding.otpView.digit2.getText().toString());
        stringBuilder2.append(binding.otpView.digit3.getText().toString());
        stringBuilder2.append(binding.otpView.digit4.getText().toString());
        String secretCode2 = stringBuilder2.toString();


        // Both entered codes must match before moving on
        if (!secretCode.equals(secretCode2)) {
            // On a mismatch only this view is made visible; the entered digits stay and nothing
            // navigates.
            binding.beneficiaryPhone.setVisibility(View.VISIBLE);
        } else {
            // Writes the code onto the view model's selected transfer, which the third step reads
            // back through getSelectItem.
            sendMoneyViewModel.getSelectItem().getValue().setSecretCode(secretCode);
            sendMoney.setSecretCode(secretCode);
            navController.navigate(R.id.action_externalSendMoney2Fragment_to_externalSendMoney3Fragment, null, null);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();

        // Scoping both view models to the activity gives every step of the flow the same instances
        // and therefore the same transfer data.
        sendMoneyViewModel = new ViewModelProvider(activity).get(SendMoneyViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);

        accountViewModel.getUserLiveData().observe(activity, userObserver);


    }

    @Override
    public void onDestroy() {
        // Required because the observer is bound to the activity; without removal it would keep
        // writing into this destroyed fragment.
        accountViewModel.getUserLiveData().removeObserver(userObserver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TransferDetailsBinding) DataBindingInflater.inflate(inflater, R.layout.external_sendmoney2_fragment_layout, container);
        return binding.getRoot();
    }


    @Override
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    @Override
    public void onValidationError() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 2);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        // Expects the previous step to have set the selected item, since every summary line below
        // dereferences it.
        sendMoney = sendMoneyViewModel.getSelectItem().getValue();


        String balanceCur = Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), sendMoney.getEquipment().getBalance());

        // The raw type is shown by default; WALLET, BANK_ACCOUNT and CARD, matched
        // case-insensitively, are replaced by upper-cased localized strings, and any other type
        // keeps its raw text.
        binding.accType.setText(sendMoney.getEquipment().getType());
        if (sendMoney.getEquipment().getType().equalsIgnoreCase("WALLET")) {
            binding.accType.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
        } else if (sendMoney.getEquipment().getType().equalsIgnoreCase("BANK_ACCOUNT")) {
            binding.accType.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
        } else if (sendMoney.getEquipment().getType().equalsIgnoreCase("CARD")) {
            binding.accType.setText(getContext().getResources().getString(R.string.card).toUpperCase());
        }

        binding.accNumber.setText(currentUser.getPhone());


        if (network.AppConfig.showBalance) {
            binding.accBalance.setText(balanceCur);
        } else {
            // Mask everything but the last four characters
            int length = balanceCur.length() - 4;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                stringBuilder.append("*");
            }
            String s = Tools.applyPattern(balanceCur, stringBuilder.toString() + balanceCur.substring(balanceCur.length() - 4));
            binding.accBalance.setText(s);
        }

        binding.beneficiaryId.setText(sendMoney.getBeneficiaryName());
        binding.beneficiaryName.setText(sendMoney.getBeneficiaryPhone());
        binding.personName.setText(sendMoney.getIdentificationNumber());


        binding.amount.setText(Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), sendMoney.getAmount()));
        binding.errorView.setText(sendMoney.getMemo());

        String formattedFess = "";
        try {
            // Fees are stored as text in the view model; if that text is not numeric, the
            // exception is only logged and the bill field shows an empty string.
            Double fees2 = Double.valueOf(sendMoneyViewModel.getSelectItemFees().getValue());
            formattedFess = Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), fees2);
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

        binding.bill.setText(formattedFess);


        Tools.setupPinInputs4(binding.secretBinding.digit1, binding.secretBinding.digit2, binding.secretBinding.digit3, binding.secretBinding.digit4);


        Tools.setupPinInputs4(binding.otpView.digit1, binding.otpView.digit2, binding.otpView.digit3, binding.otpView.digit4);


        // The listener is set before any click, so validate reports back through
        // onValidationSuccess or onValidationError; the latter does nothing and leaves the screen
        // unchanged.
        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;

        binding.submitBtn.setOnClickListener(view1 -> formValidator.validate());

        // Going back does not store either code on the transfer.
        binding.backBtn.setOnClickListener(view1 -> navController.navigateUp());


    }

}
