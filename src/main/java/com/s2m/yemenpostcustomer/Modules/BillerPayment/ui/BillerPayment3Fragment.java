/*
 * Confirmation step of the bill-payment flow: shows the bills ticked on the previous screen and
 * their summed amounts. The ticked bills and payment model arrive in the arguments, and
 * BillConfirmAdapter displays the bills. setTotal adds up each bill's paid amount and fee and
 * keeps the grand total. The submit button forwards the bills, the model and that total to the PIN
 * screen. Errors posted to the shared view model open the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.app.AlertDialog;
import android.content.Context;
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

import network.CallExecutor;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.adapter.BillConfirmAdapter;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.CheckedTotalsBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillerPayment3Fragment extends Fragment  {

    private NavController navController;
    private BillerPaymentViewModel billerPaymentViewModel;
    private MainActivity activity;
    private User currentUser;
    private CheckedTotalsBinding binding;

    private BillConfirmAdapter mAdapter;
    String currency = "YER";
    private AlertDialog dialogProgress;
    private List<BillPresentment> billItemsChecked=new ArrayList<>();
    private BillPaymentModel billPaymentModel;
    /**
     * Boxed total computed by setTotal. It is null until setTotal runs.
     */
    Double newTotalToPay;


    public BillerPayment3Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        Tools.hideKeyboard(activity);

        // Same activity-scoped view model as the other steps, so an error posted during an earlier
        // step can reach this observer.
        billerPaymentViewModel = new ViewModelProvider(activity).get(BillerPaymentViewModel.class);
        billerPaymentViewModel.getErrorMessage().observe(this, this::showErrorMessage);

        if (getArguments() != null) {
            // Unchecked cast of the list serialized by the previous screen under the same key.
            billItemsChecked = (List<BillPresentment>) getArguments().getSerializable("billItemsChecked");
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biller_payment3, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentUser = activity.user;

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        currentUser = activity.user;

        binding.submitBtn.setOnClickListener(this::proceedToNext);
        Context mContext = getContext();
        CallExecutor.prepareRecycler(binding.recyclerView);

        // setTotal runs only when a list arrived. With no list, newTotalToPay stays null.
        if (billItemsChecked != null) {
            mAdapter = new BillConfirmAdapter(billItemsChecked);
            binding.recyclerView.setAdapter(mAdapter);

        setTotal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
        // Refreshes the rows when returning to this screen, since the adapter holds the same bill
        // objects that other screens can change.
        mAdapter.notifyDataSetChanged();
    }

    public static void onValueChanged(BillerPayment3Fragment fragment, String errorMessage) {
        fragment.showErrorMessage(errorMessage);
    }

    private void showErrorMessage(String errorMessage) {
        if (!errorMessage.equals("")) {
            Bundle bundle = Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            billerPaymentViewModel.setErrorMessage("");
        }
    }

    private void proceedToNext(View view) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("billItemsChecked", (Serializable) billItemsChecked);
            bundle.putSerializable("billPaymentModel", billPaymentModel);
        // putDouble unboxes newTotalToPay, so it depends on setTotal having run in onViewCreated.
        bundle.putDouble("totalToPay",newTotalToPay);
            navController.navigate(R.id.fragment_biller_payment4, bundle, null);

    }

    /**
     * Sums getPayedAmount and getFeeAmount over the ticked bills. For example, amounts 1000 and
     * 500 with fees 50 and 25 give 1,500.00, 75.00 and 1,575.00 YER. An empty list shows 0.00 for
     * all three.
     */
    private void setTotal() {
        Double subTotal = 0.0;
        Double fees = 0.0;
        newTotalToPay = 0.0;
        for (BillPresentment i : billItemsChecked) {
            subTotal += i.getPayedAmount();
            fees += i.getFeeAmount();
        }
        newTotalToPay = subTotal + fees;
        binding.totalCheckedAmountTv.setText(String.format(Locale.US, "%,3.02f", (subTotal))+" "+currency);
        binding.totalCheckedFeeTv.setText(String.format(Locale.US, "%,3.02f", (fees))+" "+currency);
        binding.totalToPayTv.setText(String.format(Locale.US, "%,3.02f", (newTotalToPay))+" "+currency);
    }

    public static void onNextClicked(BillerPayment3Fragment f, View view) {
        f.proceedToNext(view);
    }
}
