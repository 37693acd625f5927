/*
 * Shows a summary of the pending transfer held as the selected item in the activity-scoped
 * SendMoneyViewModel, and asks the user to type a four-digit code twice. The summary covers the
 * paying equipment with its balance, the beneficiary, the amount and the fees. onCreate must run
 * before onViewCreated, because it sets the activity and both view models that the later code
 * reads. A form validator guards the submit button and reports back through onValidationSuccess.
 * toNextStep then compares the two codes and, when they match, stores the code on the selected
 * item and moves to SendMoney3Fragment. The current user is kept only so a wallet's phone number
 * can be shown.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener2;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui.FragmentObserver;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.SendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;

import drawables.EquipmentBackgrounds;

import androidx.navigation.NavController;

import app.binding.SummaryDetailsBinding;

import validation.FormValidator;
import validation.ValidationListener;

public class SendMoney2Fragment extends Fragment implements ValidationListener {


    /**
     * Replaced in onViewCreated by the view model's selected item, so this initial instance is
     * never displayed.
     */
    private SendMoney sendMoney = new SendMoney();
    private User currentUser;
    MainActivity activity;
    SummaryDetailsBinding binding;

    NavController navController;
    /**
     * Built by toNextStep from the first row of four fields; it is stored on the transfer only
     * when the second row matches.
     */
    String secretCode;
    SendMoneyViewModel sendMoneyViewModel;
    AccountViewModel accountViewModel;
    private FragmentObserver userObserver;

    public static SendMoney2Fragment newInstance() {
        SendMoney2Fragment fragment = new SendMoney2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Both view models are scoped to the activity, so this fragment reads the selected
        // transfer and fees set before it was shown, and SendMoney3Fragment later sees the same
        // objects.
        sendMoneyViewModel = new ViewModelProvider(activity).get(SendMoneyViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        // The observer is registered with the activity and removed in onDestroy. currentUser is
        // assigned only through onUserLoaded.
        userObserver = new FragmentObserver(this,9);
        accountViewModel.getUserLiveData().observe(activity, userObserver);
    }

    @Override
    public void onDestroy() {
        // The observer was registered with the activity as owner, so without this call it would
        // stay active after the fragment is destroyed and keep a reference to it.
        accountViewModel.getUserLiveData().removeObserver(userObserver);
        super.onDestroy();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SummaryDetailsBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.sendmoney2_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 2);
        navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // Requires the selected item to be set before this screen opens, since its equipment is
        // read on the next line.
        sendMoney = sendMoneyViewModel.getSelectItem().getValue();

        Equipment equipment = sendMoney.getEquipment();

        if (equipment != null) {

            // Set Drawable Background based on equipment Type
            binding.equipmentBinding.iconImage.setBackground(EquipmentBackgrounds.getBackground(activity, equipment.getType(), 1));

            StringBuilder mask = new StringBuilder();

            // Equipment types other than these three leave the hint and value texts as the layout
            // defines them.
            switch (equipment.getType()) {

                case "WALLET":
                    binding.equipmentBinding.hintText.setText(activity.getResources().getString(R.string.wallet).toUpperCase());
                    binding.equipmentBinding.valueText.setText(currentUser.getPhone());
                    break;

                case "CARD":

                    binding.equipmentBinding.hintText.setText(activity.getResources().getString(R.string.card).toUpperCase());
                    binding.equipmentBinding.valueText.setText(equipment.getMaskedPan());
                    break;

                case "BANK_ACCOUNT":

                    binding.equipmentBinding.hintText.setText(activity.getResources().getString(R.string.bank_account).toUpperCase());
                    binding.equipmentBinding.valueText.setText(equipment.getId());
                    break;
            }

            Double balanceValue = equipment.getBalance();

            String balance = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balanceValue);

            if (AppConfig.showBalance) {

                binding.equipmentBinding.labelText.setText(balance);
            } else {

                // Hide all but the last four characters of the balance
                for (int i = 0; i < balance.length() - 4; i++) {

                    mask.append("*");
                }

                String finalBalance = mask + balance.substring(balance.length() - 4);

                String balanceSet = Tools.applyPattern(balance, finalBalance);

                binding.equipmentBinding.labelText.setText(balanceSet);
            }
        }

        // The binding's view names do not match their contents: subtitleView gets the beneficiary
        // name, amountView the phone, statusView the ID number, titleView the amount and timeView
        // the fees.
        binding.subtitleView.setText(sendMoney.getBeneficiaryName());
        binding.amountView.setText(sendMoney.getBeneficiaryPhone());
        binding.statusView.setText(sendMoney.getIdentificationNumber());

        Double amountValue = sendMoney.getAmount();
        // Without equipment the amount is shown without a currency.
        String amount = equipment != null ? Tools.formatCurrency(equipment.getCurrencyAlphaCode(), amountValue) : String.valueOf(amountValue);
        binding.titleView.setText(amount);

        binding.noteView.setText(sendMoney.getMemo());

        // Stays empty when the fee string cannot be parsed as a number or when there is no
        // equipment to give a currency.
        String fees = "";

        try {

            Double feesValue = Double.valueOf(sendMoneyViewModel.getSelectItemFees().getValue());

            if (equipment != null) fees = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), feesValue );

        } catch (NumberFormatException e) {

            e.printStackTrace();
        }

        binding.timeView.setText(fees);

        Tools.setupPinInputs4(binding.otpBinding.firstField, binding.otpBinding.secondField, binding.otpBinding.thirdField, binding.otpBinding.fourthField);

        Tools.setupPinInputs4(binding.pinBinding.firstField, binding.pinBinding.secondField, binding.pinBinding.thirdField, binding.pinBinding.fourthField);

        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;

        // The validator's listener is this fragment, so a passing form leads to
        // onValidationSuccess and then toNextStep.
        binding.submitButton.setOnClickListener(new FragmentClickListener2(formValidator, 13));
        binding.cancelButton.setOnClickListener(new FragmentClickListener(this, 9));

        binding.otpBinding.firstField.requestFocus();
    }

    @Override
    public void onValidationSuccess() {

        Tools.hideKeyboard(activity);

        toNextStep();
    }

    @Override
    public void onValidationError() {

    }

    /**
     * Joins the text of the four fields in each row into one string per row. For example, 1,2,3,4
     * gives "1234". The two strings must be equal for the flow to continue.
     */
    private void toNextStep() {

        StringBuilder code = new StringBuilder();
        code.append(binding.otpBinding.firstField.getText()).append(binding.otpBinding.secondField.getText()).append(binding.otpBinding.thirdField.getText());
        secretCode = code.append(binding.otpBinding.fourthField.getText()).toString();

        StringBuilder repeatCode = new StringBuilder();
        repeatCode.append(binding.pinBinding.firstField.getText()).append(binding.pinBinding.secondField.getText()).append(binding.pinBinding.thirdField.getText());

        String confirmedCode = repeatCode.append(binding.pinBinding.fourthField.getText()).toString();

        if (!secretCode.equals(confirmedCode)) {

            // A mismatch only reveals dateView as a message; the fields keep their input and the
            // user stays on this screen.
            binding.dateView.setVisibility(View.VISIBLE);
        } else {

            // The code is set on the LiveData's current value as well as on the local reference,
            // so it is on the shared item even if that value was replaced after onViewCreated.
            sendMoneyViewModel.getSelectItem().getValue().setSecretCode(secretCode);

            sendMoney.setSecretCode(secretCode);

            navController.navigate(R.id.action_sendMoney2Fragment_to_sendMoney3Fragment, null, null);
        }
    }

    /**
     * The stored user supplies the phone number shown for WALLET equipment when the view is built.
     */
    public static void onUserLoaded(SendMoney2Fragment fragment, User user) {

        fragment.currentUser = user;
    }

    /**
     * Starts validation of the bound form. The outcome arrives through the listener callbacks
     * above, not as a return value.
     */
    public static void onConfirmClicked(FormValidator formValidator, View view) {

        formValidator.validate();
    }

    public static void onBackClicked(SendMoney2Fragment fragment, View view) {

        // Goes back one destination and leaves the selected transfer in the shared view model
        // unchanged.
        fragment.navController.navigateUp();
    }


}
