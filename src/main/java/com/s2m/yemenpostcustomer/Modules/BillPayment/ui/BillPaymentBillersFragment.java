/*
 * Loads the billers for the current user and lets them pick one to pay. onCreate resets the shared
 * billers LiveData to a private empty sentinel list. onViewCreated shows a progress dialog,
 * requests the billers through the activity-scoped BillPaymentViewModel and observes the result
 * with the view's lifecycle. Each delivered list replaces the recycler's adapter. Tapping a biller
 * stores it as the selected biller in the ViewModel and opens the bill form, passing along the
 * equipmentId this fragment received.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BillersBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Biller;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillPayment.adapter.BillersAdapter;
import com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel.BillPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentBillersFragment extends Fragment {

    private MainActivity activity;
    private NavController navController;
    private User currentUser;
    private BillPaymentViewModel billPaymentViewModel;
    private BillersBinding binding;
    BillersAdapter billersAdapter;
    /**
     * Defaults to "", which the bill form treats the same as having no equipment filter.
     */
    private String equipmentId = "";

    private AlertDialog dialogProgress;
    /**
     * Sentinel that showBillers compares by identity: receiving this exact list means nothing has
     * loaded yet, so the progress dialog stays up.
     */
    private final ArrayList<Biller> noBillers = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;
        billPaymentViewModel = new ViewModelProvider(activity).get(BillPaymentViewModel.class);
        if(getArguments() != null && getArguments().getString("equipmentId") != null )
            equipmentId = getArguments().getString("equipmentId");

        // Resetting to the sentinel replaces any list left from an earlier visit before the new
        // request is made.
        billPaymentViewModel.getBillersResponse().setValue((noBillers));

        billPaymentViewModel.getErrorMessage().observe(this,this::onErrorMessage);



    }

    @Override
    public View onCreateView(LayoutInflater inflaterParam, ViewGroup containerParam, Bundle savedInstanceState) {
        binding = (BillersBinding) databinding.DataBindingInflater.inflate(inflaterParam, R.layout.bill_payment_billers_fragment_layout, containerParam);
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
        activity.showHeaderFragment(4, 1);
        Tools.hideKeyboard(activity);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        dialogProgress.show();

        // LiveData hands a newly attached observer its latest value, so a result set before
        // observe is called below is still delivered.
        billPaymentViewModel.getBillers(currentUser.getId(), currentUser.getLogin(), currentUser.getPhone());

        network.CallExecutor.prepareRecycler(binding.billersRecycleView);
        binding.billersRecycleView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.billersRecycleView.getContext());
        binding.billersRecycleView.setLayoutManager(layoutManager);

        billPaymentViewModel.getBillersResponse().observe(getViewLifecycleOwner(), this::onBillersLoaded);

    }

    void onErrorMessage(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    void onBillersLoaded(List<Biller> billers) {
            showBillers(billers);
    }
    private void showErrorMessage(String errorMessage) {
        // Only a non-empty message dismisses the dialog and opens the error screen. The message is
        // then reset to "" so it does not fire a second time.
        if (!errorMessage.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            billPaymentViewModel.setErrorMessage("");
        }
    }

    private void showBillers(List<Biller> billers) {
        // This is a reference comparison, not equals, so an empty list from the request is a
        // different object and still dismisses the dialog.
        if (billers != noBillers)
            dialogProgress.dismiss();
        // A new adapter is built on every delivery, with nextPage as its click callback.
        billersAdapter = new BillersAdapter(billers, this::nextPage);
        binding.billersRecycleView.setAdapter(billersAdapter);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private void nextPage(Biller biller) {
        Tools.hideKeyboard(activity);
        // The selected biller is read later by the bill form (hint and biller code) and by the
        // amount screen (biller name).
        billPaymentViewModel.getSelectedBiller().setValue(biller);

        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.billPaymentBillFormFragment, bundle, null);
    }



}
