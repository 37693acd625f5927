/*
 * Second step of the bill-payment flow: lists the bills held in the activity-scoped
 * BillerPaymentViewModel and lets the user tick the ones to pay. BillAdapter reports changes to
 * this fragment through its listener callbacks, which rewrite the three total fields. For service
 * type "B", details from the first bill are also shown. The next button collects the ticked bills
 * and passes them, with the BillPaymentModel from the arguments, to the confirmation screen. If
 * nothing is ticked it opens the error screen instead. Error messages posted to the view model
 * also route to the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import outlined.Statements;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.s2m.yemenpostcustomer.Modules.BillerPayment.adapter.BillAdapter;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.RecyclerListBinding3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillerPayment2Fragment extends Fragment implements BillAdapter.ItemsInteractionListener {

    /**
     * Suffix added after every formatted amount shown on this screen.
     */
    String currency = "YER";
    private AlertDialog dialogProgress;
    private NavController navController;
    private BillerPaymentViewModel billerPaymentViewModel;
    private MainActivity activity;
    private User currentUser;
    private BillAdapter mAdapter;
    private List<BillPresentment> billItems;
    private BillPaymentModel billPaymentModel;
    private List<BillPresentment> billItemsChecked=new ArrayList<>();
    private RecyclerListBinding3 binding;
    private String EVOUCHER="V";
    private String BILLPAYMENT="B";

    String serviceType="";

    /**
     * Locale.US with "%,3.02f" gives comma grouping and two decimals, so 1234.5 shows as "1,234.50
     * YER" whatever the device locale is.
     */
    @Override
    public void onTotalAmountChanged(double amount) {
        binding.paymentAmount4.setText(String.format(Locale.US, "%,3.02f", (amount))+" "+currency);
    }

    @Override
    public void onTotalFeeChanged(double fee) {
        binding.txtTitle.setText(String.format(Locale.US, "%,3.02f", (fee))+" "+currency);
    }

    @Override
    public void onTotalToPay(double toPay) {
        binding.value1.setText(String.format(Locale.US, "%,3.02f", (toPay))+" "+currency);
    }

    /**
     * Opens the edit screen with the tapped bill and the shared payment model, so the edit screen
     * works on the same objects this list holds.
     */
    @Override
    public void onEditbuttonClicked(BillPresentment item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_ITEM",item);
        bundle.putSerializable("billPaymentModel",billPaymentModel);
        navController.navigate(R.id.fragment_biller_payment_edit, bundle, null);

    }

    public BillerPayment2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        Tools.hideKeyboard(activity);
        // Scoping to the activity rather than the fragment makes every step of the flow share one
        // view model instance, which is where the bill list and error messages come from.
        billerPaymentViewModel = new ViewModelProvider(activity).get(BillerPaymentViewModel.class);
        // Observed with the fragment as owner, so the callback stops once this fragment is
        // destroyed.
        billerPaymentViewModel.getErrorMessage().observe(this, this::showErrorMessage);
        if (getArguments() != null) {
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
                // Stays "" when there are no arguments, which sends onViewCreated down the branch
                // that hides the subscription details.
                serviceType=getArguments().getString("serviceTypeBorV");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biller_payment2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        currentUser = activity.user;
        // Reads the current value once instead of observing it, so a bill list posted later is not
        // shown until the view is recreated.
        billItems = billerPaymentViewModel.getBillPresentment().getValue();

        binding.actionBtn.setOnClickListener(this::proceedToNext);

        Context mContext = getContext();
        CallExecutor.prepareRecycler(binding.rvHours);

        // Clears the four detail fields first, so values left from an earlier bill do not remain
        // when the new first bill lacks them.
        binding.paymentAmount3.setText("");
        binding.paymentAmount2.setText("");
        binding.label2.setText("");
        binding.label1.setText("");
        // With a null or empty list no adapter is attached, and the detail layout keeps whatever
        // visibility the layout file gives it.
        if (billItems != null && billItems.size()>0) {
            mAdapter = new BillAdapter(billItems, getContext());
            binding.rvHours.setAdapter(mAdapter);
            mAdapter.setMListener(this);
            // Only the first bill's subscription fields are shown. The layout is hidden first and
            // shown again as soon as any one of the four fields is non-empty.
            if(serviceType.equalsIgnoreCase(BILLPAYMENT)){
                binding.hoursLayout.setVisibility(View.GONE);
                if(billItems.get(0).getSubscribename()!=null && !billItems.get(0).getSubscribename().isEmpty()) {
                    binding.paymentAmount3.setText(billItems.get(0).getSubscribename());
                    binding.hoursLayout.setVisibility(View.VISIBLE);
                    billPaymentModel.setSubscribename(billItems.get(0).getSubscribename());
                }
                if(billItems.get(0).getPackageId()!=null && !billItems.get(0).getPackageId().isEmpty()) {
                    binding.paymentAmount2.setText(billItems.get(0).getPackageId());
                    binding.hoursLayout.setVisibility(View.VISIBLE);
                }
                if(billItems.get(0).getPackageBalance()!=null && !billItems.get(0).getPackageBalance().isEmpty()) {
                    binding.label2.setText(billItems.get(0).getPackageBalance());
                    binding.hoursLayout.setVisibility(View.VISIBLE);
                }
                if(billItems.get(0).getDataBalance()!=null && !billItems.get(0).getDataBalance().isEmpty()) {
                    binding.label1.setText(billItems.get(0).getDataBalance());
                    binding.hoursLayout.setVisibility(View.VISIBLE);
                }
            }else{
                binding.hoursLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    public static void onValueChanged(BillerPayment2Fragment fragment, String errorMessage) {
        fragment.showErrorMessage(errorMessage);
    }

    private void showErrorMessage(String errorMessage) {
        // Resetting the message to "" after navigating stops the shared LiveData from replaying
        // the same error when another observer attaches or this one resumes.
        if (!errorMessage.equals("")) {
            Bundle bundle = Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            billerPaymentViewModel.setErrorMessage("");
        }
    }

    private void proceedToNext(View view) {
        // Cleared on every tap, so tapping next again after coming back does not add the same
        // bills twice.
        billItemsChecked.clear();
        // Iterating an empty list when billItems is null sends the user down the "select at least
        // one bill" branch instead of failing.
        for (BillPresentment item:(billItems != null ? billItems : new ArrayList<BillPresentment>())){
            if(item.isBillChecked()) {
                billItemsChecked.add(item);
            }
        }
        if(!billItemsChecked.isEmpty()) {

            Bundle bundle = new Bundle();
            // The ArrayList is cast to Serializable so it can travel in the bundle to the
            // confirmation screen.
            bundle.putSerializable("billItemsChecked", (Serializable) billItemsChecked);
            bundle.putSerializable("billPaymentModel", billPaymentModel);
            navController.navigate(R.id.fragment_biller_payment3, bundle, null);
        }else{
            Bundle bundle = new Bundle();

            // This branch builds the bundle directly, unlike showErrorMessage, which goes through
            // Statements.errorBundle with the progress dialog.
            bundle.putString("err_message", getContext().getString(R.string.select_min_one_bill));
            navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    @Override
    public void updateItems(double totalAmount,double totalFee,double totalTopay) {
        TextView detailView2 = binding.paymentAmount4;
        detailView2.setText(String.format(Locale.US, "%,3.02f", (totalAmount))+" "+currency);

        TextView detailView3 = binding.txtTitle;
        detailView3.setText(String.format(Locale.US, "%,3.02f", (totalFee))+" "+currency);

        TextView detailView4 = binding.value1;
        detailView4.setText(String.format(Locale.US, "%,3.02f", (totalTopay))+" "+currency);
    }

    /**
     * Static entry point that forwards to the private next-button handler for callers holding a
     * fragment reference.
     */
    public static void onNextClicked(BillerPayment2Fragment f, View view) {
        f.proceedToNext(view);
    }
}
