/*
 * Shows the receipt of a finished top-up and lets the user go home, save the receipt as an image
 * or share it. onCreate takes TopUpViewModel from the activity scope, so updateUI in onViewCreated
 * reads the transfer model, reference and response that earlier screens left there. Clicks arrive
 * through TopUpSuccessClickListener, which calls the static on…Clicked methods, and these forward
 * to private instance methods. Below SDK 33, saving needs the storage permissions; if they are
 * missing, saveView requests them and onRequestPermissionsResult completes the save. The bottom
 * sheet field is set only by showShareShaveDialog, so the save, share and dismiss handlers rely on
 * it having been shown.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import android.widget.Toast;
import android.annotation.SuppressLint;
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.TransactionDetailsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui.FragmentObserver;
import com.s2m.yemenpostcustomer.Modules.TopUp.viewmodel.TopUpViewModel;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.viewmodel.TransactionHistoryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import network.CallExecutor;

public class TopUpSuccessFragment extends Fragment {
    /**
     * Host activity, cast in onCreate. It supplies the user, the view model scope and the context
     * for dialogs and toasts.
     */
    private MainActivity activity;
    private User currentUser;
    private TransactionDetailsBinding binding;
    private NavController navController;
    private TransactionHistoryViewModel transactionHistoryViewModel;
    /**
     * Request code that saveView sends and that onRequestPermissionsResult matches in order to
     * finish the save.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private AlertDialog dialogProgress;
    /**
     * Built anew on each showShareShaveDialog call. The save, share and dismiss handlers close
     * whichever sheet was built last.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    private TopUpViewModel topUpViewModel;

    private TransferCustomerModel transferCustomerModel;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Back presses are swallowed on this screen.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                return;
            }
        };
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, so back presses work again on other screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        currentUser = activity.user;
        // Using the activity as scope returns the same instance that other fragments of this
        // activity filled, which is how the finished transfer reaches this screen.
        topUpViewModel = new ViewModelProvider(activity).get(TopUpViewModel.class);

        transactionHistoryViewModel = new ViewModelProvider(activity).get(TransactionHistoryViewModel.class);
        // Observed with the fragment, not its view, as lifecycle owner, so messages are delivered
        // while the fragment is at least started.
        transactionHistoryViewModel.getErrorMessage().observe(this, new FragmentObserver(this, 10));

        /* We Need Request a Saving Permissions */
        if (Build.VERSION.SDK_INT < 33) CallExecutor.requestPermissions(this.activity, Tools.getRequiredPermissions(), 8989);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.top_up_success_fragment_layout, container, false);
        return binding.getRoot();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // Only the first entry of grantResults is checked before the receipt is saved.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted: save the receipt view.
                    Tools.saveLayoutAsImage(binding.containerLayout);
                    outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);

                }
                break;


        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved through the activity's nav host, so it works before any view of this fragment
        // is attached to the graph.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Hides the up arrow, in line with the back press being swallowed.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Fills the receipt views before the listeners are set. It uses values already held in the
        // view model when this screen opens.
        updateUI();

        binding.confirmButton.setOnClickListener(new TopUpSuccessClickListener(this, 0));

        // First name, followed by the middle name when one is present.
        String person_name = currentUser.getFirstName();
        if (currentUser.getMiddleName() != null) {
            person_name = person_name + " " + currentUser.getMiddleName();
        }
        // The fourth name replaces the last name whenever it is not null.
        String person_last_name = currentUser.getLastName();
        if (currentUser.getFourthName() != null) {
            person_last_name = currentUser.getFourthName();
        }

        // backButton opens the save/share bottom sheet via listener index 1, while confirmButton
        // above goes home via index 0.
        binding.backButton.setOnClickListener(new TopUpSuccessClickListener(this, 1));

    }
    /**
     * Public static hooks called by TopUpSuccessClickListener; each forwards to a private instance
     * method of the given fragment.
     */
    public static void onHomeButtonClicked(TopUpSuccessFragment fragment, View v) {
        fragment.goHome(v);
    }

    public static void onShareButtonClicked(TopUpSuccessFragment fragment, View v) {
        fragment.showShareShaveDialog(v);
    }

    public static void onSaveOptionClicked(TopUpSuccessFragment fragment, View v) {
        fragment.saveFromDialog(v);
    }

    public static void onShareOptionClicked(TopUpSuccessFragment fragment, View v) {
        fragment.shareFromDialog(v);
    }

    public static void onDismissDialogClicked(TopUpSuccessFragment fragment, View v) {
        fragment.dismissDialog(v);
    }

    public static void onErrorMessageReceived(TopUpSuccessFragment fragment, String message) {
        fragment.navigateHomeOnSuccess(message);
    }

    private void goHome(View view){

        // With inclusive false, nav_home stays on the stack and everything above it, this screen
        // included, is popped.
        navController.popBackStack(R.id.nav_home, false);
    }
    private void showShareShaveDialog(View view) {
        showShareShaveDialog();
    }
    private void saveFromDialog(View view) {
        // The sheet closes even when saveView only requested permissions; in that case the image
        // is written later in onRequestPermissionsResult.
        saveView();
        mBottomDialogNotificationAction.dismiss();
    }
    private void shareFromDialog(View view) {
        shareView();
        mBottomDialogNotificationAction.dismiss();
    }

    private void dismissDialog(View view) {
        mBottomDialogNotificationAction.dismiss();
    }

    private void saveView() {
        // From SDK 33 no permission check is made and the image is written at once.
        if (Build.VERSION.SDK_INT < 33 && !hasRequiredPermissions()) {
            // The permission result handler saves the receipt once the permission is granted.
            requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return;
        }
        Tools.saveLayoutAsImage(binding.containerLayout);
        outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
    }
    private void shareView() {
        Tools.shareLayout(activity, binding.containerLayout);
    }

    private boolean hasRequiredPermissions() {
        // Returns false at the first permission not granted; an empty list yields true.
        for (String permission : Tools.getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showShareShaveDialog() {
        try {
            @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            // A new dialog replaces the field on every call, so the dismiss handlers act on the
            // latest sheet.
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();

            LinearLayout lyt_container = view.findViewById(R.id.container_view);
            // LayoutParams take raw pixels, so each row is 90 px high with a 1 px bottom gap
            // between rows.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 90);
            param.setMargins(0, 0, 0, 1);

            @SuppressLint("InflateParams") View inflatedView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout dummyView = inflatedView.findViewById(R.id.container_service);
            inflatedView.setLayoutParams(param);
            ((TextView) inflatedView.findViewById(R.id.title_service)).setText(getString(R.string.save));
            // Index 2 routes this row to saveFromDialog.
            dummyView.setOnClickListener(new TopUpSuccessClickListener(this, 2));
            lyt_container.addView(inflatedView);


            @SuppressLint("InflateParams") View inflatedView_1 = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout dummyView_1 = inflatedView_1.findViewById(R.id.container_service);
            // Reuses the same params object as the save row, so both rows get the same size and
            // margin.
            inflatedView_1.setLayoutParams(param);
            ((TextView) inflatedView_1.findViewById(R.id.title_service)).setText(getString(R.string.share));
            // Index 3 routes this row to shareFromDialog.
            dummyView_1.setOnClickListener(new TopUpSuccessClickListener(this, 3));
            lyt_container.addView(inflatedView_1);



            LinearLayout dismissLayout = view.findViewById(R.id.container_close);
            // Index 4 reaches the listener's default branch, which only closes the sheet.
            dismissLayout.setOnClickListener(new TopUpSuccessClickListener(this, 4));

            /* This For change the default background bottom sheet Background */
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            // Clearing the default frame background lets the inflated layout's own background
            // show.
            bottomSheet.setBackground(null);

        } catch (Exception e) {
            // show() has already run, so a failure while adding rows leaves a partly built sheet
            // on screen.
            e.printStackTrace();
        }
    }

    private void navigateHomeOnSuccess(String message){
        // With inclusive true, nav_home itself is popped as well, unlike goHome, which keeps it.
        navController.popBackStack(R.id.nav_home, true);
    }


    private void updateUI() {

        // Both values are read once, synchronously; nothing observes them, so later changes do not
        // reach the receipt.
        String transferMessage = topUpViewModel.getTransferReferenceMutableLiveData().getValue();
         this.transferCustomerModel = topUpViewModel.getTransferCustomerMutableLiveData().getValue();


        // With no transfer model, every receipt view keeps its layout default.
        if (transferCustomerModel != null) {
            /* From account title and phone to account*/
            binding.titleText.setText(transferCustomerModel.getFromAccount());
            // dateText receives the user's phone number and titleText the source account.
            binding.dateText.setText(currentUser.getPhone());

            /* Convert Amount to Double & fees  */
            String feeString = (transferCustomerModel.getFee() == null) ? "0.0" : transferCustomerModel.getFee();
            // A null fee becomes "0.0", which is shown as 0.0 in the destination currency. A
            // non-numeric fee or amount makes Double.valueOf throw NumberFormatException out of
            // updateUI.
            Double feeDouble = Double.valueOf(feeString);
            binding.feeText.setText(Tools.formatCurrency(transferCustomerModel.getToEquipment().getCurrencyAlphaCode(), feeDouble));
            // The amount uses the same currency code as the fee, taken from the destination
            // equipment.
            binding.subtitleText.setText(Tools.formatCurrency(transferCustomerModel.getToEquipment().getCurrencyAlphaCode(), Double.valueOf(transferCustomerModel.getAmount())));

            /* Set the transfer reference */
            binding.statusText.setText(transferMessage);

            // A null memo is shown as empty text.
            binding.amountText.setText(transferCustomerModel.getMemo() == null ? "" : "" + transferCustomerModel.getMemo());


            // Both dates share one try block, so a failure on the date also skips the value date.
            try {
                // getTopUpSuccessResponse is read on each use; if it returns null, the
                // NullPointerException is caught here.
                String new_reference = Tools.formatTimestamp(topUpViewModel.getTopUpSuccessResponse().getDate());
                binding.referenceText.setText(new_reference);

                String new_txt_1 = Tools.formatTimestamp(topUpViewModel.getTopUpSuccessResponse().getValueDate());
                binding.totalText.setText(new_txt_1);
            }catch (Exception e){
                // Dates stay unset if they can't be read or formatted.
            }

    }
    }

}
