/*
 * Confirmation step for removing a beneficiary. onCreate takes the activity-scoped
 * BeneficiaryViewModel and AccountViewModel, captures the selected beneficiary and observes three
 * LiveData sources: the current user, the removal result and the error message. onViewCreated asks
 * for the current user, fills the account or wallet details and wires the confirm and back
 * buttons. Confirming shows a loading dialog and starts the removal with the stored user. A true
 * result dismisses the dialog and opens the success screen, while a non-empty error opens the
 * error screen; the observers reach the private handlers through the static bridge methods.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.PinConfig;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.ConfirmBindingBase;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import helpers.JsonUtils;

import provider.ViewModelResolver;

public class RemoveBeneficiary1Fragment extends Fragment {
    
    MainActivity activity;
    private AlertDialog dialogProgress;
    private BeneficiaryViewModel beneficiaryViewModel;
    private AccountViewModel accountViewModel;
    private User currentUser;
    private String equipmentType;
    private ConfirmBindingBase binding;
    private Beneficiary beneficiary;
    NavController navController;
    private String[] pinText = {"", "", "", ""};

    /**
     * Each static bridge only forwards to the instance, letting the observer and click-listener
     * classes in this package reach the private handlers.
     */
    public static void onRemoveSuccess(RemoveBeneficiary1Fragment fragment, Bundle args, Boolean res) {
        fragment.handleRemoveSuccess(args, res);
    }

    public static void onConfirmClick(RemoveBeneficiary1Fragment fragment, View v) {
        fragment.handleConfirmClick(v);
    }

    public static void onUserChanged(RemoveBeneficiary1Fragment fragment, User res) {
        fragment.handleUserChanged(res);
    }

    public static void onErrorChanged(RemoveBeneficiary1Fragment fragment, String res) {
        fragment.handleErrorChanged(res);
    }

    public static void onBackClick(RemoveBeneficiary1Fragment fragment, View v) {
        fragment.handleBackClick(v);
    }

    public static RemoveBeneficiary1Fragment newInstance() {
        RemoveBeneficiary1Fragment fragment = new RemoveBeneficiary1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(extras, "defaultCreationExtras",
                viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BeneficiaryViewModel.class);
        String modelName = JsonUtils.getCanonicalName(modelClass);
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.beneficiaryViewModel = (BeneficiaryViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
        // The account view model is resolved from the same activity store in the same way, so the
        // user LiveData is shared with other fragments of MainActivity.
        MainActivity accountOwner = this.activity;
        Intrinsics.checkNotNull(accountOwner, "owner");
        ViewModelStore accountStore = accountOwner.getViewModelStore();
        ViewModelProvider.Factory accountFactory = accountOwner.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = outlined.Statements.creationExtras(accountOwner, accountStore, "store",
                accountFactory, "factory");
        ViewModelResolver accountProvider = outlined.Statements.createProvider(accountExtras,
                "defaultCreationExtras", accountStore, accountFactory, accountExtras);
        KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountModelName = JsonUtils.getCanonicalName(accountModelClass);
        if (accountModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.accountViewModel = (AccountViewModel) accountProvider.get(accountModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountModelName));
        // Init progress dialog
        dialogProgress = Tools.createLoadingDialog(this.activity);
        // Arguments must be non-null; with the empty Bundle from newInstance, Equipment falls back
        // to Wallet.
        Bundle args = getArguments();
        equipmentType = args.getString("Equipment", "Wallet");
        // Captured once; a later change to the selection does not update this field.
        beneficiary =  beneficiaryViewModel.getSelected().getValue();
        // User emissions fill currentUser, which toNextStep passes to removeBeneficiary; if
        // confirm is pressed before any user arrives, null is passed.
        this.accountViewModel.getUserLiveData().observe(this,new RemoveBeneficiary1Observer(this,0));
        // Reset before observing because LiveData hands the last value to a new observer; a true
        // left from an earlier removal would otherwise jump straight to the success screen.
        beneficiaryViewModel.setRemoveSuccess(false);
        // The same args Bundle goes into the observer and is later forwarded to the success
        // screen, carrying Equipment along.
        beneficiaryViewModel.getRemoveSuccess().observe(this,new FragmentChangeObserver(this,args,1));
        beneficiaryViewModel.getErrorMessage().observe(this,new RemoveBeneficiary1Observer(this,1));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ConfirmBindingBase) DataBindingInflater.inflate(inflater, R.layout.remove_beneficiary1_fragment_layout, container);
        View root = binding.root;
        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.accountViewModel.getCurrentUser();

        // Only Account or Wallet, in any case, fill the details; any other value leaves the
        // layouts as inflated, with only the name set below.
        if (equipmentType.equalsIgnoreCase("Account")) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.GONE);
            binding.typeLabel.setText(getString(R.string.benef_cmpt));
            binding.accountNumberText.setText(beneficiary.getAccountNumber());

        }else if (equipmentType.equalsIgnoreCase("Wallet")) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.typeLabel.setText(getString(R.string.benef_wallet));
            PinConfig pinConfig = Tools.PIN_CONFIG;
            binding.phoneText.setText(beneficiary.getMobilePhone());
        }
         // Observers owned by this fragment only deliver once it is started, which comes after
         // onViewCreated, so navController is set before the handlers navigate with it.
         navController = JsonUtils.findNavController(
                getActivity(), R.id.nav_host_fragment
        );
        // Kind 0 is confirm and kind 1 is back, matching the switch in
        // RemoveBeneficiary1ClickListener.
        binding.confirmButton.setOnClickListener(new RemoveBeneficiary1ClickListener(this,0));
        binding.backButton.setOnClickListener(new RemoveBeneficiary1ClickListener(this,1));

        binding.nameText.setText(beneficiary.getName());

    }
    /**
     * Also stored on the activity, so code reading activity.user sees the same user.
     */
    private void handleUserChanged(User res) {
        currentUser = res;
        activity.user = res;
    }
    private void handleRemoveSuccess(Bundle args,Boolean res) {
        // False, including the value set in onCreate, is ignored. Setting it back to false after
        // navigating keeps the stored true from triggering another navigation on a later delivery.
        if (res) {
            // Dismiss progress dialog
            dialogProgress.dismiss();
            // Forwards the original arguments, so the next screen reads the same Equipment value.
            navController.navigate(R.id.action_removeBeneficiary1Fragment_to_removeBenefeciary2Fragment, args, null);
            beneficiaryViewModel.setRemoveSuccess(false);
            Tools.hideKeyboard(activity);
        }
    }
    private void handleErrorChanged(String res) {
        // The empty string is the cleared state and is ignored; a null message would throw here.
        if (!res.equals("")) {
            Bundle args2 = outlined.Statements.dismissForBundle(dialogProgress);
            // Reads the message back from the view model, which holds the value just delivered as
            // res.
            args2.putString("err_message", beneficiaryViewModel.getErrorMessage().getValue());
            navController.navigate(R.id.errorFragment, args2, null);
            // Clearing to the empty state keeps the same message from opening the error screen
            // again on a later delivery.
            beneficiaryViewModel.setErrorMessage("");
        }
    }
    /**
     * Writes a fixed PIN onto the selected beneficiary, shows the loading dialog, then starts the
     * removal; the result comes back through the removeSuccess or errorMessage observer, each of
     * which dismisses the dialog.
     */
    private void toNextStep() {
        beneficiaryViewModel.getSelected().getValue().setPin("1234");
        dialogProgress.show();
        beneficiaryViewModel.removeBeneficiary(currentUser);
    }
    private void handleConfirmClick(View v) {
        // The keyboard is hidden before the loading dialog appears.
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    private void handleBackClick(View v) {
        // Returns to the previous destination on the back stack.
        navController.navigateUp();
    }

}
