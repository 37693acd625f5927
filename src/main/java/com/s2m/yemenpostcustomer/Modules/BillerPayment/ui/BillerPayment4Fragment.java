/*
 * Final step of the bill-payment flow: collects a four-digit PIN and submits the payment through
 * the shared BillerPaymentViewModel. The bills, payment model and total come from the confirmation
 * screen's arguments. payBill validates and joins the PIN fields, shows the progress dialog,
 * disables the submit button and calls getBillPayment. The result comes back through the view
 * model's LiveData. A non-null BillerPaymentResponse leads to the success screen, and a non-empty
 * error message leads to the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.AppConfig;

import app.binding.ActionBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class BillerPayment4Fragment extends Fragment {

    private AlertDialog dialogProgress;
    private NavController navController;
    private BillerPaymentViewModel billerPaymentViewModel;
    private MainActivity activity;
    private User currentUser;
    private ActionBaseBinding binding;
    private List<BillPresentment> billItemsChecked=new ArrayList<>();
    private BillPaymentModel billPaymentModel;
    String currency = "YER";
    private ViewPager2 mPager;
    private Equipment selectedEquipment;
    private Double totalToPay;

    public BillerPayment4Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        Tools.hideKeyboard(activity);

        billerPaymentViewModel = new ViewModelProvider(activity).get(BillerPaymentViewModel.class);
        // Clearing the shared error before observing keeps a message left by an earlier step from
        // firing the error screen as soon as the observer attaches.
        billerPaymentViewModel.setErrorMessage("");
        billerPaymentViewModel.getErrorMessage().observe(this, this::showErrorMessage);

        if (getArguments() != null) {
            billItemsChecked = (List<BillPresentment>) getArguments().getSerializable("billItemsChecked");
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
            // Bundle.getDouble returns 0.0 when the key is absent.
            totalToPay = getArguments().getDouble("totalToPay");
        }

        // Nulling the stored response first means the observer's initial delivery is ignored by
        // showPaymentResult, instead of replaying a previous payment's result straight into the
        // success screen.
        billerPaymentViewModel.setBillPaymentResponse(null);
        billerPaymentViewModel.getBillPaymentResponse().observe(this, this::showPaymentResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biller_payment4, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentUser = activity.user;
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // The actionButton only navigates up, while the cancelButton submits the payment.
        binding.actionButton.setOnClickListener(this::goBack);

        binding.cancelButton.setOnClickListener(this::payBill);

        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);

    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    void showErrorMessage(String errorMessage) {
        if (!errorMessage.equals("")) {
            // Re-enables submission, which payBill disabled while the request was pending.
            binding.cancelButton.setEnabled(true);
            Bundle bundle = Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            // on error 312 only the PIN is cleared; any other error sends the user home
            if(billerPaymentViewModel.getErrorCodePayment().getValue().equals("312")) {
                Tools.clearFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);

                billerPaymentViewModel.setErrorCodePyment("");

            }else{
                bundle.putString("go_home", AppConfig.goHome);
            }
            // Both branches clear the PIN fields and reset the shared error to "" so the message
            // is not delivered again.
            navController.navigate(R.id.errorFragment, bundle, null);
            billerPaymentViewModel.setErrorMessage("");
            Tools.clearFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
        }
    }

    void showPaymentResult(BillerPaymentResponse paymentResponse) {

        if (paymentResponse != null) {
            // Dismissing the dialog here and in errorBundle closes the spinner opened by payBill
            // on either outcome.
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putSerializable("billPaymentResponse", paymentResponse);
            bundle.putSerializable("billPaymentModel", billPaymentModel);
            bundle.putDouble("totalToPay",totalToPay);
            navController.navigate(R.id.fragment_biller_payment_success, bundle, null);
            // Resets a success flag in the shared view model after leaving for the success screen.
            billerPaymentViewModel.setSuccess(false);
        }
    }

    void goBack(View view) {
        navController.navigateUp();
    }

    void payBill(View view) {
        Tools.hideKeyboard(activity);

        // The request is sent only when validateFourFields accepts all four PIN fields. Otherwise
        // a toast asks for the required fields.
        if (Tools.validateFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField)) {
            StringBuilder strBuild = new StringBuilder();
            Statements.appendText(binding.pinView.firstField, strBuild);
            Statements.appendText(binding.pinView.secondField, strBuild);
            Statements.appendText(binding.pinView.thirdField, strBuild);
            // The string returned after appending the fourth field is what goes to getBillPayment
            // as its last argument.
            String fourthFieldText = Statements.appendTextAndJoin(binding.pinView.fourthField, strBuild);
            dialogProgress.show();
            // Disabling the submit button until a result or error arrives prevents a second
            // payment request from a repeated tap.
            binding.cancelButton.setEnabled(false);
            billerPaymentViewModel.getBillPayment(billPaymentModel,billItemsChecked,totalToPay,fourthFieldText);
        } else {
            Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            binding.cancelButton.setEnabled(true);
        }
    }
}
