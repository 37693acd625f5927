/*
 * Shows the receipt of a completed transfer and lets the user share it or save it as an image.
 * onCreate takes the logged-in user and the SendMoneyViewModel from the hosting MainActivity, and
 * onCreateView inflates the receipt binding. onViewCreated then fills the binding from the
 * ViewModel's selected SendMoney and fee string, so the ViewModel must hold them before this
 * screen's view is created. Back presses are consumed while the screen is shown. Saving goes
 * through saveView, which below API 33 defers to onRequestPermissionsResult. Sharing goes through
 * Tools.shareLayout, either directly or from a bottom sheet.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.ShareReceiptBindingBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.NavigationClickListener;
import com.s2m.yemenpostcustomer.Modules.SendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.CallExecutor;

public class SendMoney4Fragment extends Fragment {

    /**
     * Request code used by saveView and checked in onRequestPermissionsResult, so a permission
     * result can be matched to the save action.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 8989;
    SendMoneyViewModel sendMoneyViewModel;
    ShareReceiptBindingBase binding;
    /**
     * Starts as an empty SendMoney, but onViewCreated replaces it with the ViewModel value, which
     * may be null.
     */
    private SendMoney sendMoney = new SendMoney();
    private User currentUser;
    /**
     * Kept as a field so the row click handlers can dismiss the sheet. Each call to
     * showShareShaveDialog replaces it.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    MainActivity activity;

    /**
     * The arguments Bundle is empty, because the screen's data comes from the activity-scoped
     * ViewModel.
     */
    public static SendMoney4Fragment newInstance() {
        SendMoney4Fragment fragment = new SendMoney4Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Pops back to nav_home and keeps nav_home itself on the stack, because inclusive is false.
     */
    public static void navigateHome(@NonNull NavController controller, View view) {
        controller.popBackStack(R.id.nav_home, false);
    }

    /**
     * Below API 33, storage permissions are requested first and the permission result handler
     * saves the image once they are granted.
     */
    private void saveView() {
        if (Build.VERSION.SDK_INT < 33) {
            requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return;
        }
        // From API 33 on, no permission is requested and the layout is saved at once.
        Tools.saveLayoutAsImage(binding.receiptLayout);
        Toast.makeText((Context) activity, activity.getText(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
    }



    private void shareView() {
        Tools.shareLayout(activity, binding.receiptLayout);
    }

    /**
     * Builds a bottom sheet with a Save row and a Share row, each of which runs its action and
     * then dismisses the sheet. The rows are added after show(), into container_view.
     */
    private void showShareShaveDialog() {
        try {
            LinearLayout btn_cancel;
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            LinearLayout container_view = (LinearLayout) view.findViewById(R.id.container_view);
            // Both rows reuse this one params object: full width, 90 px tall, with a 1 px bottom
            // margin that leaves a thin gap under each row.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 90);
            layoutParams.setMargins(0, 0, 0, 1);
            View inflate = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            View service_con = (LinearLayout) inflate.findViewById(R.id.container_service);
            inflate.setLayoutParams(layoutParams);
            TextView txtList = (TextView) inflate.findViewById(R.id.title_service);
            txtList.setText(getString(R.string.save));
            service_con.setOnClickListener(v -> {
                saveView();

                mBottomDialogNotificationAction.dismiss();
            });
            container_view.addView(inflate);

            View inflate1 = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            View share_con = (LinearLayout) inflate1.findViewById(R.id.container_service);
            inflate1.setLayoutParams(layoutParams);

            TextView txtList1 = (TextView) inflate1.findViewById(R.id.title_service);
            txtList1.setText(getString(R.string.share));
            share_con.setOnClickListener(v -> {
                shareView();

                mBottomDialogNotificationAction.dismiss();
            });
            container_view.addView(inflate1);

            // Cancel only closes the sheet. Afterwards the sheet's design_bottom_sheet container
            // has its background cleared, so only the inflated layout's own background shows.
            btn_cancel = (LinearLayout) view.findViewById(R.id.container_close);
            btn_cancel.setOnClickListener(v ->
            {
                mBottomDialogNotificationAction.dismiss();
            });
            ((FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet)).setBackground(null);
        } catch (Exception e) {
            // Any failure while building the sheet, such as a missing view, is only printed.
            // Because show() has already run, the sheet can stay visible with only part of its
            // rows.
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The callback is enabled from the start and registered with this fragment as lifecycle
        // owner. It therefore intercepts back only while the fragment is at least started, and it
        // is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back navigation is swallowed on this screen
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is MainActivity, and its user field is read only once, here.
        activity = ((MainActivity) getActivity());
        currentUser = activity.user;
        // Scoped to the activity's ViewModelStore, so any fragment of this activity that asks the
        // same way gets this same SendMoneyViewModel, with the selected transfer and fees it
        // holds.
        sendMoneyViewModel = new ViewModelProvider(
                activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()
        ).get(SendMoneyViewModel.class);
        // Below API 33, storage permissions are also requested as soon as the fragment is created,
        // with 8989, the same value as PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < 33) {
            CallExecutor.requestPermissions(activity, Tools.getRequiredPermissions(),
                    8989);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onViewCreated, both save paths and the share handlers all reach
        // receiptLayout through it.
        binding = (ShareReceiptBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.sendmoney4_fragment_layout, container, false);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // On a grant, this does the save that saveView waits for and shows the same toast.
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first entry of grantResults decides whether to save. Results for
                    // any other requested permissions are not checked.
                    Tools.saveLayoutAsImage(binding.receiptLayout);
                    Toast.makeText((Context) activity, activity.getText(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the up arrow, so the toolbar offers no step back to the earlier form.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Reads the current value once, so later changes to the LiveData do not update the
        // receipt. A null value leaves every receipt field at its layout default.
        sendMoney = sendMoneyViewModel.getSelectItem().getValue();
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        if (sendMoney != null) {
            binding.phoneView.setText(currentUser.getPhone());
            binding.nameView.setText(sendMoney.getBeneficiaryName());
            // An empty beneficiary phone hides the whole row instead of showing a blank value.
            if (sendMoney.getBeneficiaryPhone().length() == 0) {
                binding.beneficiaryPhoneContainer.setVisibility(View.GONE);
            } else
                binding.beneficiaryPhoneView.setText(sendMoney.getBeneficiaryPhone());
            binding.identificationView.setText(sendMoney.getIdentificationNumber());
            // The amount and the fee are both formatted with the source account's currency code.
            binding.amountView.setText(Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), sendMoney.getAmount()));
            binding.memoView.setText(sendMoney.getMemo());
            binding.referenceView.setText(sendMoney.getCardlessReference());
            binding.expiryView.setText(sendMoney.getExpiryDate());
            String fees_value = "";
            try {
                // The fee is stored as a String; "12.5", for example, is parsed to 12.5 and then
                // formatted. A non-numeric string is caught, so the fee view shows an empty
                // string.
                Double f = Double.valueOf(sendMoneyViewModel.getSelectItemFees().getValue());
                fees_value = Tools.formatCurrency(sendMoney.getEquipment().getCurrencyAlphaCode(), f);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.feesView.setText(fees_value);

        }


        binding.homeButton.setOnClickListener(new NavigationClickListener(navController, 4));
        String name = "";
        if (currentUser.getFirstName() != null)
            name += currentUser.getFirstName();
        if (currentUser.getLastName() != null)
            name += currentUser.getLastName();
        // Share is offered directly here and again inside the More sheet, which also adds Save.
        binding.shareButton.setOnClickListener((View v) -> {

            Tools.shareLayout(getContext(), binding.receiptLayout);

        });
        binding.moreButton.setOnClickListener((View v) -> {
            showShareShaveDialog();

        });
    }


}
