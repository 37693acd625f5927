/*
 * Shows the bill to be paid and collects a four-digit PIN before sending the payment. onCreate
 * reads the bill inquiry response and prepared request from the activity-scoped
 * BillPaymentViewModel, and onViewCreated fills the summary from them. The pay button builds the
 * PIN, shows a loading dialog and calls payBill. Two LiveData observers close the loop: a payment
 * response opens the success screen with that response in the arguments, and a non-empty error
 * message opens the error screen and clears the PIN fields.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import android.widget.Toast;
import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.BillPaymentBinding;
import app.binding.PinViewBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Biller;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillInquiryResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel.BillPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import androidx.navigation.NavController;

public class BillPaymentSummaryFragment extends Fragment {

    private NavController navController;
    private BillPaymentViewModel billPaymentViewModel;
    /**
     * onPayClick writes the PIN into this shared request, and the payment observer stores the
     * request back into the view model before navigating.
     */
    private PreparedBillRequest request;
    private List<Equipment> wallet;
    /**
     * Each instance has its own dialog, built in onCreate for the current activity.
     */
    private AlertDialog dialogProgress = null;
    private MainActivity activity;
    private BillPaymentBinding binding;
    private String userPhoneNumber = "";
    /**
     * Read once in onCreate. onViewCreated dereferences it without a null check, so an inquiry
     * must have completed before this screen opens.
     */
    private BillInquiryResponse billInquiryResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        // Activity-scoped view model shared across the bill payment screens
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory,
                "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(BillPaymentViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // Uses the default-key prefix plus the qualified class name, giving the same
        // activity-scoped instance that the other bill payment screens resolve.
        billPaymentViewModel = (BillPaymentViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        billInquiryResponse = billPaymentViewModel.getBillInquiryResponse().getValue();
        request = billPaymentViewModel.getPreparedBillRequest().getValue();

        // Registered with the fragment as owner rather than the view's owner, so changes are
        // delivered only once the fragment is started, after binding exists. Every change
        // re-enables the pay button and dismisses the loading dialog.
        billPaymentViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                binding.validationButton.setEnabled(true);
                dialogProgress.dismiss();
                // An empty message means there is nothing to report. After navigating with the
                // text under "err_message", the message is reset to "", which fires this observer
                // again but only re-enables the button and dismisses the dialog. The four PIN
                // fields are then cleared for a new attempt.
                if (!errorMsg.equals("")) {
                    Bundle message = outlined.Statements.bundleOf("err_message", errorMsg);
                    navController.navigate(R.id.errorFragment, message, null);
                    billPaymentViewModel.setErrorMessage("");
                    PinViewBinding pinViewBinding = binding.pinViewLayout;
                    Tools.clearFourFields(pinViewBinding.firstField, pinViewBinding.secondField, pinViewBinding.thirdField, pinViewBinding.fourthField);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BillPaymentBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.bill_payment_summary_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.showHeaderFragment(4, 4);

        // The guard checks the request's biller name, but the text shown is the selected biller's
        // name from the view model.
        if (request.getBillerName() != null)
            binding.billerNameValue.setText(billPaymentViewModel.getSelectedBiller().getValue().getBillerName());

        binding.billerIdValue.setText(billInquiryResponse.getBillId());
        binding.billReferenceLabel.setText(billPaymentViewModel.getSelectedBiller().getValue().getBillerLabel());

        // When a bill id exists, the reference row shows the request's billerName, while its label
        // comes from the selected biller.
        if (billInquiryResponse.getBillId() != null)
            binding.billReferenceValue.setText(request.getBillerName());

        // The balance is held as a string and parsed before formatting with the inquiry's
        // currency, for example "1500" becoming 1500.0.
        if (billInquiryResponse.getSolde() != null)
            binding.billBalanceValue.setText(Tools.formatCurrency(billInquiryResponse.getCurrency(), Double.parseDouble(billInquiryResponse.getSolde())));

        // Unlike the success screen, the amount here is formatted with the inquiry response's
        // currency rather than the request's label.
        if (request.getAmount() != null)
            binding.billAmountValue.setText(Tools.formatCurrency(billInquiryResponse.getCurrency(), Double.parseDouble(request.getAmount())));

        if (request.getMemo() != null)
            binding.billMemoValue.setText(request.getMemo());

        PinViewBinding pinViewBinding = binding.pinViewLayout;
        Tools.setupPinInputs4(pinViewBinding.firstField, pinViewBinding.secondField, pinViewBinding.thirdField, pinViewBinding.fourthField);
        binding.validationButton.setOnClickListener(this::onPayClick);

        // Observed with the view lifecycle, so delivery stops when the view is destroyed. On a
        // non-null response, the helper takes the loading dialog and yields the argument Bundle.
        // The request is written back so the success screen can read it, and the response is
        // stored under "response".
        billPaymentViewModel.getBillPaymentResponse().observe(getViewLifecycleOwner(), new Observer<BillPaymentResponse>() {
            @Override
            public void onChanged(BillPaymentResponse billPaymentResponse) {
                if (billPaymentResponse != null) {
                    Bundle bundle = outlined.Statements.dismissForBundle(dialogProgress);
                    billPaymentViewModel.setPreparedBillRequest(request);
                    bundle.putSerializable("response", billPaymentResponse);
                    navController.navigate(R.id.billPaymentSuccessFragment, bundle, null);
                    // Resetting the value to null means a stale response met on re-observation
                    // falls into the null guard instead of navigating again.
                    billPaymentViewModel.getBillPaymentResponse().setValue(null);
                }
            }
        });
    }

    private void onPayClick(View view) {
        Tools.hideKeyboard(activity);
        PinViewBinding pinViewBinding = binding.pinViewLayout;
        // Proceeds only when validateFourFields accepts all four fields; otherwise a
        // required-fields toast shows and nothing is sent.
        if (Tools.validateFourFields(pinViewBinding.firstField, pinViewBinding.secondField, pinViewBinding.thirdField, pinViewBinding.fourthField)) {
            // The four field texts are appended in order and the last call returns the joined
            // string, so fields 1, 2, 3 and 4 give "1234".
            StringBuilder buf = new StringBuilder();
            outlined.Statements.appendText(pinViewBinding.firstField, buf);
            outlined.Statements.appendText(pinViewBinding.secondField, buf);
            outlined.Statements.appendText(pinViewBinding.thirdField, buf);
            String pinCode = outlined.Statements.appendTextAndJoin(pinViewBinding.fourthField, buf);
            request.setPin(pinCode);
            // Shown before the call so progress is visible while the request runs; the error
            // observer dismisses it if the payment fails.
            dialogProgress.show();
            billPaymentViewModel.payBill(request, billInquiryResponse);
        } else {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Static form of the pay handler that takes the fragment as its first argument and forwards to
     * the instance method.
     */
    public static void onPayClick(BillPaymentSummaryFragment f, View view) {
        f.onPayClick(view);
    }
}
