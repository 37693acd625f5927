/*
 * Shows the receipt after a bill payment succeeds and lets the user save or share it as an image.
 * Arguments give the payment model, the total and the server response; onViewCreated copies them
 * into the receipt views. Back presses and the up arrow are disabled, so the only exit is the
 * close button, which pops back to home. The share icon opens a bottom sheet whose save and share
 * rows call saveView or shareView and then dismiss the sheet. On Android versions below 13, saving
 * first needs storage permissions, and a pending request finishes in onRequestPermissionsResult.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.annotation.SuppressLint;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DetailScrollBindingBase;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;

public class BillerPaymentSuccessFragment extends Fragment {
    private MainActivity activity;
    private NavController navController;
    private DetailScrollBindingBase binding;
    private User currentUser;
    private BillPaymentModel billPaymentModel;
    /**
     * Read with getDouble, so it is 0.0 if the argument is missing.
     */
    private Double totalToPay;
    private BillerPaymentResponse billPaymentResponse;
    /**
     * Compared case-insensitively with the model's service type to decide whether the voucher rows
     * are shown.
     */
    private String EVOUCHER="V";
    private String BILLPAYMENT="B";
    private BillerPaymentViewModel billerPaymentViewModel;
    /**
     * Created in showShareShaveDialog; the close helpers dismiss it, and they run only from rows
     * inside that sheet.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    /**
     * Request code that onRequestPermissionsResult matches before saving.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE=1;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back presses are consumed here, so the user cannot go back from this screen
            }
        };

        // Registered with this fragment as lifecycle owner, so the block lasts only as long as
        // this fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        Tools.hideKeyboard(activity);

        // Scoped to the activity, so it is the same instance that the other payment screens of the
        // activity use.
        this.billerPaymentViewModel = new ViewModelProvider(activity).
                get(BillerPaymentViewModel.class);
        if (getArguments() != null) {
            this.billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
            this.totalToPay = getArguments().getDouble("totalToPay");
            this.billPaymentResponse = (BillerPaymentResponse)
                    getArguments().getSerializable("billPaymentResponse");
        }
        // Below Android 13 (TIRAMISU), the permissions from Tools.getRequiredPermissions are
        // passed to ActivityCompat.requestPermissions. Newer versions skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // This request is made through the activity with code 8989, so its result is not
            // handled by this fragment's switch below.
            androidx.core.app.ActivityCompat.requestPermissions(activity, Tools.getRequiredPermissions(),8989);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_biller_payment_success; shareLayout within it is the area that is
        // saved or shared.
        binding = (DetailScrollBindingBase) databinding.DataBindingInflater.inflate(inflater, R.layout.fragment_biller_payment_success, container);

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // Hiding the up arrow keeps the toolbar from offering a way back, matching the consumed
        // back press.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.binding.closeButton.setOnClickListener(v -> onHomeClicked(v));

        this.currentUser = activity.user;
        // The view names do not match their contents: the trx reference goes into validateText,
        // the formatted value date into titleText and the phone into transactionTypeText.
        binding.validateText.setText(billPaymentResponse.getTrxReference());
        binding.titleText.setText(Tools.formatTimestamp(billPaymentResponse.getValueDate()));
        if (this.currentUser != null) {
            this.binding.transactionTypeText.setText(currentUser.getPhone());
        }

        // Formatted with the currency code of the selected equipment, not a fixed currency.
        this.binding.amountText.setText(Tools.formatCurrency
                (this.billPaymentModel.getSelectedEquipment().getCurrencyAlphaCode(), this.totalToPay));
        // The subscriber row is shown only when the name is non-empty; otherwise detailsLayout
        // keeps its layout visibility.
        if(this.billPaymentModel.getSubscribename()!=null && !this.billPaymentModel.
                getSubscribename().isEmpty()){
            this.binding.dateText.setText(this.billPaymentModel.getSubscribename());
            this.binding.detailsLayout.setVisibility(View.VISIBLE);
        }
        this.binding.noteText.setText(this.billPaymentModel.getBillerName());
        this.binding.valueText.setText(this.billPaymentModel.getServiceTypeName());
        //if Evoucher
        if(this.billPaymentModel.getServiceType().equalsIgnoreCase(this.EVOUCHER)){
            // Voucher payments also show the denomination name; every other service type hides
            // transactionsLayout.
            this.binding.footerText.setText(getString(R.string.from_customer));
            this.binding.transactionsLayout.setVisibility(View.VISIBLE);
            this.binding.totalText.setText(this.billPaymentModel.getDenominationVoucher().getDenoName());
        }else {
            this.binding.transactionsLayout.setVisibility(View.GONE);
        }
        this.binding.feeText.setText(this.billPaymentModel.getBillingNo());
        this.binding.shareIcon.setOnClickListener(v -> onShareDialogClicked(v));
    }

    void onHomeClicked(View v) {
        // Pops every screen above nav_home and keeps home itself (inclusive is false).
        navController.popBackStack(R.id.nav_home, false);
    }
    void onShareDialogClicked(View v) {
        showShareShaveDialog();
    }
    /**
     * The action runs before the sheet is dismissed; saveView may instead start a permission
     * request and return.
     */
    void saveAndClose(View view) {
        saveView();
        mBottomDialogNotificationAction.dismiss();
    }

    void shareAndClose(View view) {
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }

    void closeDialog(View view) {
        mBottomDialogNotificationAction.dismiss();
    }
    /**
     * Below Android 13 a missing permission is requested and the layout is saved from
     * onRequestPermissionsResult once granted; otherwise it is saved and the toast shown at once.
     */
    private void saveView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            for (String permission : Tools.getRequiredPermissions()) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // The whole permission set is requested, even if only one is missing, and the
                    // method returns so saving waits for the result.
                    requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
        }
        Tools.saveLayoutAsImage(binding.shareLayout);
        Toast.makeText(activity, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
    }

    private void shareView() {
        Tools.shareLayout(activity, binding.shareLayout);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:{
                // Only the first result is checked; if it is granted, the same save and toast run
                // as in saveView's direct path.
                if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                      Tools.saveLayoutAsImage(binding.shareLayout);
                    Toast.makeText(activity, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Builds the sheet at runtime: two service_item rows for save and share, plus the existing
     * close area. Any exception is printed and swallowed, so a failure can leave the sheet shown
     * but only partly filled.
     */
    private void showShareShaveDialog() {
        try {
            final View viewContent = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(viewContent);
            mBottomDialogNotificationAction.show();
            LinearLayout containerLayout = viewContent.findViewById(R.id.container_view);
            // Height 90 is in pixels, since LayoutParams take pixel sizes; the 1 pixel bottom
            // margin separates the rows. Both rows share this one params object.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 90);
            params.setMargins(0, 0, 0, 1);

            //to save
            View saveViewItem = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout saveContainerItem = saveViewItem.findViewById(R.id.container_service);
            saveViewItem.setLayoutParams(params);
            TextView title = saveViewItem.findViewById(R.id.title_service);
            title.setText(getString(R.string.save));
            // The click is set on the inner container_service view, not on the whole row.
            saveContainerItem.setOnClickListener(v -> saveAndClose(viewContent));
            containerLayout.addView(saveViewItem);

            // TO  SHARE ITEM
            View shareViewItem = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout shareContainerItem = shareViewItem.findViewById(R.id.container_service);
            shareViewItem.setLayoutParams(params);
            TextView shareTitle = shareViewItem.findViewById(R.id.title_service);
            shareTitle.setText(getString(R.string.share));
            shareContainerItem.setOnClickListener(v -> shareAndClose(viewContent));
            containerLayout.addView(shareViewItem);

            LinearLayout closeLayout = viewContent.findViewById(R.id.container_close);
            closeLayout.setOnClickListener(v -> {
                closeDialog(viewContent);
            });

            // design_bottom_sheet is the Material bottom sheet container; clearing its background
            // lets the inflated layout's own background show.
            FrameLayout bottomSheet = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
