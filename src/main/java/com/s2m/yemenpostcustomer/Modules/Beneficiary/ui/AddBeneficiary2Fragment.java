/*
 * Shows a confirmation screen for the beneficiary already held as the selected item in the
 * activity-scoped BeneficiaryViewModel, picking the wallet or account layout from the "Equipment"
 * argument. Pressing next shows a loading dialog and asks the view model to add that beneficiary
 * for the current user. A true success flag then moves to addBeneficiary3Fragment with this
 * fragment's own arguments, while a non-empty error message moves to errorFragment. The current
 * user arrives through MainViewModel.userData after onViewCreated starts a database load, and it
 * is also copied onto the activity. The static methods only forward to the private handlers.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.TransferConfirmBinding;

import ui.MainViewModel;

public class AddBeneficiary2Fragment extends Fragment {

    private MainActivity activity;
    private TransferConfirmBinding binding;
    private Beneficiary beneficiary;
    private AlertDialog dialogProgress;
    private BeneficiaryViewModel beneficiaryViewModel;
    private String equipmentType;
    private User currentUser;
    NavController navController;
    private MainViewModel mainViewModel;

    /**
     * Only a true value navigates, so the false written in onCreate and any later false are
     * ignored. The bundle is the fragment's own arguments, so the next step sees the same
     * "Equipment" value.
     */
    private void onAddSuccess(Bundle bundle, Boolean success) {
        if (success) {
            dialogProgress.dismiss();
            navController.navigate(R.id.addBeneficiary3Fragment, bundle, null);
            Tools.hideKeyboard(activity);

        }
    }

    /**
     * The message is read back from the view model and passed under "err_message". Resetting it to
     * an empty string makes the observer's next delivery skip this branch, so the same error is
     * not shown again when LiveData redelivers its latest value.
     */
    private void onErrorMessageChanged(String errorMessage) {
        if (!errorMessage.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", beneficiaryViewModel.getErrorMessage().getValue());
            navController.navigate(R.id.errorFragment, bundle, null);
            String empty = "";
            beneficiaryViewModel.setErrorMessage(empty);
        }
    }

    /**
     * toNextStep reads the stored user. The copy on the activity is what BeneficiariesFragment
     * reads in onResume.
     */
    private void onUserLoaded(User user) {
        currentUser = user;
        activity.user = user;
    }

    private void onNextClicked(View view) {
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    private void onBackClicked(View view) {
        // Because the pop is inclusive, addBeneficiary1Fragment is removed as well, so this goes
        // back to the screen that opened the add flow.
        navController.popBackStack(R.id.addBeneficiary1Fragment, true);
        Tools.hideKeyboard(activity);
    }

    public static AddBeneficiary2Fragment newInstance() {
        AddBeneficiary2Fragment fragment = new AddBeneficiary2Fragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Bundle bundle = getArguments();
        // getArguments() is used without a null check. A missing "Equipment" key falls back to
        // "Wallet".
        equipmentType = bundle.getString("Equipment", "Wallet");

        dialogProgress = Tools.createLoadingDialog(activity);
        beneficiaryViewModel = new ViewModelProvider(activity).get(BeneficiaryViewModel.class);
        // The view model is shared with the activity and LiveData hands its current value to new
        // observers. Clearing the flag first stops a true left over from an earlier add from
        // navigating as soon as the observer below is attached.
        beneficiaryViewModel.setSuccess(false);
        beneficiaryViewModel.getSuccess().observe(
                this,
                success -> onAddSuccess(bundle, success));
        beneficiaryViewModel.getErrorMessage().observe(
                this,
                errorMessage -> onErrorMessageChanged(errorMessage));

        // Unlike the beneficiary view model, this one is scoped to the fragment, so it is
        // recreated for each new instance of this screen.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.userData
                .observe(
                        this,
                        user -> onUserLoaded(user)
                );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_beneficiary2_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // mainViewModel is handed to the load through a ThemeController. Users posted to its
        // userData reach onUserLoaded through the observer registered in onCreate.
        UserRepository.loadUserFromDatabase(new controller.ThemeController(mainViewModel, 0));

        // Any value other than "Account" or "Wallet" leaves both layouts as inflated and the title
        // unset.
        if (equipmentType.equals("Account")) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.GONE);
            binding.titleText
                    .setText(getString(R.string.benef_cmpt));
        } else if (equipmentType.equals("Wallet")) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.accountLayout.setVisibility(View.GONE);
            binding.titleText
                    .setText(getString(R.string.benef_wallet));
        }

        binding.nextButton
                .setOnClickListener(
                        clickedView -> onNextClicked(clickedView)
                );

        binding.backButton
                .setOnClickListener(
                        clickedView -> onBackClicked(clickedView)
                );

        // The previous step must already have selected a beneficiary. Its fields are copied once
        // here and are not observed afterwards.
        beneficiary = beneficiaryViewModel.getSelected().getValue();
        binding.nameText
                .setText(beneficiary.getName());

        binding.accountNumberText
                .setText(beneficiary.getAccountNumber());
        binding.mobilePhoneText
                .setText(beneficiary.getMobilePhone());
    }

    private void toNextStep() {
        // The dialog is dismissed only by onAddSuccess or onErrorMessageChanged. currentUser is
        // whatever onUserLoaded last stored.
        dialogProgress.show();
        beneficiaryViewModel.addBeneficiary(currentUser);
    }

    static void onNextClicked(AddBeneficiary2Fragment f, View view) {
        f.onNextClicked(view);
    }

    static void onBackClicked(AddBeneficiary2Fragment f, View view) {
        f.onBackClicked(view);
    }

    static void onErrorMessageChanged(AddBeneficiary2Fragment f, String errorMessage) {
        f.onErrorMessageChanged(errorMessage);
    }

    static void onUserLoaded(AddBeneficiary2Fragment f, User user) {
        f.onUserLoaded(user);
    }

    static void onAddSuccess(AddBeneficiary2Fragment f, Bundle bundle, Boolean success) {
        f.onAddSuccess(bundle, success);
    }
}
