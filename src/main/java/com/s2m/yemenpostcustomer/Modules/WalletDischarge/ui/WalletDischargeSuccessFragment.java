/*
 * Shows the receipt of a finished wallet discharge and lets the user go home, save the receipt as
 * an image or share it. onCreate gets the activity-scoped discharge and history view models, so
 * the receipt comes from state another screen left in WalletDischargeViewModel, and onViewCreated
 * fills the layout once through updateUI. The share button opens a bottom sheet whose Save and
 * Share rows render binding.detailsLayout through Tools. Below Android 13, saving may first go
 * through a permission request whose answer arrives in onRequestPermissionsResult.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ItemTransactionBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel.TransactionHistoryViewModel;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.viewmodel.WalletDischargeViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import network.CallExecutor;

public class WalletDischargeSuccessFragment extends Fragment {

    /**
     * Scoped to the activity in onCreate, so it holds the transfer data and response set before
     * this screen opened.
     */
    private WalletDischargeViewModel walletDischargeViewModel;

    private User currentUser;
    private MainActivity activity;
    private ItemTransactionBindingBase binding;
    private NavController navController;
    /**
     * Request code used by saveView; onRequestPermissionsResult saves only for this code.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
   private BottomSheetDialog mBottomDialogNotificationAction;
    private TransferCustomerModel transferCustomerModel;
    private TransactionHistoryViewModel transactionHistoryViewModel;
    private AlertDialog dialogProgress;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Back navigation is disabled on the success screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        // Passing this fragment as lifecycle owner ties the empty handler to it, so back presses
        // stop being swallowed once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is MainActivity; its user field supplies the phone shown on
        // the receipt.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        dialogProgress = Tools.createLoadingDialog(activity);
        walletDischargeViewModel = new ViewModelProvider(activity).get(WalletDischargeViewModel.class);
        transactionHistoryViewModel = new ViewModelProvider(activity).get(TransactionHistoryViewModel.class);
        // Observed with the fragment as owner from creation on; any error message, whatever its
        // text, pops back past nav_home through navigateHomeOnResult.
        transactionHistoryViewModel.getErrorMessage().observe(this, error -> navigateHomeOnResult(error));
        // Below Android 13 the permissions are asked for up front with code 8989, which
        // onRequestPermissionsResult does not act on; saveView still checks again itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            CallExecutor.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (ItemTransactionBindingBase) DataBindingInflater.inflate(inflater, R.layout.wallet_discharge_success_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // An empty array saves nothing; only the first entry's result decides, so granting
                // it saves even if later permissions were denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Tools.saveLayoutAsImage(binding.detailsLayout);
                    outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        updateUI();
        // With inclusive false, nav_home stays on the stack and becomes the visible screen;
        // navigateHomeOnResult passes true and removes nav_home as well.
        binding.detailsButton.setOnClickListener(v -> navController.popBackStack(R.id.nav_home, false));
        String fullName = currentUser.getFirstName() + " ";
        if (currentUser.getMiddleName() != null) {
            fullName += currentUser.getMiddleName();
        }

        fullName += currentUser.getLastName();


        if (currentUser.getFourthName() != null) {
            fullName += currentUser.getFourthName();
        }

        binding.shareButton.setOnClickListener(v -> showShareShaveDialog());


    }

    /**
     * Static entry point so code outside the class can trigger the same return as an error
     * emission.
     */
    public static void onValueChanged(WalletDischargeSuccessFragment fragment, String result) {
        fragment.navigateHomeOnResult(result);
    }

    private void navigateHomeOnResult(String result) {
        // The result is not inspected: any value, including null or empty, pops everything up to
        // and including nav_home.
        navController.popBackStack(R.id.nav_home, true);
    }

    private void showShareShaveDialog() {
        try {

            View view = WalletDischargeSuccessFragment.this.activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this.activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();

            LinearLayout containerView = view.findViewById(R.id.container_view);
            // LayoutParams sizes are pixels, so each row is 90 px tall with a 1 px bottom gap;
            // this one params object is shared by both rows.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 90);
            params.setMargins(0, 0, 0, 1);


            View serviceView = WalletDischargeSuccessFragment.this.activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout containerService = serviceView.findViewById(R.id.container_service);
            serviceView.setLayoutParams(params);
            TextView serviceTitle = serviceView.findViewById(R.id.title_service);
            serviceTitle.setText(getString(R.string.save));

            // Save runs before the sheet is dismissed; if saveView has to request permissions, the
            // actual save happens later in onRequestPermissionsResult.
            containerService.setOnClickListener(view1 -> {

                saveView();

                mBottomDialogNotificationAction.dismiss();

            });
            containerView.addView(serviceView);


            serviceView = WalletDischargeSuccessFragment.this.activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout containerItems = serviceView.findViewById(R.id.container_service);
            serviceView.setLayoutParams(params);
            serviceTitle = serviceView.findViewById(R.id.title_service);
            serviceTitle.setText(getString(R.string.share));

            containerItems.setOnClickListener(view1 -> {
                shareView();
                mBottomDialogNotificationAction.dismiss();
            });

            containerView.addView(serviceView);


            LinearLayout containerClose = view.findViewById(R.id.container_close);
            containerClose.setOnClickListener(v -> mBottomDialogNotificationAction.dismiss());


            FrameLayout bottomSheet = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);


        } catch (Exception e) {
            // Failures are only logged; since show() already ran, the user may see a sheet with
            // only some rows.
            e.printStackTrace();
        }
    }

    private void saveView() {

        // Android 13 and later save directly. On older versions the first missing permission
        // requests the whole list and returns, leaving the save to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            for (String permission : Tools.getRequiredPermissions()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
        }
        Tools.saveLayoutAsImage(binding.detailsLayout);
        outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);

    }

    private void shareView() {
        Tools.shareLayout(activity, binding.detailsLayout);
    }

    private void updateUI() {
        // Reads current values once instead of observing, so later changes to these LiveData do
        // not refresh the screen.
        String status = walletDischargeViewModel.getTransferReferenceMutableLiveData().getValue();
        this.transferCustomerModel = walletDischargeViewModel.getTransferCustomerMutableLiveData().getValue();
        // With no transfer model every receipt field keeps its layout default, including the
        // status read above.
        if (transferCustomerModel != null) {
            // As bound here: amountText receives the user's phone, memoText the destination
            // account, dateText the formatted amount and idNumberText the memo.
            binding.amountText.setText(currentUser.getPhone());
            binding.memoText.setText(transferCustomerModel.getToAccount());

            // A missing fee shows as zero: null becomes "0.0", parsed to 0.0 and formatted with
            // the source equipment's currency code.
            String feeString = transferCustomerModel.getFee() == null ? "0.0" : transferCustomerModel.getFee();
            binding.feeText.setText(Tools.formatCurrency(transferCustomerModel.getFromEquipment().getCurrencyAlphaCode(), Double.valueOf(feeString)));
            binding.dateText.setText(Tools.formatCurrency(transferCustomerModel.getFromEquipment().getCurrencyAlphaCode(), Double.valueOf(transferCustomerModel.getAmount())));
            binding.statusText.setText(status);
            binding.idNumberText.setText(transferCustomerModel.getMemo() + "");
            // The timestamps run in their own try, so a missing response or bad date leaves only
            // referenceText and typeText unset while the fields above stay filled.
            try {
                binding.referenceText.setText(Tools.formatTimestamp(walletDischargeViewModel.getWalletDischargeSuccessResponse().getDate()));
                binding.typeText.setText(Tools.formatTimestamp(walletDischargeViewModel.getWalletDischargeSuccessResponse().getValueDate()));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


}
