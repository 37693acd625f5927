/*
 * Shows the screen that follows a beneficiary removal. onCreate obtains the BeneficiaryViewModel
 * from the hosting MainActivity's store, so it reads the same selected beneficiary as other
 * fragments of that activity, and records the equipment type from its arguments. onViewCreated
 * then shows either the account or the wallet block, fills name, account number and phone from the
 * selected beneficiary, and wires the done button to a navigation listener.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.PinConfig;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.NavigationClickListener;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.CardBaseBinding;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import helpers.JsonUtils;

import provider.ViewModelResolver;

public class RemoveBenefeciary2Fragment extends Fragment {
    private MainActivity activity;
    private BeneficiaryViewModel beneficiaryViewModel;
    private String equipmentType;
    private User currentUser;
    private CardBaseBinding binding;

    /**
     * Supplies an empty Bundle so getArguments() is non-null in onCreate; the missing Equipment
     * key then falls back to Wallet.
     */
    public static RemoveBenefeciary2Fragment newInstance() {
        RemoveBenefeciary2Fragment fragment = new RemoveBenefeciary2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(activity, "owner");
        // The activity's store and default factory are used rather than the fragment's, so the
        // view model is scoped to MainActivity and outlives this fragment.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(extras, "defaultCreationExtras",
                viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BeneficiaryViewModel.class);
        String modelName = JsonUtils.getCanonicalName(modelClass);
        // A null name leaves no default key to build, so the lookup stops with an exception.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the canonical class name, the same key
        // form each fragment in this package uses when it fetches BeneficiaryViewModel from the
        // activity.
        beneficiaryViewModel = (BeneficiaryViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
        // Callback when user press the back button
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The first back press disables this callback and hides the fragment's options
                // menu; that press is consumed, so nothing navigates, and later presses go to the
                // next registered handler.
                setEnabled(false);
                setMenuVisibility(false);
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        equipmentType = getArguments().getString("Equipment", "Wallet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (CardBaseBinding) DataBindingInflater.inflate(inflater, R.layout.remove_benefeciary2_fragment_layout, container);
        View root = binding.root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final NavController navController = JsonUtils.findNavController(
                getActivity(), R.id.nav_host_fragment
        );
        // Matching ignores case; a value other than Account or Wallet leaves both layouts at their
        // inflated visibility.
        if (equipmentType.equalsIgnoreCase("Account")) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.GONE);

        }else if (equipmentType.equalsIgnoreCase("Wallet")) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.accountLayout.setVisibility(View.GONE);
        }
        // Where done navigates depends on how NavigationClickListener handles kind 1.
        binding.doneButton.setOnClickListener(new NavigationClickListener(navController,1));
        // Requires a selected beneficiary in the view model; if its value is null these getters
        // throw.
        binding.nameText.setText(beneficiaryViewModel.getSelected().getValue().getName());
        binding.accountNumberText.setText(beneficiaryViewModel.getSelected().getValue().getAccountNumber());
        PinConfig pinConfig = Tools.PIN_CONFIG;
        binding.phoneText.setText(beneficiaryViewModel.getSelected().getValue().getMobilePhone());


    }

    // Goes back to the beneficiary screen
    public static void returnToBeneficiary(NavController navController, View v) {
        // With inclusive false, every destination above nav_beneficiary is popped and
        // nav_beneficiary stays on top; the View parameter is not read.
        navController.popBackStack(R.id.nav_beneficiary, false);
    }
}
