/*
 * Shows the confirmation screen for a QR code payment or cash withdrawal and submits it with a
 * four-digit PIN. onCreate fetches the QrCodeViewModel scoped to the activity, so the SendPayment
 * prepared on earlier screens is available here. onViewCreated fills in the amount, note, phone
 * and source account, starts the fee request, and observes fees and errors. Pressing validate
 * checks and joins the PIN fields, shows the progress dialog and calls sendPayment. Success
 * navigates to the success screen; on failure the button and dialog are reset, and either the PIN
 * is cleared (code 312) or the error screen is shown.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.widget.Toast;
import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.ConfirmPaymentBinding;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendPayment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.api.SendPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.viewmodel.QrCodeViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import network.AppConfig;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import errors.ApiException;

import drawables.EquipmentBackgrounds;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public class PushPaymentConfirmation extends Fragment {

    /**
     * Cast in onCreate, so this fragment must be hosted by MainActivity; any other host throws
     * ClassCastException.
     */
    private MainActivity activity;
    private QrCodeViewModel qrCodeViewModel;
    /**
     * Read once in onCreate and used for the fee request and fee formatting, while onViewCreated
     * reads getSendPayment() again for display.
     */
    private SendPayment sendPaymentModel;
    private User currentUser;
    private NavController navController;
    /**
     * Stays empty unless the payment has a source account.
     */
    private String equipmentType="";

    /**
     * Assigned in onCreateView. The handlers below all use it, so they must run only while the
     * view exists.
     */
    private ConfirmPaymentBinding binding;
    /**
     * One dialog per fragment instance, created in onCreate. It keeps a
     * reference to the activity that created it.
     */
    private AlertDialog dialogProgress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // The dialog is created before any view exists so that the error and payment callbacks can
        // always show or dismiss it.
        dialogProgress= Tools.createLoadingDialog(activity);
        // Resolve the view model shared with the activity, keyed by its canonical class name
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver lookup = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QrCodeViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(viewModelClass);
        // A null canonical name means a local or anonymous class, which cannot form the lookup
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format. Screens that ask the activity's
        // default provider for QrCodeViewModel therefore get this same instance.
        qrCodeViewModel = (QrCodeViewModel) lookup.get(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        sendPaymentModel = qrCodeViewModel.getSendPayment();
        // The user is read once here, so later changes to activity.user are not seen by this
        // fragment.
        currentUser =activity.user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the view's lifetime and used by onViewCreated and by every
        // callback.
        binding=(ConfirmPaymentBinding) DataBindingInflater.inflate(inflater,R.layout.push_payment_confirmation_layout, container);
        return binding.root;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(2, 2);
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        SendPayment sendPayment=qrCodeViewModel.getSendPayment();
        binding.noteText.setText(sendPayment.getNote());
        Double amount=sendPayment.getAmount();
        String amount1=Tools.formatCurrency(sendPayment.getFromEquipment().getCurrencyAlphaCode(), amount);
        binding.amountText.setText(amount1);
        binding.phoneNumberText.setText(sendPayment.getAgentPhone());
        // This block runs only when a source account is set; otherwise the account labels keep
        // their layout values and equipmentType stays empty.
        if(qrCodeViewModel.getSendPayment().getFromEquipment() != null) {
            Equipment equipment = qrCodeViewModel.getSendPayment().getFromEquipment();
            Double total = equipment.getBalance();
            String CurrBal = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), total);
            if (AppConfig.showBalance)
                binding.equipmentFromView.labelText.setText(CurrBal);
            else {
                // Mask all but the last four characters of the balance
                int remainder = CurrBal .length() - 4;
                StringBuilder stars = new StringBuilder();
                for(int i=0;i < remainder;i++){
                    stars.append("*");
                }
                // For a 10-character formatted balance, remainder is 6, so the pattern is six
                // stars followed by the last four characters. The formatted balance must be at
                // least four characters long for substring to work.
                String pattern = stars + CurrBal.substring(CurrBal.length() - 4);
                String CurrBal1 = Tools.applyPattern(CurrBal, pattern);
                binding.equipmentFromView.labelText.setText(CurrBal1);
            }
            // The value line shows the user's phone number, not an account number.
            binding.equipmentFromView.valueText.setText(currentUser.getPhone());
            binding.equipmentFromView.hintText.setText(equipment.getType());
            final Drawable productBackground = EquipmentBackgrounds.getBackground(activity, equipment.getType(), 1);
            binding.equipmentFromView.iconImage.setBackground(productBackground);
            equipmentType = equipment.getType();

            int defaultMask = AppConfig.languageIndex;
        }
        // getServiceTag() must not be null here. Any tag other than CASHOUT gets the merchant
        // payment title.
        if (qrCodeViewModel.getServiceTag().equals("CASHOUT"))
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.cashout));
        else
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.merchant_payment));
        Tools.setupPinInputs4(binding.pinView.firstField, binding.pinView.secondField, binding.pinView.thirdField, binding.pinView.fourthField);
        // The fee request starts each time the view is created, using the currency id, amount and
        // account id from the model captured in onCreate.
        qrCodeViewModel.qrCodeFees(sendPaymentModel.getFromEquipment().getCurrencyIden(),currentUser,sendPaymentModel.getAmount(),sendPaymentModel.getFromEquipment().getId());
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        qrCodeViewModel.getFeesMutableLiveData().observe(getViewLifecycleOwner(), this::updateUIFees);
        // The error is reset to the empty string before observing. handleErrorMessage treats empty
        // as no error and only dismisses the dialog.
        qrCodeViewModel.setErrorMessage("");
        qrCodeViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::handleErrorMessage);
        binding.validateButton.setOnClickListener(this::handleConfirmClick);
    }


    /**
     * Dismisses the progress dialog for every value, including the empty string.
     */
    private void handleErrorMessage(String s) {
        dialogProgress.dismiss();
        if (!s.equals("")) {
            binding.validateButton.setEnabled(true);
            Bundle args = new Bundle();
            args.putString("err_message", s);
            // Error code 312: the PIN was rejected, so clear it and let the user retry
            if(((String) qrCodeViewModel.getErrorCode().getValue()).equals("312"))
            {
                Tools.clearFourFields(binding.pinView.firstField,binding.pinView.secondField,binding.pinView.thirdField,binding.pinView.fourthField);
                // Resetting the code stops a later error message from being treated as another PIN
                // rejection.
                qrCodeViewModel.setErrorCode("");

            }else{
                // Every error except 312 also passes AppConfig.goHome under the go_home argument.
                args.putString("go_home", AppConfig.goHome);
            }
            // Both branches open the error screen through navController; only the 312 branch
            // leaves out go_home.
            navController.navigate(R.id.errorFragment, args, null);
        }

    }
    /**
     * These static forwarders take the fragment explicitly and do the same as the method
     * references registered in onViewCreated.
     */
    static void onDoubleChanged(PushPaymentConfirmation fragment, Double fees) {
        fragment.updateUIFees(fees);
    }

    static void onStringChanged(PushPaymentConfirmation fragment, String message) {
        fragment.handleErrorMessage(message);
    }

    public static void onButtonClick(PushPaymentConfirmation fragment, View view) {
        fragment.handleConfirmClick(view);
    }

    private void handleConfirmClick(View view) {
        sendData();
    }
    private void sendData() {
        // If any PIN field fails validation, shows a toast and stops before any network call.
        if (!Tools.validateFourFields(binding.pinView.firstField,binding.pinView.secondField,binding.pinView.thirdField,binding.pinView.fourthField)) {
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            return;
        }
        // Joins the four fields in order, first to fourth, into the PIN string.
        StringBuilder pinBuilder = new StringBuilder();
        outlined.Statements.appendText(binding.pinView.firstField, pinBuilder);
        outlined.Statements.appendText(binding.pinView.secondField, pinBuilder);
        outlined.Statements.appendText(binding.pinView.thirdField, pinBuilder);
        String pin = outlined.Statements.appendTextAndJoin(binding.pinView.fourthField, pinBuilder);
        // The dialog and the disabled button block repeated submissions until one of the callbacks
        // re-enables the button.
        dialogProgress.show();
        binding.validateButton.setEnabled(false);
        qrCodeViewModel.sendPayment(currentUser,pin, new ResultCallback<SendPaymentResponse>() {
            @Override
            public void onResult(SendPaymentResponse result) {
                binding.validateButton.setEnabled(true);
                dialogProgress.dismiss();
                navController.navigate(R.id.pushPaymentSuccessFragment, null, null);

            }

            @Override
            public void onError(Exception error) {
                binding.validateButton.setEnabled(true);
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                String errMsg = error.getLocalizedMessage();
                bundle.putString("err_message", errMsg);

                // Payment errors are shown by adding ErrorFragment through the activity, not
                // through navController as handleErrorMessage does.
                ErrorFragment GDialog = new ErrorFragment();
                GDialog.setArguments(bundle);
                activity.showFragment(GDialog);
                // The cast requires every error delivered here to be an ApiException; any other
                // type throws after the error screen has been shown.
                ApiException ae= (ApiException) error;
                // Code 312 also clears the PIN fields so the user can enter it again, and the
                // error screen is shown in either case.
                if(ae.code.equals("312")){
                    Tools.clearFourFields(binding.pinView.firstField,binding.pinView.secondField,binding.pinView.thirdField,binding.pinView.fourthField);
                }
            }
        });
    }
    /**
     * Runs for each value the fees LiveData emits and formats it with the source account's
     * currency code.
     */
    private void updateUIFees(Double fees) {
        String feeString = Tools.formatCurrency(sendPaymentModel.getFromEquipment().getCurrencyAlphaCode(), fees);
        binding.feesText.setText(feeString);
    }

}
