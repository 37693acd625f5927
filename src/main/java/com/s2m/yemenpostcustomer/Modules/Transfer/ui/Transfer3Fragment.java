/*
 * Shows the receipt of a completed transfer and lets the user go home, save the receipt as an
 * image or share it. Every figure comes from the activity-scoped TransferViewModel filled in by
 * the confirmation step and from the user held by MainActivity. Back presses are swallowed, and
 * the validate button pops the back stack to nav_home. After display, AccountViewModel is asked to
 * refresh the history of the source equipment and, when present, the destination equipment. Below
 * API 33 saving goes through a runtime-permission round trip, and the share sheet is a bottom
 * dialog rebuilt each time it opens.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.widget.Toast;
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

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.ReceiptBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.navigation.NavController;

import network.CallExecutor;

import provider.ViewModelResolver;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import helpers.JsonUtils;

public class Transfer3Fragment extends Fragment {
    private ReceiptBinding binding;

    private TransferViewModel transferViewModel;
    private AccountViewModel accountViewModel;
    private User currentUser;
    /**
     * onViewCreated replaces this with the view model's selected item and uses it without a check,
     * so that item must be set before this screen opens.
     */
    private TransferCustomer transfer = new TransferCustomer();
    /**
     * Holds the share dialog opened most recently; the save, share and cancel handlers dismiss
     * through it, so they depend on showShareShaveDialog having run.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    /**
     * Request code for the save flow; only results carrying this code trigger a save in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private MainActivity activity;
    /**
     * Read from the arguments only to change the toolbar title for top-ups.
     */
    String serviceName ="";

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of Transfer3Fragment.
     */
    public static Transfer3Fragment newInstance() {
        Transfer3Fragment fragment = new Transfer3Fragment();
        // The empty bundle keeps getArguments non-null, so onViewCreated reads SERVICE_NAME and
        // falls back to an empty string.
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Back presses are consumed and ignored on this screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires MainActivity as host; its user and action bar are used below.
        activity = (MainActivity) getActivity();

        // Obtain the view models scoped to the activity
        Intrinsics.checkNotNullParameter(activity, "owner");
        // Same activity-scoped resolution as the confirmation screen, so this reads the
        // TransferViewModel instance that holds the transfer just completed.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                viewModelFactory, "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras",
                viewModelStore, viewModelFactory, creationExtras);
        KClass transferClass = Reflection.getOrCreateKotlinClass(TransferViewModel.class);
        String transferClassName = JsonUtils.getCanonicalName(transferClass);
        if (transferClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        transferViewModel = (TransferViewModel) resolver.get(transferClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(transferClassName));

        // AccountViewModel comes from the same activity store, so the history refresh below acts
        // on the instance other fragments on this activity get.
        ViewModelStore accountStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = outlined.Statements.creationExtras(activity, accountStore, "store",
                accountFactory, "factory");
        ViewModelResolver accountResolver = outlined.Statements.createProvider(accountExtras, "defaultCreationExtras",
                accountStore, accountFactory, accountExtras);
        KClass accountClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountClassName = JsonUtils.getCanonicalName(accountClass);
        if (accountClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountResolver.get(accountClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountClassName));


        currentUser = activity.user;
        // Below API 33 storage permissions are requested up front with code 8989; that code
        // differs from PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, so its result does not start a
        // save here.
        if (Build.VERSION.SDK_INT < 33) {
            CallExecutor.requestPermissions(
                    activity,
                    Tools.getRequiredPermissions(),
                    8989
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (ReceiptBinding) DataBindingInflater.inflate(inflater, R.layout.transfer3_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the save flow's code is handled: a grant saves the receipt layout and confirms with
        // a toast, and a denial does nothing.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Tools.saveLayoutAsImage(binding.fromLayout);
                outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Along with the blocked back press from onAttach, the up arrow is hidden here.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        transfer = transferViewModel.getSelectItem().getValue();
        NavController navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        // The user's phone goes into feesText; txtTrx gets the beneficiary's phone for W2W and the
        // account number for every other type.
        String from = currentUser.getPhone();
        binding.feesText.setText(from);

        String to;
        if (transfer.getTypeTransfert().equals("W2W")) {
            to = transfer.getBeneficiary().getMobilePhone();
        } else {
            to = transfer.getBeneficiary().getAccountNumber();
        }
        binding.txtTrx.setText(to);
        binding.txtMemo.setText(transferViewModel.getSelectItem().getValue().getMemo());
        binding.txtAmount.setText(
                Tools.formatCurrency(transfer.getFromEquipment().getCurrencyAlphaCode(), Double.valueOf(transferViewModel.getSelectItem().getValue().getAmount()))
        );
        // dateText shows the transfer reference; the formatted date goes to titleSuccess below.
        binding.dateText.setText(transferViewModel.getTransferReferenceMutableLiveData().getValue());

        // The date arrives as epoch milliseconds; anything else is shown as received
        String dateValue = transferViewModel.getDateMutableLiveData().getValue();
        try {
            // Long.parseLong also throws NumberFormatException on null, so a missing date ends in
            // the catch and null is shown. Parsed values are formatted in the device's default
            // time zone.
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            dateValue = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.titleSuccess.setText(dateValue);
        // Fees and currency code are joined with a space, so fees 150 and code USD give "150 USD".
        binding.txtFrom.setText(transferViewModel.getSelectItemFees().getValue() + " " + transfer.getFromEquipment().getCurrencyAlphaCode());

        // The evoucher card keeps its layout visibility unless toName is non-empty, in which case
        // it is shown with that name.
        if (transferViewModel.getSelectItem().getValue().getToName() != null && !transferViewModel.getSelectItem().getValue().getToName().equals("")) {
            binding.evoucherCard.setVisibility(View.VISIBLE);
            binding.txtTo.setText(transferViewModel.getSelectItem().getValue().getToName());
        }

        // History is refreshed for the source equipment every time, and for the destination only
        // when it exists; the three trailing arguments are passed as empty strings.
        accountViewModel.fetchTransactionHistory(currentUser, transfer.getFromEquipment(), "", "","");
        if (transfer.getToEquipment() != null) {
            accountViewModel.fetchTransactionHistory(
                    currentUser,
                    transfer.getToEquipment(),
                    "", "",""
            );
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceName = bundle.getString("SERVICE_NAME", "");
            if (serviceName.equalsIgnoreCase("TRANSFER_TOP_UP")) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.topuup));
            }
        }

        // popBackStack to nav_home with inclusive set to false keeps nav_home and removes every
        // destination above it, this receipt included.
        binding.validateButton.setOnClickListener(
                v -> navController.popBackStack(R.id.nav_home, false));
        binding.shareButton.setOnClickListener(
                this::onShowShareDialogClick);
    }

    private void onShowShareDialogClick(View view) {
        showShareShaveDialog();
    }

    /**
     * The dismiss runs as soon as saveView returns; below API 33 that is before the permission
     * result arrives, so the dialog closes while the request is still pending.
     */
    private void onSaveClick(View view) {
        saveView();
        mBottomDialogNotificationAction.dismiss();
    }

    private void onShareClick(View view) {
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }

    private void onCancelShareClick(View view) {
        mBottomDialogNotificationAction.dismiss();
    }

    /**
     * Saves the layout as an image or performs a save action.
     * If Android version is below TIRAMISU, requests necessary permissions.
     */
    private void saveView() {
        // Below API 33 the save waits for the permission result, and onRequestPermissionsResult
        // then calls saveLayoutAsImage; from API 33 it saves at once.
        if (Build.VERSION.SDK_INT < 33) {
            requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return;
        }
        Tools.saveLayoutAsImage(binding.fromLayout);
        outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
    }

    /**
     * Shares the current layout as an image through various apps.
     */
    private void shareView() {
        Tools.shareLayout(activity, binding.fromLayout);
    }

    /**
     * Displays a bottom dialog with various action options.
     */
    private void showShareShaveDialog() {
        // A new dialog and new rows are built on each call, and the field is pointed at the new
        // dialog so the handlers dismiss the one on screen.
        try {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();

            LinearLayout containerView = view.findViewById(R.id.container_view);
            // Rows are 90 pixels high with a 1-pixel bottom margin, and both rows share this one
            // params object.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    90
            );
            params.setMargins(0, 0, 0, 1);

            // Save Action
            View saveView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout saveContainer = saveView.findViewById(R.id.container_service);
            saveView.setLayoutParams(params);
            TextView saveTitle = saveView.findViewById(R.id.title_service);
            saveTitle.setText(getString(R.string.save));
            saveContainer.setOnClickListener(this::onSaveClick);
            containerView.addView(saveView);

            // Share Action
            View shareView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout shareContainer = shareView.findViewById(R.id.container_service);
            shareView.setLayoutParams(params);
            TextView shareTitle = shareView.findViewById(R.id.title_service);
            shareTitle.setText(getString(R.string.share));
            shareContainer.setOnClickListener(this::onShareClick);
            containerView.addView(shareView);

            // Close Action
            LinearLayout closeContainer = view.findViewById(R.id.container_close);
            closeContainer.setOnClickListener(this::onCancelShareClick);

            // Clearing the sheet container's background lets the inflated layout's own background
            // show.
            FrameLayout bottomSheet = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static forwarders to the private click handlers.
     */
    static void onSaveClick(Transfer3Fragment f, View view) {
        f.onSaveClick(view);
    }

    static void onShareClick(Transfer3Fragment f, View view) {
        f.onShareClick(view);
    }

    static void onCancelShareClick(Transfer3Fragment f, View view) {
        f.onCancelShareClick(view);
    }

    static void onShowShareDialogClick(Transfer3Fragment f, View view) {
        f.onShowShareDialogClick(view);
    }

    /**
     * Same action as the validate button's listener, with the controller passed in.
     */
    public static void onHomeClick(NavController navController, View view) {
        navController.popBackStack(R.id.nav_home, false);
    }
}
