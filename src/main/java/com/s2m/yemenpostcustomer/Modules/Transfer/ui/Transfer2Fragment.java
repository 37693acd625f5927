/*
 * Shows the confirmation summary of a pending transfer, collects a four-digit PIN and submits it.
 * The transfer details come from the selected item of a TransferViewModel scoped to the activity,
 * so the screens before it and the receipt screen share it. A confirm click checks the PIN, shows
 * a loading dialog, disables the button and calls transferCustomer. The result comes back through
 * two LiveData observers registered in onCreate: a true success value opens transfer3Fragment, and
 * a non-empty error message opens errorFragment. The SERVICE_NAME argument is carried forward to
 * the next screens unchanged.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PinViewBinding;
import app.binding.SummaryBinding;

import androidx.appcompat.app.AppCompatActivity;

import callback.ResultCallback;

import databinding.DataBindingInflater;

import drawables.EquipmentBackgrounds;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavController;

import network.AppConfig;

import provider.ViewModelResolver;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import helpers.JsonUtils;

public class Transfer2Fragment extends Fragment {
    // UI Components
    private SummaryBinding binding;
    /**
     * Loading dialog built once in onCreate from the host activity; onSendClick and toNextStep
     * show it, and the observers and verification callbacks dismiss it.
     */
    private AlertDialog dialogProgress;

    // View Models
    private TransferViewModel transferViewModel;
    private AccountViewModel accountViewModel;

    // Data Objects
    private User currentUser;
    /**
     * Replaced in onViewCreated by the view model's selected item, which may be null.
     */
    private TransferCustomer transferCustomer = new TransferCustomer();

    // Navigation
    private NavController navController;

    // Parent Activity
    private MainActivity activity;

    /**
     * SERVICE_NAME argument read in onViewCreated; it stays empty when there are no arguments and
     * is put into the bundles for transfer3Fragment and TransferOtpFragment.
     */
    String serviceName ="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize Activity and ViewModels
        activity = (MainActivity) getActivity();
        // The cast just above means this fragment must be hosted by MainActivity.
        dialogProgress = Tools.createLoadingDialog(activity);

        // Obtain the view models scoped to the activity
        Intrinsics.checkNotNullParameter(activity, "owner");
        // Resolving through the activity's store rather than the fragment's gives the same view
        // model instances that other fragments on this activity get, which is how the selected
        // transfer and its results pass between screens.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                viewModelFactory, "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras",
                viewModelStore, viewModelFactory, creationExtras);
        KClass transferClass = Reflection.getOrCreateKotlinClass(TransferViewModel.class);
        String transferClassName = JsonUtils.getCanonicalName(transferClass);
        // A null name means no stable key can be built, so resolution stops with an exception
        // instead.
        if (transferClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is ViewModelProvider's default-key prefix plus the class name, so a plain
        // ViewModelProvider lookup of the same class on this activity returns this same instance.
        transferViewModel = (TransferViewModel) resolver.get(transferClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(transferClassName));

        // Same resolution repeated for AccountViewModel against the same activity store.
        Intrinsics.checkNotNullParameter(activity, "owner");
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

        // Initialize User
        currentUser = activity.user;

        // Observe Success and Error Messages
        transferViewModel.setSuccess(false);
        // Success is reset to false before observing because the view model outlives this fragment
        // and LiveData hands its latest value to a new observer at once; a true left over from an
        // earlier transfer would otherwise jump straight to the receipt.
        transferViewModel.getSuccess().observe(this, this::onSuccessChanged);

        // Same reason for the error message: a leftover message would reopen the error screen as
        // soon as observing starts, and the empty string is the no-error value that
        // onErrorMessageChanged ignores.
        transferViewModel.setErrorMessage("");
        transferViewModel.getErrorMessage().observe(this, this::onErrorMessageChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate binding
        binding = (SummaryBinding) DataBindingInflater.inflate(inflater, R.layout.transfer2_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Configure Header
        activity.showHeaderFragment(2, 2);

        // Get NavController
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);

        // Get Transfer Details
        transferCustomer = transferViewModel.getSelectItem().getValue();

        // With no selected item the summary keeps its layout defaults, but the PIN fields and
        // confirm button below are still set up.
        if (transferCustomer != null) {
            binding.amountText.setText(transferCustomer.getMemo());
            // The subtitle shows the transfer fee formatted in the source equipment's currency.
            binding.subtitleText.setText(Tools.formatCurrency(transferCustomer.getFromEquipment().getCurrencyAlphaCode(), Double.valueOf(transferCustomer.getFee())));

            // Set Background
            String fromType = transferCustomer.getFromEquipment().getType();
            String status = String.valueOf(transferCustomer.getFromEquipment().getStatus());
            // The row background is chosen from the source equipment type.
            binding.fromInfoRow.contentLayout.setBackground(EquipmentBackgrounds.getBackground(activity, fromType, 1));
            int mode = AppConfig.languageIndex;

            // Set Labels
            switch (fromType) {
                // Only these three types set the hint and value text; any other type leaves the
                // row's hint as in the layout.
                case "WALLET":
                    binding.fromInfoRow.hintText.setText(activity.getResources().getString(R.string.wallet).toUpperCase());
                    binding.fromInfoRow.valueText.setText(currentUser.getPhone());
                    break;
                case "CARD":
                    binding.fromInfoRow.hintText.setText(activity.getResources().getString(R.string.card).toUpperCase());
                    binding.fromInfoRow.valueText.setText(transferCustomer.getFromEquipment().getMaskedPan());
                    break;
                case "BANK_ACCOUNT":
                    binding.fromInfoRow.hintText.setText(activity.getResources().getString(R.string.bank_account).toUpperCase());
                    binding.fromInfoRow.valueText.setText(transferCustomer.getFromEquipment().getId());
                    break;
            }

            // Set Balance
            String currencyLabel = Tools.formatCurrency(transferCustomer.getFromEquipment().getCurrencyAlphaCode(), transferCustomer.getFromEquipment().getBalance());
            binding.fromInfoRow.valueText.setText(AppConfig.displayNumber);

            if (AppConfig.showBalance) {
                binding.fromInfoRow.labelText.setText(currencyLabel);
            } else {
                // Mask all but the last four characters of the balance
                int start = currencyLabel.length() - 4;
                StringBuilder stars = new StringBuilder();
                for (int i = 0; i < start; i++) {
                    stars.append("*");
                }
                // When balances are hidden only the last four characters stay visible: a
                // 10-character label becomes 6 stars followed by its last 4 characters, and that
                // string goes to Tools.applyPattern along with the original label.
                binding.fromInfoRow.labelText.setText(Tools.applyPattern(currencyLabel, stars + currencyLabel.substring(currencyLabel.length() - 4)));
            }

            // Set Destination Details
            if (transferCustomer.getTypeTransfert().equals("W2W")) {
                // W2W shows the beneficiary's name and phone and hides the account line; a
                // non-empty toName on the selected item then replaces the beneficiary name.
                binding.otpView.nameText.setText(transferCustomer.getBeneficiary().getName());
                binding.otpView.phoneText.setText(transferCustomer.getBeneficiary().getMobilePhone());
                binding.otpView.accountText.setVisibility(View.GONE);
                if (transferViewModel.getSelectItem().getValue().getToName() != null && !transferViewModel.getSelectItem().getValue().getToName().equals("")) {
                    binding.otpView.nameText.setText(transferViewModel.getSelectItem().getValue().getToName());
                }
                binding.otpView.phoneText.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.GONE);
            } else if (transferCustomer.getTypeTransfert().equals("W2A")) {
                // W2A shows the account number and name and hides the phone line. Any other
                // transfer type leaves these views as laid out, and both known types hide
                // actionLayout.
                binding.otpView.accountText.setText(transferCustomer.getBeneficiary().getAccountNumber());
                binding.otpView.nameText.setText(transferCustomer.getBeneficiary().getName());
                binding.otpView.phoneText.setVisibility(View.GONE);
                binding.otpView.accountText.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.GONE);
            }
            // The title shows the transfer amount in the source equipment's currency, whatever the
            // transfer type.
            binding.titleText.setText(Tools.formatCurrency(transferCustomer.getFromEquipment().getCurrencyAlphaCode(), Double.valueOf(transferCustomer.getAmount())));
        }

        // Setup PIN Input
        PinViewBinding pinView = binding.pinView;
        // onSendClick reads these four fields back in this same order to build the PIN.
        Tools.setupPinInputs4(pinView.firstField, pinView.secondField, pinView.thirdField, pinView.fourthField);

        // Setup Button Click Listeners
        binding.confirmButton.setOnClickListener(this::onSendClick);
        // SERVICE_NAME changes the toolbar title only for TRANSFER_TOP_UP, matched ignoring case;
        // otherwise it is just carried forward.
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceName = bundle.getString("SERVICE_NAME", "");
            if (serviceName.equalsIgnoreCase("TRANSFER_TOP_UP")) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.topuup));
            }
        }
    }

    /**
     * Observer for success message.
     */
    private void onSuccessChanged(Boolean success) {
        // Only a true value acts here; the false written in onCreate and below is ignored.
        if (success) {
            binding.confirmButton.setEnabled(true);
            dialogProgress.dismiss();

            TransferCustomer customer = transferViewModel.getSelectItem().getValue();
            Bundle bundle = new Bundle();
            bundle.putString("SERVICE_NAME", serviceName);
            navController.navigate(R.id.transfer3Fragment, bundle, null);

            // Writing false after navigating stops this observer from navigating a second time
            // when LiveData delivers true again on return to this screen.
            transferViewModel.setSuccess(false);
        }
    }

    /**
     * Observer for error messages.
     */
    private void onErrorMessageChanged(String message) {
        // The dialog is dismissed on every change, including the initial empty message set in
        // onCreate; only a non-empty message re-enables the button and opens the error screen.
        dialogProgress.dismiss();
        if (!message.equals("")) {
            binding.confirmButton.setEnabled(true);
            Bundle bundle = new Bundle();
            bundle.putString("err_message", message);
            String errorCode = transferViewModel.getErrorCode().getValue();
            // For error code 312 the PIN fields are emptied and the code cleared, and go_home is
            // left out of the bundle. Every other code adds go_home with AppConfig.goHome.
            if (errorCode.equals("312")) {
                Tools.clearFourFields(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
                transferViewModel.setErrorCode("");
            } else {
                bundle.putString("go_home", AppConfig.goHome);
            }
            navController.navigate(R.id.errorFragment, bundle, null);
        }
    }

    /**
     * Static forwarder; all behaviour is in the private onSendClick(View).
     */
    public static void onSendClick(Transfer2Fragment fragment, View view) {
        fragment.onSendClick(view);
    }

    /**
     * Handle confirm button click event.
     */
    private void onSendClick(View view) {
        Tools.hideKeyboard(activity);
        PinViewBinding pinView = binding.pinView;
        // If any of the four fields fails validation, a short toast is shown and nothing is sent,
        // and the button stays enabled.
        if (!Tools.validateFourFields(pinView.firstField, pinView.secondField, pinView.thirdField, pinView.fourthField)) {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            return;
        }

        // Combine PIN values
        StringBuilder pinBuilder = new StringBuilder();
        // Digits are joined in field order, so fields holding 1, 2, 3 and 4 give the PIN "1234".
        pinBuilder.append(binding.pinView.firstField.getText().toString())
                .append(binding.pinView.secondField.getText().toString())
                .append(binding.pinView.thirdField.getText().toString())
                .append(binding.pinView.fourthField.getText().toString());
        String pinCode = pinBuilder.toString();

        dialogProgress.show();
        // The button stays disabled until an observer sees success or a non-empty error, which
        // blocks a second submission while the request runs.
        binding.confirmButton.setEnabled(false);
        transferViewModel.transferCustomer(currentUser, pinCode);
    }

    /**
     * Proceed to the next step based on configuration.
     */
    private void toNextStep() {
        // When a verification code was already sent, no new one is requested and the screen goes
        // straight to TransferOtpFragment; otherwise sendVerifCode runs first and navigation waits
        // for its result.
        if (AppConfig.codeAlreadySent) {
            Bundle bundle = outlined.Statements.dismissForBundle(dialogProgress);
            bundle.putString("SERVICE_NAME", serviceName);
            navController.navigate(R.id.TransferOtpFragment, bundle, null);
        } else {
            dialogProgress.show();
            transferViewModel.sendVerifCode(currentUser, new ResultCallback<VerifyResponse>() {
                @Override
                public void onResult(VerifyResponse result) {
                    dialogProgress.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("SERVICE_NAME", serviceName);
                    navController.navigate(R.id.TransferOtpFragment, bundle, null);
                }

                @Override
                public void onError(Exception error) {
                    // On failure the error screen opens through the activity's showFragment rather
                    // than the navigation graph, carrying only the exception's localized message.
                    dialogProgress.dismiss();
                    Bundle errorBundle = new Bundle();
                    errorBundle.putString("err_message", error.getLocalizedMessage());
                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setArguments(errorBundle);
                    activity.showFragment(errorFragment);
                }
            });
        }
    }

    /**
     * Static forwarders to the private observers.
     */
    static void onSuccessChanged(Transfer2Fragment f, Boolean success) {
        f.onSuccessChanged(success);
    }

    static void onErrorMessageChanged(Transfer2Fragment f, String message) {
        f.onErrorMessageChanged(message);
    }
}
