/*
 * Lets the user pick a payment mode (partial or over) for one presented bill, enter an amount
 * within that bill's limits, and store it on the bill item. onCreate reads the selected bill and
 * the payment model from the arguments. onViewCreated wires the back and submit buttons and builds
 * the mode choices from the bill's allow flags. Picking a mode in the dialog enables the amount
 * field, sets the payment type on the model and shows the limit messages. Submit runs the form
 * validator; onValidationSuccess then checks the limits, writes the amount and navigates up.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PaymentBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Bill;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import validation.FormValidator;
import validation.ValidationListener;

public class BillerPaymentEditFragment extends Fragment implements ValidationListener {
    private MainActivity activity;
    private FormValidator validator;
    private PaymentBaseBinding binding;
    private User currentUser;
    private NavController navController;
    private BillPaymentModel billPaymentModel;
    private BillerPaymentViewModel billerPaymentViewModel;
    List<Bill> billerList = new ArrayList<>();
    /**
     * Replaced by the "SELECTED_ITEM" argument when arguments exist; every limit, flag and the
     * entered amount are read from or written to this object.
     */
    private BillPresentment billItem = new BillPresentment();
    /**
     * Appended after each limit value in the warning messages, for example "<label> 500 YER".
     */
    String currency="YER";
    private List<BillPresentment> billItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Tools.hideKeyboard(activity);

        validator=new FormValidator(binding);
        validator.listener = this;
        billerPaymentViewModel = new ViewModelProvider(activity).get(BillerPaymentViewModel.class);

        if (getArguments() != null) {
            // The same argument bundle also carries the payment model, whose payment type is set
            // once a mode is chosen.
            billItem = (BillPresentment) getArguments().getSerializable("SELECTED_ITEM");
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates bill_payment_edit_amount; every view the other methods touch is reached through
        // this binding.
        binding = (PaymentBaseBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.bill_payment_edit_amount, container);

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentUser = activity.user;
        navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        currentUser = activity.user;
        // The submit button uses this validator, built once the binding exists and set to mode 1;
        // this fragment is its listener, so the result arrives in onValidationSuccess or
        // onValidationError.
        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;

        binding.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.submitButton.setOnClickListener(v -> onValidateClicked(formValidator,v));

        // The amount stays read-only until a mode is chosen in onModeSelected.
        binding.payAmountField.setEnabled(false);
        initModePayment();
    }
    private void onBackClicked(View v) {
        navController.navigateUp();
    }
    private static void onValidateClicked(FormValidator validator, View v) {
        validator.validate();
    }
    @Override
    public void onValidationSuccess() {
        // The form checks pass first, then the bill-specific bounds; only if both pass is the
        // amount stored.
        if(validateHighestLowest()){
            // The raw field text is parsed to a double, so the stored amount is exactly what was
            // typed.
            billItem.setPayedAmount(Double.parseDouble(binding.payAmountField.getText().toString()));
            navController.navigateUp();
        }
    }



    /**
     * On failure nothing happens here and the user stays on the screen.
     */
    @Override
    public void onValidationError() {

    }

    ///mode payment
    private void initModePayment() {
        ArrayList<String> itemModePayment = new ArrayList<>();
        // The partial label is added before the over label, so a dialog position maps to the same
        // order; if neither flag is "Y", the dialog has no items.
        if(billItem.getAllowPart().equalsIgnoreCase("Y")){
            itemModePayment.add(getString(R.string.partial_mode_payment));
        }
        if(billItem.getAllowOver().equalsIgnoreCase("Y")){
            itemModePayment.add(getString(R.string.over_mode_payment));
        }
        String[] arrayModePayment = itemModePayment.toArray(new String[0]);
        // The array is captured once, so later clicks on noteField always offer the same choices.
        binding.noteField.setOnClickListener(v -> showModeDialog(arrayModePayment, v));
    }
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForColorStateLists", "NonConstantResourceId"})
    public static void dispatchModeSelected(BillerPaymentEditFragment fragment, String[] items, ui.ItemSelectListener dialog, View v, int position, CharSequence name) {
        fragment.onModeSelected(items, (MaterialDialog) dialog, v, position, name);
    }

    private void onModeSelected(String [] items, MaterialDialog dialog, View v, int position, CharSequence name) {

        // The chosen label is written into noteField, and the later checks identify the mode by
        // comparing this text with the string resources.
        String selectedMode = items[position];
        binding.noteField.setText(selectedMode);
        binding.payAmountField.setEnabled(true); // Always enabled for editing
        highestLowestToPayWarning();
        binding.warningLayout.setVisibility(View.VISIBLE);
    }

    private void showModeDialog(String[] arrayMode, View view1) {
        MaterialDialog.Builder dialogMode = new MaterialDialog.Builder(getContext());
        dialogMode.title(getString(R.string.mode_payment).toUpperCase());

        dialogMode.items(arrayMode);
        // The dialog's position indexes into the same array that was passed to items, so label and
        // choice stay aligned.
        dialogMode.itemsCallback((dialog, itemView, position, text) -> onModeSelected(arrayMode, dialog, itemView, position, text));

        dialogMode.iconRes(drawables.EquipmentBackgrounds.iconFor(activity));
        dialogMode.limitIconToDefaultSize();
        dialogMode.titleColor(drawables.EquipmentBackgrounds.colorFor(activity));
        dialogMode.show();
    }

    /**
     * The minimum text goes into maxAmountMsg and the maximum into minAmountMsg;
     * validateHighestLowest reddens the same views. A limit that is null shows no message. Setting
     * "P" or "O" on the payment model happens here, each time a mode is picked.
     */
    private void highestLowestToPayWarning() {
        if (binding.noteField.getText().toString().equalsIgnoreCase(getString(R.string.partial_mode_payment))) {
            this.billPaymentModel.setPaymentType("P"); //mode partial
            if (billItem.getLowestToPay() != null) {
                binding.maxAmountMsg.setText(getString(R.string.min_partial_amount) + " " + billItem.getLowestToPay() + " " + currency);
            }
            if (billItem.getHighestToPay() != null) {
                binding.minAmountMsg.setText(getString(R.string.max_partial_amount) + " " + billItem.getHighestToPay() + " " + currency);
            }
        } else if (binding.noteField.getText().toString().equalsIgnoreCase(getString(R.string.over_mode_payment))) {
            this.billPaymentModel.setPaymentType("O"); //mode over
            if (billItem.getHighestToOverPay() != null) {
                binding.minAmountMsg.setText(getString(R.string.max_over_amount) + " " + billItem.getHighestToOverPay() + " " + currency);
            }
        }
    }

    /**
     * Each bound is checked on its own, so several can fail at once. Example: partial mode with
     * lowest 500, highest 2000 and amount 2500 passes the minimum but fails the maximum, turns
     * minAmountMsg red and returns false.
     */
    private boolean validateHighestLowest() {
        boolean check = true;

        // Validate minimum amount when in partial mode
        if (billItem.getLowestToPay() != null &&
                binding.noteField.getText().toString().equalsIgnoreCase(getString(R.string.partial_mode_payment))) {
            if (Double.parseDouble(binding.payAmountField.getText().toString().trim()) < billItem.getLowestToPay()) {
                check = false;
                binding.maxAmountMsg.setTextColor(Color.RED);
            }
        }

        // Validate maximum amount when in partial mode
        if (billItem.getHighestToPay() != null &&
                binding.noteField.getText().toString().equalsIgnoreCase(getString(R.string.partial_mode_payment))) {
            if (Double.parseDouble(binding.payAmountField.getText().toString().trim()) > billItem.getHighestToPay()) {
                check = false;
                binding.minAmountMsg.setTextColor(Color.RED);
            }
        }

        // Validate over payment when in over mode
        if (billItem.getHighestToOverPay() != null &&
                binding.noteField.getText().toString().equalsIgnoreCase(getString(R.string.over_mode_payment))) {
            // In over mode only the upper bound applies; there is no minimum check.
            if (Double.parseDouble(binding.payAmountField.getText().toString().trim()) > billItem.getHighestToOverPay()) {
                check = false;
                binding.minAmountMsg.setTextColor(Color.RED);
            }
        }

        return check;
    }

    /**
     * Static forwarders that let callers outside the class reach the private back, validate and
     * mode-dialog handlers.
     */
    public static void dispatchNavigateUp(BillerPaymentEditFragment f, View view) {
        f.onBackClicked(view);
    }

    public static void dispatchValidatorAction(FormValidator validator, View view) {
        onValidateClicked(validator, view);
    }

    public static void dispatchModeDialog(BillerPaymentEditFragment f, String[] items, View view) {
        f.showModeDialog(items, view);
    }
}
