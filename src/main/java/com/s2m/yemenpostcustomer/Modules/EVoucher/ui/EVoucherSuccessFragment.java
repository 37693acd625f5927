/*
 * Shows the receipt of a finished voucher purchase, built from a BillPaymentModel and an optional
 * BillerPaymentResponse passed as arguments, and lets the user go home or save or share the
 * receipt layout as an image. Clicks come through EVoucherSuccessClickListener into the static
 * entry points, which forward to private handlers. The share button opens a bottom sheet whose
 * rows save, share or close, and each of these dismisses that sheet. Below API 33, saving first
 * checks storage permissions; if one is missing, the save finishes in onRequestPermissionsResult.
 * Back presses are swallowed by callbacks registered in onAttach and onResume.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractScrollFormBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.viewmodel.BillerPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import androidx.navigation.NavController;

import network.CallExecutor;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public class EVoucherSuccessFragment extends Fragment {

    /**
     * Inflated in onCreateView and filled in onViewCreated, where each view receives a value that
     * does not match its name (amountView gets the biller name).
     */
    private AbstractScrollFormBinding binding;
    private MainActivity activity;
    User currentUser;
    /**
     * Resolved from the activity's ViewModelStore, so it is the instance every fragment of the
     * same MainActivity gets under this key.
     */
    private BillerPaymentViewModel billerPaymentViewModel;
    private BillPaymentModel billPaymentModel;
    private BillerPaymentResponse response;
    private NavController navController;
    /**
     * Used by saveView's request and matched in onRequestPermissionsResult; the request sent from
     * onCreate uses 8989, which that switch does not handle.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * A new sheet is built each time showShareShaveDialog runs; the save, share and close handlers
     * dismiss this field, so they depend on the sheet having been built first.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;

    // Entry points used by EVoucherSuccessClickListener
    public static void dismissShareDialog(EVoucherSuccessFragment fragment, View view) {
        fragment.onDismissDialogClicked(view);
    }

    /**
     * Reached from the share button's kind 4 and from any other kind the listener does not map.
     */
    public static void openShareDialog(EVoucherSuccessFragment fragment, View view) {
        fragment.onOpenShareClicked(view);
    }

    /**
     * Kind 0, the Save row of the bottom sheet.
     */
    public static void onSaveClicked(EVoucherSuccessFragment fragment, View view) {
        fragment.onSaveDialogClicked(view);
    }

    /**
     * Kind 3, which onViewCreated sets on printButton, so that button navigates home.
     */
    public static void onHomeClicked(EVoucherSuccessFragment fragment, View view) {
        fragment.goHome(view);
    }

    /**
     * Kind 1, the Share row of the bottom sheet.
     */
    public static void onShareClicked(EVoucherSuccessFragment fragment, View view) {
        fragment.onShareDialogClicked(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws.
        activity = (MainActivity) getActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // The provider is built from the activity's store and default factory. The key uses
        // ViewModelProvider's default-key format, so this resolves the same instance as a plain
        // activity-scoped lookup.
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass classReference = Reflection.getOrCreateKotlinClass(BillerPaymentViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(classReference);
        // The canonical name is null only for local or anonymous classes, which cannot supply a
        // stable key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        billerPaymentViewModel = (BillerPaymentViewModel) resolver.get(classReference,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // onViewCreated dereferences billPaymentModel without a null check, so callers must pass
        // it under "billPaymentModel".
        if (getArguments() != null) {
            billPaymentModel = (BillPaymentModel) getArguments().getSerializable("billPaymentModel");
        }
        // When no "response" argument is given, the field stays null and onViewCreated leaves the
        // reference, type label and date views unchanged.
        if (getArguments() != null && getArguments().getSerializable("response") != null) {
            response = new BillerPaymentResponse();
            response = (BillerPaymentResponse)
                    getArguments().getSerializable("response");
        }
        currentUser = activity.user;

        // Below API 33 the permissions are requested up front. saveView still checks them again
        // because this code, 8989, is not handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 33) {
            CallExecutor.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater, R.layout.e_voucher_success_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host rather than this fragment.
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);

        if (billPaymentModel.getBillerName()!=null){
            binding.amountView.setText(billPaymentModel.getBillerName());
        }
        // The guard tests getServiceType, but the text shown is getServiceTypeName. The summary
        // screen sets the operator code as the type and the voucher PIN as the name, so the PIN
        // appears whenever an operator code was set.
        if (billPaymentModel.getServiceType()!=null){
            binding.referenceView.setText(billPaymentModel.getServiceTypeName());
        }
        if (
                billPaymentModel.getDenominationVoucher()!=null
        ){
            binding.dateView.setText(billPaymentModel.getDenominationVoucher().getDenoName());
        }
        // Both amount lines are formatted with the selected equipment's currency code, so
        // getSelectedEquipment must be non-null whenever a denomination or fees are present.
        if (
                billPaymentModel.getDenominationVoucher()!=null
        ){
            Double denoVal = billPaymentModel.getDenominationVoucher().getDenoVal();
            binding.titleView.setText(Tools.formatCurrency(billPaymentModel.getSelectedEquipment().getCurrencyAlphaCode(),denoVal));
        }
        if (billPaymentModel.getFees() != null ){
            // Fees are converted to a Double before formatting with the same currency code as the
            // denomination.
            Double fees = Double.valueOf(billPaymentModel.getFees());
            binding.typeView.setText(Tools.formatCurrency(billPaymentModel.getSelectedEquipment().getCurrencyAlphaCode(),fees));

        }
        if (billPaymentModel.getBillingNo()!=null){
            binding.descriptionView.setText(billPaymentModel.getBillingNo());
        }
        // The summary screen fills this field with the voucher's cardless reference.
        if (response != null && response.getTrxReference() != null){
            binding.statusView.setText(response.getTrxReference());
        }




        // The e-voucher label is set only when a response exists, as is the timestamp below.
        if (response != null ) {
            String paymentType = getResources().getString(R.string.e_voucher);
            binding.feesView.setText(paymentType);
        }
        if (response != null ) {
            binding.subtitleView.setText(Tools.formatTimestamp(response.getValueDate()));
        }



        // printButton gets kind 3 (go home) and shareButton gets kind 4 (open the share sheet).
        binding.printButton.setOnClickListener(new EVoucherSuccessClickListener(this, 3));
        binding.shareButton.setOnClickListener(new EVoucherSuccessClickListener(this, 4));

    }

    /**
     * Keeps nav_home on the stack and pops everything above it; if nav_home is not on the back
     * stack, NavController leaves the stack unchanged.
     */
    private void goHome(View view){
        navController.popBackStack(R.id.nav_home, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed, and back is blocked only while it is at least started.
        OnBackPressedCallback callback =
                new OnBackPressedCallback(true /* enabled by default */) {
                    @Override
                    public void handleOnBackPressed() {
                        // Intercept the back button press to remove it
                    }
                };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume adds another empty callback. Any exception, such as one from a missing
            // action bar, is printed and the resume carries on.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            OnBackPressedCallback callback =
                    new OnBackPressedCallback(true /* enabled by default */) {
                        @Override
                        public void handleOnBackPressed() {
                            // Intercept the back button press to remove it
                        }
                    };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the save request's code is handled; other codes fall through with no action.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted, save the receipt.
                    Tools.saveLayoutAsImage(binding.footerLayout);
                    // Runs the same save and toast as the permitted path in saveView.
                    outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
                }
                return;
            }
        }
    }


    private void onOpenShareClicked(View v) {
        showShareShaveDialog();
    }
    private void showShareShaveDialog() {
        try {
            // Inflating with a null parent drops the layout's root params; the rows below get
            // explicit params for the same reason.
            View viewBottomNotificationActions = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(viewBottomNotificationActions);
            mBottomDialogNotificationAction.show();
            LinearLayout mContainerActions = (LinearLayout) viewBottomNotificationActions.findViewById(R.id.container_view);

            // Full width, with a height of 90 raw pixels (not dp) and a 1-pixel bottom margin;
            // both rows share this one params object.
            LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    90
            );
            params.setMargins(0, 0, 0, 1);


            // The Save row uses kind 0, so a tap runs saveView and then dismisses the sheet.
            View serviceView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout serviceLayout = serviceView.findViewById(R.id.container_service);
            serviceView.setLayoutParams(params);
            ((TextView) serviceView.findViewById(R.id.title_service)).setText(getString(R.string.save));
            // Set click listener for the service container
            serviceLayout.setOnClickListener(new EVoucherSuccessClickListener(this, 0));

            // Add the view to the container
            mContainerActions.addView(serviceView);



            // The Share row uses kind 1, so a tap runs shareView and then dismisses the sheet.
            View callServiceView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout callServiceLayout = callServiceView.findViewById(R.id.container_service);
            callServiceView.setLayoutParams(params);
            ((TextView) callServiceView.findViewById(R.id.title_service)).setText(getString(R.string.share));
            // Set click listener for the service container
            callServiceLayout.setOnClickListener(new EVoucherSuccessClickListener(this, 1));
            // Add the view to the container
            mContainerActions.addView(callServiceView);


            LinearLayout mContainerClose = (LinearLayout) viewBottomNotificationActions.findViewById(R.id.container_close);
            // Kind 2 only dismisses the sheet.
            mContainerClose.setOnClickListener(new EVoucherSuccessClickListener(this, 2));


            // design_bottom_sheet is the container BottomSheetDialog wraps around the content
            // view. Clearing its background lets the inflated layout's own background show.
            FrameLayout frameLayout = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            frameLayout.setBackground(null);

        } catch (Exception exception) {
            // An exception after show(), such as a missing view id, leaves the sheet on screen
            // with only some rows wired.
            exception.printStackTrace();

        }

    }


    private void onSaveDialogClicked(View v) {

        // The sheet is dismissed even when saveView only requested permissions; the save then
        // finishes in onRequestPermissionsResult.
        saveView();
        mBottomDialogNotificationAction.dismiss();

    }

    private void onShareDialogClicked(View v) {
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }



    private void onDismissDialogClicked(View v) {
        mBottomDialogNotificationAction.dismiss();
    }

    /**
     * Below API 33 the permissions are checked before every save. If any is missing, they are
     * requested and the save runs from onRequestPermissionsResult once granted.
     */
    private void saveView(){
        if (Build.VERSION.SDK_INT < 33) {
            // The loop stops at the first missing permission and requests the whole list. With two
            // permissions where only the second is missing, both are requested once and nothing is
            // saved yet.
            for (String permission : Tools.getRequiredPermissions()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
        }
        // Reached directly on API 33 and above, or below it once every permission is granted.
        Tools.saveLayoutAsImage(binding.footerLayout);
        outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
    }

    private void shareView(){
        // Shares the same footer layout that saveView writes as an image.
        Tools.shareLayout(activity,binding.footerLayout);


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
