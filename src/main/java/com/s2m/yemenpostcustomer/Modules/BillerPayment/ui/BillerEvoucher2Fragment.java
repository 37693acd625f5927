/*
 * Summary screen for buying an e-voucher. It shows the details and the wallet card from the
 * BillPaymentModel passed in the arguments, collects a four-field code and asks the
 * activity-scoped BillerPaymentViewModel to pay. Results come back through two LiveData streams:
 * an error message leads to the error screen, and a payment response leads to the success screen.
 * onCreate fetches the activity, the view model and the model, and onViewCreated reads all three.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractSummaryBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import drawables.EquipmentBackgrounds;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import androidx.navigation.NavController;

import network.AppConfig;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class BillerEvoucher2Fragment extends Fragment {

    private AbstractSummaryBinding binding;

    private NavController navController;
    private BillPaymentModel billPaymentModel;
    private BillerPaymentViewModel billerPaymentViewModel;
    private MainActivity activity;
    private User currentUser;
    /**
     * Each onCreate makes it with a dialog bound to the current activity.
     */
    private AlertDialog dialogProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // The loading dialog is bound to the activity captured just above, so getActivity() must
        // already return a MainActivity here, or the cast fails.
        dialogProgress = Tools.createLoadingDialog(activity);

        // resolve the view model shared with the activity
        MainActivity owner = this.activity;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        // The store and the factory come from the activity, not the fragment. So every screen that
        // resolves the view model this way shares one BillerPaymentViewModel instance, and its
        // LiveData values survive navigation between these screens.
        CreationExtras defaultCreationExtras = outlined.Statements.creationExtras(owner, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelResolver = outlined.Statements.createProvider(defaultCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillerPaymentViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(viewModelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key prefix plus the canonical name is the default key that ViewModelProvider uses,
        // so this lookup returns the same instance that a plain class lookup on the activity gets.
        billerPaymentViewModel = (BillerPaymentViewModel) viewModelResolver.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // billPaymentModel stays null when there are no arguments, and onViewCreated reads it
        // without a check, so the navigating screen must pass it under the key billPaymentModel.
        if (getArguments() != null) {
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
        }

        // reset the error message
        billerPaymentViewModel.setErrorMessage("");
        // set errorMessage observer
        billerPaymentViewModel.getErrorMessage().observe(this, message -> handleErrorMessage(message));

        // reset the success value
        billerPaymentViewModel.setSuccess(false);


    }

    /**
     * Runs for each error-message value. onCreate resets the message to an empty string, so that
     * first delivery only re-enables the button and hides the dialog. The observer follows the
     * fragment lifecycle, so it first fires once the fragment has started, after binding and
     * navController are set.
     */
    void handleErrorMessage(String message) {
        binding.validateButton.setEnabled(true);
        dialogProgress.dismiss();
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.bundleOf("err_message", message);
            // Code 312 clears the entered code and resets the stored error code so it does not
            // affect the next error. Any other code adds the AppConfig go_home value to the bundle
            // for the error screen.
            if (billerPaymentViewModel.getErrorCodePayment().getValue().equals("312")) {
                Tools.clearFourFields(binding.include1.firstField, binding.include1.secondField, binding.include1.thirdField, binding.include1.fourthField);
                billerPaymentViewModel.setErrorCodePyment("");

            } else {
                bundle.putString("go_home", AppConfig.goHome);


            }

            navController.navigate(R.id.errorFragment, bundle, null);
            // Clearing the message after navigating stops the LiveData from replaying the same
            // error, and navigating again, when this screen is shown again.
            billerPaymentViewModel.setErrorMessage("");
            Tools.clearFourFields(binding.include1.firstField, binding.include1.secondField, binding.include1.thirdField, binding.include1.fourthField);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater, R.layout.biller_evoucher_summary_fragment, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentUser = activity.user;
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        viewPagerConfiguration();
        // Each summary row is filled only when its checked value is non-null; otherwise the row
        // keeps its current text.
        if (billPaymentModel.getServiceType() != null)
            binding.operatorNameValue.setText(billPaymentModel.getServiceTypeName());
        if (billPaymentModel.getBillNo() != null)
            binding.phoneNumberValue.setText(billPaymentModel.getBillingNo());
        if (billPaymentModel.getDenominationVoucher().getDenoName() != null)
            binding.denominationValue.setText(billPaymentModel.getDenominationVoucher().getDenoName());
        if (billPaymentModel.getFees() != null)
            binding.feesValue.setText(billPaymentModel.getFees());
        if (billPaymentModel.getDenominationVoucher().getDenoVal() != null)
            binding.amountValue.setText(billPaymentModel.getDueAmount()+" "+billPaymentModel.getSelectedEquipment().getCurrencyAlphaCode());

        Tools.setupPinInputs4(binding.include1.firstField, binding.include1.secondField, binding.include1.thirdField, binding.include1.fourthField);
        binding.validateButton.setOnClickListener(v -> {

            // If any of the four fields fails validation, a toast is shown and no request is sent.
            // The button is re-enabled so the user can try again.
            if (!Tools.validateFourFields(binding.include1.firstField, binding.include1.secondField, binding.include1.thirdField, binding.include1.fourthField)) {

                outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
                binding.validateButton.setEnabled(true);
                return;
            }

            // The code is assembled from the four fields, first to fourth, through one
            // StringBuilder, and the last helper returns the joined string.
            StringBuilder code = new StringBuilder();

            outlined.Statements.appendText(binding.include1.firstField, code);

            outlined.Statements.appendText(binding.include1.secondField, code);

            outlined.Statements.appendText(binding.include1.thirdField, code);

            String codeString = outlined.Statements.appendTextAndJoin(binding.include1.fourthField, code);
            dialogProgress.show();
            billerPaymentViewModel.denominationPayment(billPaymentModel, codeString);
            // The button is disabled after sending, so a second tap cannot submit the same payment
            // again. handleErrorMessage re-enables it, and on success the screen navigates away.
            binding.validateButton.setEnabled(false);
        });

        // The shared view model may still hold the response from an earlier payment. Clearing it
        // before observing stops that old value from being delivered at once and opening the
        // success screen.
        billerPaymentViewModel.setBillPaymentResponse(null);
        billerPaymentViewModel.getBillPaymentResponse().observe(getViewLifecycleOwner(), response -> {
            if(response!=null) {
                handlePaymentSuccess(response);
            }
        });
    }

    void handlePaymentSuccess(BillerPaymentResponse response) {

        if (response != null) {
             dialogProgress.dismiss();

            Bundle bundle = new Bundle();

            bundle.putSerializable("response", response);
            bundle.putSerializable("billPaymentModel", billPaymentModel);

            navController.navigate(R.id.eVoucher_success_fragment, bundle, null);
            // reset the success value
            billerPaymentViewModel.setSuccess(false);
        }
    }


    // fill the card of the selected equipment

    private void viewPagerConfiguration() {

        // get the selected equipment
        Equipment currentEquipment = billPaymentModel.getSelectedEquipment();
        if (currentEquipment != null) {

            // The card background depends on the equipment type. The hint shows the upper-cased
            // wallet label, and the value shows the user's phone when a user is set.
            binding.include2.rowLayout.setBackground(EquipmentBackgrounds.getBackground(activity,currentEquipment.getType(), 1));
            int currencyAlphaCode = AppConfig.languageIndex;
            binding.include2.hintText.setText(activity.getResources().getString(R.string.wallet).toUpperCase());
            if(currentUser != null)
                binding.include2.valueText.setText(currentUser.getPhone());
            Double balanceCurrency = currentEquipment.getBalance();

            // get the string balance
            String balanceParseType = Tools.formatCurrency(currentEquipment.getCurrencyAlphaCode(), balanceCurrency);
            if (AppConfig.showBalance) {

                binding.include2.labelText.setText(balanceParseType);
            } else {

                // When AppConfig.showBalance is off, the balance is masked: the last four
                // characters are kept and each earlier character becomes an asterisk. For example,
                // "12,345.67" (9 characters) becomes "*****5.67" before applyPattern. The
                // formatted string needs at least four characters, or substring throws
                // StringIndexOutOfBoundsException.
                int balanceLength = balanceParseType.length();
                // hide the first {balanceLength - 4} digits
                StringBuilder balanceHidden = new StringBuilder();
                for (int i = 0; i < (balanceLength - 4); i++) {

                    balanceHidden.append("*");
                }

                // adding the last four digits of the balance
                String finalBalance = balanceHidden + balanceParseType.substring(balanceParseType.length() - 4);
                binding.include2.labelText.setText(Tools.applyPattern(balanceParseType, finalBalance));
            }
        }

    }

    /**
     * Lets code that holds only the fragment trigger submission. It runs the validate button's
     * click listener, so the same validation and duplicate-tap guard apply.
     */
    public static void onSubmitClick(BillerEvoucher2Fragment f, View view) {
        f.binding.validateButton.callOnClick();
    }
}
