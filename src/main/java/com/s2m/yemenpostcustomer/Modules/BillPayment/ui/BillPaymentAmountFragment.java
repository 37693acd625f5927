/*
 * Collects the payment amount and an optional note for a bill found by the previous inquiry step,
 * then routes either to the summary screen or to an error screen. onCreate reads the prepared
 * request and the inquiry response once from the activity-scoped BillPaymentViewModel, so the bill
 * form step must have set both before this fragment is created. onViewCreated shows the bill id,
 * customer name, balance with currency and biller name, and wires the confirm button to the form
 * validator. On a successful validation the amount text is normalised, range-checked, written into
 * the shared request and compared against the balance.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.EditFormBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillInquiryResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel.BillPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.FormValidator;
import validation.ValidationListener;

public class BillPaymentAmountFragment extends Fragment implements ValidationListener {

    private EditFormBaseBinding binding;
    private PreparedBillRequest request;
    private BillPaymentViewModel billPaymentViewModel;
    private BillInquiryResponse billInquiryResponse;
    private MainActivity activity;
    private NavController navController;
    private User currentUser;
    private FormValidator validator;

    private AlertDialog dialogProgress;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        billPaymentViewModel = new ViewModelProvider(activity).get(BillPaymentViewModel.class);
        // These values are read once here rather than observed, so later changes in the ViewModel
        // are not seen. The request object is updated in place in onValidationSuccess.
        request = billPaymentViewModel.getPreparedBillRequest().getValue();
        billInquiryResponse = billPaymentViewModel.getBillInquiryResponse().getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflaterParam, ViewGroup containerParam, Bundle savedInstanceState) {
        binding = (EditFormBaseBinding) databinding.DataBindingInflater.inflate(inflaterParam, R.layout.bill_payment_amount_fragment_layout, containerParam);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.showHeaderFragment(4, 3);
        Tools.hideKeyboard(activity);
        currentUser = activity.user;
        // The validator checks the bound form's fields and reports back through
        // onValidationSuccess or onValidationError, which is why this fragment registers itself as
        // the listener.
        validator = new FormValidator(binding);
        validator.listener = this;


        binding.labelView.setText(billInquiryResponse.getBillId());
        binding.subtitleView.setText(billInquiryResponse.getCustomerName());
        // The balance is shown as raw text followed by the currency: a balance "1500" with
        // currency "X" displays as "1500 X".
        binding.titleView.setText(billInquiryResponse.getSolde() + " " + billInquiryResponse.getCurrency());
        binding.descriptionView.setText(billPaymentViewModel.getSelectedBiller().getValue().getBillerName());

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }
    private void onConfirmClick(View btnView) {
        submitForm(btnView);
    }
    private void submitForm(View btnView) {
        validator.validate();
    }
    @Override
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);

        String amount = binding.amountEdit.getText().toString();
        // Each character is copied across, with Eastern Arabic and Persian digits shifted down to
        // ASCII. For example, U+0663 (1635) minus 1584 gives 51, which is '3', and U+06F3 (1779)
        // minus 1728 also gives 51.
        char[] convertedNumber = new char[amount.length()];

        for (int i = 0; i < amount.length(); i++) {
            char currentChar = amount.charAt(i);
            if (currentChar >= '\u0660' && currentChar <= '\u0669') {
                // Arabic numerals
                currentChar = (char) (currentChar - 1584);
            } else if (currentChar >= '\u06F0' && currentChar <= '\u06F9') {
                // Persian numerals
                currentChar = (char) (currentChar - 1728);
            }
            convertedNumber[i] = currentChar;
        }

        amount = new String(convertedNumber);
        // Dots are dropped as grouping separators, then a comma becomes the decimal point, so
        // "1.234,5" becomes "1234.5". A lone dot is removed too, so "12.5" parses as 125.
        amount = amount.replace(".", "").replace(",", ".");
        double amountValue = 0;
        try {
            amountValue = Double.parseDouble(amount);
        }
        catch (NumberFormatException exception){
            exception.printStackTrace();
            Toast.makeText(activity, R.string.amount_sup_1, Toast.LENGTH_LONG).show();
            return;
        }

        // Accepted amounts are 1 to 10,000,000 inclusive, so 0.5 and 10000001 are both rejected
        // with a toast.
        if(amountValue<1 || amountValue>10000000){
            Toast.makeText(activity, R.string.amount_sup_1, Toast.LENGTH_LONG).show();
            return;
        }

        // The normalised string is stored, not the parsed double, so the request carries text such
        // as "1234.5".
        request.setAmount(amount);
        request.setMemo(binding.noteEdit.getText().toString());

        // Putting the request back into the shared ViewModel lets the summary screen read the
        // amount and memo.
        billPaymentViewModel.setPreparedBillRequest(request);

        // A balance containing a minus sign, or one smaller than the amount, leads to the error
        // screen with the pay_overdue_amount text. For example, with balance "100" an amount of
        // 150 goes to the error screen and 80 goes to the summary.
        if(billInquiryResponse.getSolde().contains("-")||Double.parseDouble(billInquiryResponse.getSolde())<amountValue){
            Bundle bundle = new Bundle();
            bundle.putString("err_message", activity.getString(R.string.pay_overdue_amount));
            navController.navigate(R.id.errorFragment, bundle, null);
        }else{
            navController.navigate(R.id.billPaymentSummaryFragment, null, null);
        }
    }

    @Override
    public void onValidationError() {

    }



    /**
     * Static entry point that forwards to the private click handler, for callers that hold the
     * fragment and a view but cannot reach the private method.
     */
    public static void onConfirmClick(BillPaymentAmountFragment f, View view) {
        f.onConfirmClick(view);
    }
}
