/*
 * Shows the receipt after a bill payment succeeds. It fills the receipt from the payment response
 * passed in the fragment arguments and from the prepared request and selected biller held in the
 * activity-scoped BillPaymentViewModel. Back presses are swallowed, so the screen is left only
 * through the home button, which resets the prepared request and pops back to home. The share
 * button opens a bottom sheet that saves the receipt layout as an image or shares it. Below API
 * 33, saving first checks storage permissions and, if any is missing, requests them and finishes
 * the save in onRequestPermissionsResult.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import android.widget.Toast;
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
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.BillPaymentSuccessBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Biller;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel.BillPaymentViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.utils.Tools;

import kotlin.jvm.internal.Reflection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BillPaymentSuccessFragment extends Fragment {

    private BillPaymentSuccessBinding binding;
    /**
     * Request code used by saveView. onRequestPermissionsResult saves only for this code, so
     * answering the 8989 request made in onCreate leads to no save.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private BillPaymentViewModel billPaymentViewModel;
    /**
     * Prepared request read from the view model in onCreate; the summary screen writes it back
     * there just before navigating here.
     */
    private PreparedBillRequest request;
    private NavController navController;
    /**
     * Payment result from the "response" argument. It stays null when that argument is absent, and
     * each use in onViewCreated is guarded for that case.
     */
    private BillPaymentResponse response;
    User currentUser;
    /**
     * Bottom sheet from the latest showShareShaveDialog call; the row and close listeners dismiss
     * it through this field.
     */
    private BottomSheetDialog mBottomDialogNotificationAction;
    private MainActivity activity;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // An enabled callback with an empty body consumes the back press, so the dispatcher
        // neither pops this screen nor passes the press on to the activity. Registering it with
        // this fragment as owner ties it to the fragment's lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back navigation is disabled on this screen
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity, whose action bar and user field are read
        // below.
        activity = (MainActivity) getActivity();
        // Activity-scoped view model shared across the bill payment screens
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory,
                "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, creationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(BillPaymentViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // A class without a qualified name cannot form the lookup key, so resolution stops with an
        // exception.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is the default-key prefix plus the qualified class name. Any screen that
        // resolves the class from this activity's store under the same key therefore gets this
        // same instance, along with its selected biller and prepared request.
        billPaymentViewModel = (BillPaymentViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The field is assigned only when a "response" entry exists; otherwise it stays null.
        if (getArguments() != null && getArguments().getSerializable("response") != null) {
            response = new BillPaymentResponse();
            response = (BillPaymentResponse) getArguments().getSerializable("response");
        }

        request = billPaymentViewModel.getPreparedBillRequest().getValue();
        currentUser = activity.user;

        // Below API 33, the required permissions are requested up front with code 8989, which
        // onRequestPermissionsResult ignores. saveView still rechecks them before saving.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            androidx.core.app.ActivityCompat.requestPermissions(activity, Tools.getRequiredPermissions(), 8989);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BillPaymentSuccessBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.bill_payment_success_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to saveView's request (code 1) is handled, and only its first grant
        // result is checked. A grant runs the pending save and shows the success toast; a denial
        // does nothing.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Tools.saveLayoutAsImage(binding.receiptLayout);
                outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-applies the title and the hidden up button and adds one more enabled
        // no-op back callback tied to this fragment. Any exception here is printed and the screen
        // carries on.
        try {
            activity.getSupportActionBar().setTitle(activity.getString(R.string.bill_payment));
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    // Back navigation is disabled on this screen
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is taken from the activity's nav host; the home button uses it to pop
        // back.
        navController = androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        binding.titleText.setText(R.string.bill_payment);

        if (response != null && response.getCardlessReference() != null)
            binding.referenceText.setText(response.getCardlessReference());

        if (response != null) {
            String fundTransferServiceValue = getResources().getString(R.string.bill_payment);
            binding.serviceText.setText(fundTransferServiceValue);
        }

        // The guard checks only that request exists; the name shown comes from the view model's
        // selected biller.
        if (request != null && billPaymentViewModel.getSelectedBiller().getValue().getBillerName() != null)
            binding.billerNameText.setText(billPaymentViewModel.getSelectedBiller().getValue().getBillerName());

        // The amount is stored as a string, so it is parsed to a double before being formatted
        // with the request's currency label. A non-numeric amount throws NumberFormatException.
        if (request != null && request.getAmount() != null)
            binding.amountText.setText(Tools.formatCurrency(request.getCurrencyLabel(), Double.parseDouble(request.getAmount())));

        if (request != null && request.getMemo() != null)
            binding.memoText.setText(request.getMemo());

        // The fee needs both objects: the currency label comes from the request and the amount
        // from the response.
        if (request != null && response != null)
            binding.feeText.setText(Tools.formatCurrency(request.getCurrencyLabel(), response.getOperationFee()));
        if (request != null)
            binding.billerText.setText(request.getBillerName());

        //expiry date
        if (response != null && response.getExpiryDate() != null) {
            final String dateStr = response.getExpiryDate();
            // The expiry arrives as epoch seconds, and multiplying by 1000 gives the milliseconds
            // that Date expects.
            long dv = Long.parseLong(dateStr) * 1000;// seconds to milliseconds
            try {
                Date df = new Date(dv);
                // The date is formatted as "yyyy-MM-dd hh:mm", parsed back and then reformatted as
                // a two-digit month and two-digit year, in the default time zone. Only month and
                // year reach the screen.
                String vv = new SimpleDateFormat("MM/yy", Locale.FRENCH).format(new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.FRENCH).parse(new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.FRENCH).format(df)));
                binding.expiryText.setText(vv);
            } catch (ParseException e) {
                // A parse failure shows the placeholder instead of a partial date.
                binding.expiryText.setText("--/--");
            }
        }

        // Server date is also in epoch seconds; multiplying by 1000L gives milliseconds for
        // formatTimestamp.
        if (response != null)
            binding.dateText.setText(Tools.formatTimestamp(Long.parseLong(response.getServerdate()) * 1000L));
        // The label is read without a guard, so a selected biller must already be set in the view
        // model.
        binding.billerLabelText.setText(billPaymentViewModel.getSelectedBiller().getValue().getBillerLabel());

        binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the wallet balance on the current user and persists it. It then replaces
                // the prepared request with an empty one, so the next payment flow starts without
                // this payment's values, and pops back to nav_home with inclusive false, keeping
                // home on the stack.
                currentUser.hideWalletBalance();
                UserRepository.saveUserToDatabase(currentUser);
                billPaymentViewModel.setPreparedBillRequest(new PreparedBillRequest());
                navController.popBackStack(R.id.nav_home, false);
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareShaveDialog();
            }
        });
    }

    /**
     * Saves a screenshot of the receipt
     */
    private void saveView() {
        // Below API 33, saving waits for the permission result when it is not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasRequiredPermissions()) {
            // The save happens later in onRequestPermissionsResult under code 1, so this path
            // returns without saving.
            requestPermissions(Tools.getRequiredPermissions(), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return;
        }
        // Reached from API 33 on, or once all permissions are held; the receipt layout is saved at
        // once.
        Tools.saveLayoutAsImage(binding.receiptLayout);
        outlined.Statements.showToast(activity, R.string.saved_successfully, activity, Toast.LENGTH_SHORT);
    }

    private boolean hasRequiredPermissions() {
        // Returns false at the first permission not granted; an empty permission array yields
        // true.
        for (String permission : Tools.getRequiredPermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Shares a screenshot of the receipt
     */
    private void shareView() {
        Tools.shareLayout(activity, binding.receiptLayout);
    }

    /**
     * Builds a new bottom sheet on each call. The sheet is shown first, then two service_item rows
     * titled save and share are added to its container; each row runs its action and then
     * dismisses the sheet.
     */
    private void showShareShaveDialog() {
        try {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_card_actions, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(activity);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.show();
            LinearLayout etContainerView = view.findViewById(R.id.container_view);
            //save button
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 90);
            lp.setMargins(0, 0, 0, 1);
            View saveView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout saveBtn = saveView.findViewById(R.id.container_service);
            saveView.setLayoutParams(lp);
            TextView saveTitle = saveView.findViewById(R.id.title_service);
            saveTitle.setText(getString(R.string.save));
            saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveView();
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            etContainerView.addView(saveView);
            //share button
            View shareView = activity.getLayoutInflater().inflate(R.layout.service_item, null);
            LinearLayout shareBtn = shareView.findViewById(R.id.container_service);
            shareView.setLayoutParams(lp);
            TextView shareTitle = shareView.findViewById(R.id.title_service);
            shareTitle.setText(getString(R.string.share));
            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareView();
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            etContainerView.addView(shareView);
            // The close container only dismisses the sheet, with no save or share.
            LinearLayout etClose = view.findViewById(R.id.container_close);
            etClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            FrameLayout bottomSheet = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            // Clearing the material bottom-sheet container's background lets the inflated layout's
            // own background show. If this lookup or any inflation above fails, the exception is
            // printed and the sheet may already be visible.
            bottomSheet.setBackground(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
