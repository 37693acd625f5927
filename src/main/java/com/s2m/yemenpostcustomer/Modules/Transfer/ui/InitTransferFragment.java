/*
 * Hosts the first transfer screen, which shows tabs and a view pager and validates the form when
 * the button is pressed. Observers on the activity-scoped TransferViewModel move on to the next
 * step or to an error screen. onCreate builds the loading dialog and registers the observers
 * before the view exists. navController is only set once onViewCreated has run. Both LiveData
 * values are reset after they are handled, so a value that is replayed later does not navigate a
 * second time.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.app.AlertDialog;
import android.os.Bundle;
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

import app.binding.TransferBinding2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.FormValidator;
import validation.ValidationListener;

public class InitTransferFragment extends Fragment implements ValidationListener {

    private TabLayout transferTypeTabLayout;
    private ViewPager2 initTransferViewPager;
    private TransferBinding2 binding;
    private NavController navController;
    private MainActivity activity;
    private User currentUser;
    private TransferViewModel transferViewModel;
    /**
     * Each instance holds its own loading dialog, created in onCreate.
     */
    private AlertDialog dialogProgress;
    private AccountViewModel accountViewModel;
    private TransferCustomer transferCustomer = new TransferCustomer();


    public InitTransferFragment() {
    }


    private void configureTransferTypeTabs() {
        transferTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);

        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
        // Cleared before observing, because LiveData hands a new observer its last value and a
        // leftover true would navigate at once.
        transferViewModel.setSuccessFees(false);

        // Observed with the fragment, not its view, as lifecycle owner.
        transferViewModel.getSuccessFees().observe(this, this::handleTransferSuccess);
        transferViewModel.getErrorMessage().observe(this, this::showErrorMessage);
    }


    /**
     * Does nothing on false. On true it copies the fee from the view model onto the selected
     * TransferCustomer, which is mutated in place so other readers of getSelectItem see it, then
     * opens the next step. A null flag or no selected item would throw.
     */
    private void handleTransferSuccess(Boolean success) {
        if (success) {
            dialogProgress.dismiss();
            Tools.hideKeyboard(activity);
            TransferCustomer transferCustomer =transferViewModel.getSelectItem().getValue();
            transferCustomer.setFee(transferViewModel.getFeesMutableLiveData().getValue());

            navController.navigate(R.id.transfer2Fragment, null, null);
            // Reset so the next observation does not repeat this navigation.
            transferViewModel.setSuccessFees(false);
        }
    }

    /**
     * An empty string means no error. Any other text dismisses the loading dialog and opens the
     * error screen with the text under err_message. A null value would throw.
     */
    private void showErrorMessage(String input) {
        if (!input.equals("")) {
            dialogProgress.dismiss();

            Bundle arg = new Bundle();
            arg.putString("err_message", input);

            navController.navigate(R.id.errorFragment, arg, null);

            // Reset to empty so the same message is not shown again when the fragment observes
            // anew.
            transferViewModel.setErrorMessage("");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.init_transfer_fragment_layout,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers navigate through this, so it has to be set before either fires with a
        // value to act on.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        activity.showHeaderFragment(3,1);
        currentUser = activity.user;
        transferTypeTabLayout = binding.transferTypeTabLayout;
        initTransferViewPager = binding.initTransferViewPager;

        configureTransferTypeTabs();

        accountViewModel.getSelectedEquipment();
        // The validator checks the fields of this binding, and its results come back through
        // onValidationSuccess or onValidationError on this fragment.
        FormValidator v = new FormValidator(binding);
        v.mode = 1;
        v.listener = this;

        binding.validationBtn.setOnClickListener(view1 -> handleNextClick(v, view1));
    }



    /**
     * Only starts validation; the outcome arrives through the listener callbacks, not as a return
     * value.
     */
    public static void handleNextClick(FormValidator v, View view) {

        v.validate();
    }


    @Override
    public void onValidationSuccess() {
    }


    @Override
    public void onValidationError() {

    }

    /**
     * Static forwarders give other classes in this package a way to call the private handlers for
     * a given fragment.
     */
    static void handleTransferSuccess(InitTransferFragment f, Boolean success) {
        f.handleTransferSuccess(success);
    }

    static void showErrorMessage(InitTransferFragment f, String input) {
        f.showErrorMessage(input);
    }
}
