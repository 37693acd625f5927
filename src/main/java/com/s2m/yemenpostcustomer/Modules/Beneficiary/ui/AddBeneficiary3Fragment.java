/*
 * Final step of adding a beneficiary: it shows the selected beneficiary from the activity-scoped
 * BeneficiaryViewModel, using the wallet or account layout named by the "Equipment" argument.
 * There are two exits. Done pops back to the transfer or beneficiary destination, chosen by the
 * view model's isAddCalledFromTransfer flag. Transfer opens nav_transfer carrying the
 * beneficiary's mobile phone. A back-press callback registered in onCreate intercepts the system
 * back button while this fragment is alive, and the static methods forward to the private
 * handlers.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.BeneficiaryBaseBinding;

public class AddBeneficiary3Fragment extends Fragment {

    private MainActivity activity;
    private BeneficiaryBaseBinding binding;
    private BeneficiaryViewModel beneficiaryViewModel;
    private String equipmentType;

    private void onCancelClicked(NavController navController, View view) {
        // Inclusive is false, so the target destination stays and becomes the top entry. Every add
        // step above it is discarded.
        if (beneficiaryViewModel.isAddCalledFromTransfer) {
            navController.popBackStack(R.id.nav_transfer, false);
        } else {
            navController.popBackStack(R.id.nav_beneficiary, false);
        }
    }

    private void onTransferClicked(NavController navController, View view) {
        // The mobile phone comes from the currently selected beneficiary. Navigating pushes a new
        // transfer destination on top of the add steps instead of popping back to one.
        Bundle bundle = new Bundle();
        bundle.putString("beneficiaryPhoneNumber",
                beneficiaryViewModel.getSelected().getValue().getMobilePhone());
        navController.navigate(R.id.nav_transfer, bundle, null);
    }

    public static AddBeneficiary3Fragment newInstance() {
        AddBeneficiary3Fragment fragment = new AddBeneficiary3Fragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        beneficiaryViewModel = new ViewModelProvider(activity).get(BeneficiaryViewModel.class);
        // The first back press only disables this callback and hides the menu
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                setMenuVisibility(false);
            }
        };

        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. Once it disables itself, the next back press goes to the next enabled
        // handler.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_beneficiary3_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the up arrow, so the toolbar offers no way back into the earlier add steps.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        Bundle bundle = getArguments();
        // Unlike step two, the argument is read in onViewCreated. getArguments() must be non-null,
        // and a missing key gives "Wallet".
        equipmentType = bundle.getString("Equipment", "Wallet");

        if (equipmentType.equals("Account")) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.GONE);
        } else if (equipmentType.equals("Wallet")) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.accountLayout.setVisibility(View.GONE);
        }

        binding.doneButton
                .setOnClickListener(
                        clickedView -> onCancelClicked(navController, clickedView)
                );

        binding.transferButton
                .setOnClickListener(
                        clickedView -> onTransferClicked(navController, clickedView)
                );

        // The selected beneficiary is read three times and must be non-null for each read.
        binding.nameText
                .setText(beneficiaryViewModel.getSelected().getValue().getName());

        binding.accountNumberText
                .setText(beneficiaryViewModel.getSelected().getValue().getAccountNumber());
        binding.mobilePhoneText
                .setText(beneficiaryViewModel.getSelected().getValue().getMobilePhone());
    }

    static void onCancelClicked(AddBeneficiary3Fragment f, NavController navController, View view) {
        f.onCancelClicked(navController, view);
    }

    static void onTransferClicked(AddBeneficiary3Fragment f, NavController navController, View view) {
        f.onTransferClicked(navController, view);
    }
}
