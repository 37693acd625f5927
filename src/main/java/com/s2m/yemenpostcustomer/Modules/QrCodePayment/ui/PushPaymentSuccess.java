/*
 * Shows the receipt of a completed QR push payment, either a cash-out or a merchant payment, and
 * lets the user share it, save it as an image or go back home. onCreate takes two view models from
 * the hosting MainActivity's store, so the payment, fees and service tag read here are the ones
 * held at activity scope. onViewCreated copies them into the data-binding layout and wires buttons
 * through PushPaymentSuccessClickListener. Saving and sharing act on the receipt layout view. The
 * actions dialog is kept in a field, and its own row handlers later dismiss it through that field.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import provider.ViewModelResolver;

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

import app.binding.PushPaymentSuccessLayoutBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendPayment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.viewmodel.QrCodeViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PushPaymentSuccess extends Fragment {

    /**
     * Request code passed to requestPermissions in saveView and matched in
     * onRequestPermissionsResult to finish the save.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private QrCodeViewModel qrCodeViewModel;
    private AccountViewModel accountViewModel;
    private MainActivity activity;
    private NavController navController;
    /**
     * A new bottom sheet is created each time the actions dialog opens; the save, share and close
     * rows dismiss it through this field.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    private User currentUser;
    private Equipment equipment;
    /**
     * Set in onCreateView; the receipt text views and receiptLayout are reached only through it.
     */
    private PushPaymentSuccessLayoutBinding binding;

    // Entry points for PushPaymentSuccessClickListener
    public static void dispatchDismissShareDialog(PushPaymentSuccess success, View view) {
        success.onDismissShareDialog(view);
    }

    public static void dispatchOpenShareDialog(PushPaymentSuccess success, View view) {
        success.onOpenShareDialog(view);
    }

    public static void dispatchShareReceiptClick(PushPaymentSuccess success, View view) {
        success.onShareReceiptClick(view);
    }

    public static void dispatchSaveReceiptAndDismiss(PushPaymentSuccess success, View view) {
        success.onSaveReceiptAndDismiss(view);
    }

    public static void dispatchNavigateHomeClick(PushPaymentSuccess success, View view) {
        success.onNavigateHomeClick(view);
    }

    public static void dispatchShareReceiptAndDismiss(PushPaymentSuccess success, View view) {
        success.onShareReceiptAndDismiss(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled callback with an empty body, registered against this fragment's lifecycle, so
        // the system back press does nothing while this screen is active; the home button pops
        // back instead.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity; its user field and view model store are
        // used below.
        activity = (MainActivity) getActivity();

        // Activity-scoped view models, looked up under the default provider key
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore qrStore = activity.getViewModelStore();
        ViewModelProvider.Factory qrFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras qrExtras = outlined.Statements.creationExtras(activity, qrStore, "store", qrFactory,
                "factory");
        ViewModelResolver qrProvider = outlined.Statements.createProvider(qrExtras, "defaultCreationExtras", qrStore,
                qrFactory, qrExtras);
        kotlin.reflect.KClass qrModelClass = Reflection.getOrCreateKotlinClass(QrCodeViewModel.class);
        String qrClassName = qrModelClass.getQualifiedName();
        // Kotlin gives no qualified name for local or anonymous classes, and the lookup key is
        // built from that name.
        if (qrClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        qrCodeViewModel = (QrCodeViewModel) qrProvider.get(qrModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qrClassName));

        // The same lookup is repeated for AccountViewModel, again against the activity's store.
        MainActivity owner = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore accountStore = owner.getViewModelStore();
        ViewModelProvider.Factory accountFactory = owner.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras accountExtras = outlined.Statements.creationExtras(owner, accountStore, "store",
                accountFactory, "factory");
        ViewModelResolver accountProvider = outlined.Statements.createProvider(accountExtras, "defaultCreationExtras",
                accountStore, accountFactory, accountExtras);
        kotlin.reflect.KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountClassName = accountModelClass.getQualifiedName();
        if (accountClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountProvider.get(accountModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountClassName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept so onViewCreated and the save and share actions can reach the
        // receipt views.
        binding = databinding.DataBindingInflater.inflate(inflater,
                R.layout.push_payment_success_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is looked up from the activity's nav host rather than this fragment's
        // view, and the home button uses it later.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        // The up arrow is hidden, so the action bar offers no way back from the receipt.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        currentUser = activity.user;

        SendPayment sendPayment = qrCodeViewModel.getSendPayment();
        // The service tag sets both the action bar title and the receipt heading; any tag other
        // than CASHOUT is shown as a merchant payment.
        if (qrCodeViewModel.getServiceTag().equals("CASHOUT")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.cashout));
            binding.serviceTitle.setText(activity.getString(R.string.cashout));
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.merchant_payment));
            binding.serviceTitle.setText(activity.getString(R.string.merchant_payment));
        }

        // With no send payment, the receipt fields stay as the layout defines them, but the
        // buttons are still wired below.
        if (sendPayment != null) {
            // Fetches with empty filters for the paying equipment; the equipment field then takes
            // whatever value the LiveData holds when the next line runs.
            accountViewModel.fetchTransactionHistory(currentUser, sendPayment.getFromEquipment(), "", "", "");
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
            binding.referenceText.setText(sendPayment.getCardlessReference());
            Double amount = sendPayment.getAmount();
            // Amount and fees are both formatted in the currency of the source equipment.
            String formattedAmount = Tools.formatCurrency(sendPayment.getFromEquipment().getCurrencyAlphaCode(), amount);
            binding.amountText.setText(formattedAmount);
            // Fees are the current value of the QR view model's LiveData, not a field of the
            // payment.
            Double fees = qrCodeViewModel.getFeesMutableLiveData().getValue();
            String formattedFees = Tools.formatCurrency(sendPayment.getFromEquipment().getCurrencyAlphaCode(), fees);
            binding.feesText.setText(formattedFees);
            binding.agentNameText.setText(sendPayment.getAgentName());
            binding.phoneText.setText(currentUser.getPhone());
            binding.agentPhoneText.setText(sendPayment.getAgentPhone());
            binding.noteText.setText(sendPayment.getNote());
            // Dates arrive as strings holding a numeric timestamp for Long.parseLong; a null or
            // empty value hides the whole row instead of showing it blank.
            if (sendPayment.getDate() != null && !sendPayment.getDate().isEmpty()) {
                String dateString = sendPayment.getDate();
                long timestamp = Long.parseLong(dateString);
                String formattedDate = Tools.formatTimestamp(timestamp);
                binding.dateText.setText(formattedDate);
                binding.dateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.dateLayout.setVisibility(View.GONE);
            }
            // The value date follows the same rule as the transaction date.
            if (sendPayment.getValueDate() != null && !sendPayment.getValueDate().isEmpty()) {
                String dateString = sendPayment.getValueDate();
                long timestamp = Long.parseLong(dateString);
                String formattedDate = Tools.formatTimestamp(timestamp);
                binding.valueDateText.setText(formattedDate);
                binding.valueDateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.valueDateLayout.setVisibility(View.GONE);
            }
            binding.merchantIdText.setText(sendPayment.getIdMerchant());
        }
        if (currentUser.getFirstName() != null)
            currentUser.getFirstName();
        if (currentUser.getLastName() != null)
            currentUser.getLastName();
        // Kinds 0 to 2 map to share, home and the actions dialog in
        // PushPaymentSuccessClickListener.
        binding.shareButton.setOnClickListener(new PushPaymentSuccessClickListener(this, 0));
        binding.homeButton.setOnClickListener(new PushPaymentSuccessClickListener(this, 1));
        binding.actionsButton.setOnClickListener(new PushPaymentSuccessClickListener(this, 2));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this fragment's storage request code is handled, and only the first grant result is
        // checked; a refusal leaves the receipt unsaved with no message.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Tools.saveLayoutAsImage(binding.receiptLayout);
                outlined.Statements.showToast(activity,
                        R.string.saved_successfully, activity, 0);
            }
        }
    }

    private void onShareReceiptClick(View v) {
        // The receipt button shares directly, without opening the dialog, using the fragment's
        // context.
        Tools.shareLayout(getContext(), binding.receiptLayout);
    }

    private void onNavigateHomeClick(View v) {
        // Pops the stack back to the home destination and keeps home itself, since inclusive is
        // false.
        navController.popBackStack(R.id.nav_home, false);
    }

    private void onOpenShareDialog(View v) {
        showShareShaveDialog();
    }

    private void onSaveReceiptAndDismiss(View v) {
        saveView();
        // The dialog closes as soon as saveView returns, even when the save is waiting on a
        // permission prompt.
        mBottomDialogNotificationAction.dismiss();
    }

    private void onShareReceiptAndDismiss(View v) {
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }

    /**
     * Only views inside the dialog reach these dismiss handlers, so showShareShaveDialog has
     * already set the field by the time they run.
     */
    private void onDismissShareDialog(View v) {
        mBottomDialogNotificationAction.dismiss();
    }

    private void saveView() {
        // From API 33 on, no permission is requested. Below that, a missing permission is asked
        // for first, and onRequestPermissionsResult saves once it is granted.
        if (Build.VERSION.SDK_INT < 33) {
            // Returns on the first permission not yet granted and asks for the full list in one
            // request, not just the missing permission.
            for (String permission : Tools.getRequiredPermissions()) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
        }

        // Reached on API 33 and later, or when every required permission is already granted.
        Tools.saveLayoutAsImage(binding.receiptLayout);
        outlined.Statements.showToast(activity,
                R.string.saved_successfully, activity, 0);
    }

    private void shareView() {
        Tools.shareLayout(activity, binding.receiptLayout);
    }

    private void showShareShaveDialog() {
        try {
            // Inflated without a parent, then set as the dialog content and shown before its rows
            // are added.
            View v = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(v);
            mBottomDialogNotificationAction.show();
            LinearLayout servicedLinearLayout = v.findViewById(R.id.container_view);
            // One params object is shared by both rows: full width, 90 pixels tall, with a 1-pixel
            // bottom margin that leaves a thin gap between the rows.
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 90);
            layoutparams.setMargins(0, 0, 0, 1);
            View viewService = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout linearLayoutService = viewService.findViewById(R.id.container_service);
            viewService.setLayoutParams(layoutparams);
            TextView serviceName = viewService.findViewById(R.id.title_service);
            serviceName.setText(getString(R.string.save));
            // Kind 3 saves the receipt, kind 4 below shares it, and kind 5 on the close row only
            // dismisses; all three dismiss through mBottomDialogNotificationAction.
            linearLayoutService.setOnClickListener(new PushPaymentSuccessClickListener(this, 3));
            servicedLinearLayout.addView(viewService);

            viewService = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            linearLayoutService = viewService.findViewById(R.id.container_service);
            viewService.setLayoutParams(layoutparams);
            serviceName = viewService.findViewById(R.id.title_service);
            serviceName.setText(getString(R.string.share));
            linearLayoutService.setOnClickListener(new PushPaymentSuccessClickListener(this, 4));
            servicedLinearLayout.addView(viewService);

            LinearLayout btnCancel = v.findViewById(R.id.container_close);
            btnCancel.setOnClickListener(new PushPaymentSuccessClickListener(this, 5));

            // Clearing the Material bottom sheet container's background lets the inflated layout's
            // own background show.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
