/*
 * Shows the wallet's action grid for one piece of equipment and sends each tapped action to a
 * navigation destination. onCreate reads the position and equipmentId arguments and takes the
 * Equipment held at that moment by the activity-scoped AccountViewModel. onViewCreated then wires
 * the click listeners only if that Equipment has status 1, and otherwise greys out the action
 * texts and icons. Finally it shows or hides several actions according to the service codes of the
 * activity's user. Each navigation method builds a fresh Bundle and hands it to the NavController
 * found on the activity's nav_host_fragment, and the static open methods expose those same
 * navigations to outside callers.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.HomeActionsBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.navigation.NavController;

public class WalletTransactionFragment extends Fragment {
    /**
     * Set in onCreateView and read throughout onViewCreated and the disable methods, which
     * therefore cannot run before the view is inflated.
     */
    private HomeActionsBinding binding;
    /**
     * Cast from getActivity() in onCreate; a host that is not a MainActivity makes that cast
     * throw.
     */
    private MainActivity activity;
    /**
     * Looked up in onViewCreated. Every navigate method relies on it, so navigation only works
     * after the view has been created.
     */
    private NavController navController;
    /**
     * Copied from activity.user when the view is created; its service codes decide which actions
     * are visible.
     */
    User currentUser;
    /**
     * Taken from the arguments. It stays null when no arguments were given and is then passed on
     * as null in every bundle that carries it.
     */
    private String equipmentId;
    private AccountViewModel accountViewModel;
    /**
     * Snapshot of the view model's Equipment at onCreate time. Later changes to the LiveData are
     * not observed here, so this value decides for the fragment's whole life whether actions are
     * wired.
     */
    Equipment equipment;
    /**
     * Used by the disable methods to resolve the gray color.
     */
    Context context;

    /**
     * Defaults to 0 and is replaced by the position argument only when arguments exist.
     */
    private int position = 0;

    @SuppressLint("UseCompatLoadingForDrawables")
    public WalletTransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // The keyboard is hidden only when a host activity exists. The same call repeats in
        // onResume and onViewCreated, so the keyboard is also closed when the screen is shown
        // again.
        if (activity != null) Tools.hideKeyboard(activity);
        if(getArguments() != null){
            // getInt yields 0 and getString null for a missing key, so arguments without these
            // entries leave the defaults in effect.
            position = getArguments().getInt("position");
            equipmentId = getArguments().getString("equipmentId");
        }

        // Scoping the provider to the activity returns the same AccountViewModel instance that
        // other fragments of that activity get, which is how this fragment sees the Equipment
        // chosen earlier. Unlike the keyboard call above, activity is used here without a null
        // check.
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);

        // getValue reads whatever the LiveData holds right now, which can be null if nothing was
        // set yet; a null Equipment takes the disabled branch below.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();

        context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself;
        // the binding is kept for later view access.
        binding = HomeActionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard again each time the fragment resumes, for example on returning from a
        // destination opened here.
        if (activity != null) Tools.hideKeyboard(activity);
    }

    @SuppressLint({"ResourceType", "GradientProperties"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resolves the controller from the activity's nav_host_fragment container. It has to be
        // found here, before any listener below can navigate.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        if (activity != null) Tools.hideKeyboard(activity);

        // The user must be non-null, since its services are read below without a null check on the
        // user itself.
        currentUser = activity.user;

        // The transfer divider starts hidden; the S0004 and S0005 checks below may show it again.
        binding.transferDivider.setVisibility(View.GONE);
        // Status 1 is the only value that wires the actions. A null Equipment or any other status,
        // for example 0 or 2, takes the else branch, where no listener is attached and the views
        // only change color.
        if(equipment != null && equipment.getStatus() == 1){
            // The method references are bound to this fragment, so each tap runs a private
            // navigate method with the fragment's current equipmentId.
            binding.containerDischarge.setOnClickListener(WalletTransactionFragment.this::navigatePushPayment);
            binding.aitrimeTopUp.setOnClickListener(WalletTransactionFragment.this::navigateTransfer);
            binding.containerCashOut.setOnClickListener(WalletTransactionFragment.this::navigateTopUpTransfer);
            binding.containerBillPayment.setOnClickListener(WalletTransactionFragment.this::navigateSendMoney);
            binding.containerTopUp.setOnClickListener(WalletTransactionFragment.this::navigateExternalSendMoney);
            binding.containerTopUp.setOnClickListener(WalletTransactionFragment.this::navigateExternalSendMoneyWithId);
            binding.containerExternalMoneySend.setOnClickListener(WalletTransactionFragment.this::navigateCashout);
            binding.containerMerchantPayment.setOnClickListener(WalletTransactionFragment.this::navigateAirTimeTopUp);
            binding.containerMoneySend.setOnClickListener(WalletTransactionFragment.this::navigateBillPayment);
        }else {
            // The disable methods only tint each text and icon background with colorGray;
            // visibility is left to the service checks below.
            disableAirTimeTopUp();
            disableCashout();
            disableExternalMoneySend();
            disableInternalMoneySend();
            disableMerchantPayment();
            disableTopUp();
            disableTransfer();
        }
        // The bar code action is wired outside the status check, so it stays reachable even when
        // the equipment is not active.
        binding.containerTransfer.setOnClickListener(WalletTransactionFragment.this::navigateBarCode);

        // Show each action only when the user's services include its code
        if(currentUser.getServices() != null){
            // Each service check toggles a divider together with its container, so the two always
            // share one visibility.
            if(currentUser.getServices().contains("S0002")){
                binding.sendDivider.setVisibility(View.VISIBLE);
                binding.containerDischarge.setVisibility(View.VISIBLE);
            }else{
                binding.sendDivider.setVisibility(View.GONE);
                binding.containerDischarge.setVisibility(View.GONE);
            }
            if(currentUser.getServices().contains("S0001")){
                binding.billPaymentDivider.setVisibility(View.VISIBLE);
                binding.aitrimeTopUp.setVisibility(View.VISIBLE);
            }else{
                binding.billPaymentDivider.setVisibility(View.GONE);
                binding.aitrimeTopUp.setVisibility(View.GONE);
            }
            if(currentUser.getServices().contains("S0004")){
                binding.transferDivider.setVisibility(View.VISIBLE);
                binding.containerExternalMoneySend.setVisibility(View.VISIBLE);
            }else{
                binding.transferDivider.setVisibility(View.GONE);
                binding.containerExternalMoneySend.setVisibility(View.GONE);
            }
            if(currentUser.getServices().contains("S000")){
                binding.merchantPaymentDivider.setVisibility(View.VISIBLE);
                binding.containerMerchantPayment.setVisibility(View.VISIBLE);
            }else{
                binding.merchantPaymentDivider.setVisibility(View.GONE);
                binding.containerMerchantPayment.setVisibility(View.GONE);
            }
            // S0005 is checked twice. This first check controls the bill payment container and its
            // divider; the second controls the top-up container and the transfer divider.
            if(currentUser.getServices().contains("S0005")){
                binding.moneySendDivider.setVisibility(View.VISIBLE);
                binding.containerBillPayment.setVisibility(View.VISIBLE);
            } else  {
                binding.moneySendDivider.setVisibility(View.GONE);
                binding.containerBillPayment.setVisibility(View.GONE);
            }

            if(currentUser.getServices().contains("S0005")){
                binding.transferDivider.setVisibility(View.VISIBLE);
                binding.containerTopUp.setVisibility(View.VISIBLE);
            } else  {
                // The transfer divider is hidden only if neither S0004 nor S0005 is present, so
                // this branch cannot undo the earlier S0004 result. For example, services with
                // S0004 but not S0005 keep the divider visible while containerTopUp is hidden.
                if(!currentUser.getServices().contains("S0004")) binding.transferDivider.setVisibility(View.GONE);
                binding.containerTopUp.setVisibility(View.GONE);
            }
        }

    }

    private void navigatePushPayment(View view) {
        Bundle bundle = new Bundle();
        // pushPaymentFragment is also the destination of navigateCashout, which differs only by
        // passing CASHOUT as serviceTag; neither passes equipmentId.
        bundle.putString("serviceTag", "PUSH_PAYMENT");
        navController.navigate(R.id.pushPaymentFragment, bundle, null);
    }

    private void navigateTransfer(View view) {
        Bundle bundle = new Bundle();
        // equipmentId may be null here, and putString stores the null as is.
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.nav_transfer, bundle, null);
    }

    private void navigateTopUpTransfer(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.TopUpTransferStep1Fragment, bundle, null);
    }

    private void navigateSendMoney(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.sendMoney1Fragment, bundle, null);
    }

    private void navigateExternalSendMoney(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.ExternalSendMoney1Fragment, bundle, null);
    }
    /**
     * Builds the same bundle and opens the same destination as navigateExternalSendMoney.
     */
    private void navigateExternalSendMoneyWithId(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.ExternalSendMoney1Fragment, bundle, null);
    }
    private void navigateCashout(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceTag", "CASHOUT");
        navController.navigate(R.id.pushPaymentFragment, bundle, null);
    }
    private void navigateAirTimeTopUp(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceTag", "CASHOUT");
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.AirTimeTopUpFragment, bundle, null);
    }
    private void navigateBillPayment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.nav_bill_payment, bundle, null);
    }
    private void navigateBarCode(View view) {
        Bundle bundle = new Bundle();
        // The bundle is empty, so BarCodeFragment receives no equipmentId.
        navController.navigate(R.id.BarCodeFragment, bundle, null);
    }

    /**
     * This method will disable the merchant payment feature
     */
    @SuppressLint("ResourceAsColor")
    public void disableMerchantPayment() {
        /*
        Update the text color
         */
        binding.topUpText.setTextColor(context.getColor(R.color.colorGray));
        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgTransfer.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the TopUp feature
     */
    @SuppressLint("ResourceAsColor")
    public void disableTopUp() {
        /*
        Update the text color
         */
        binding.cashoutText.setTextColor(context.getColor(R.color.colorGray));
        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgDischarge.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the internal money send
     */
    @SuppressLint("ResourceAsColor")
    public void disableInternalMoneySend() {
        /*
        Update the text color
         */
        binding.externalMoneySendText.setTextColor(context.getColor(R.color.colorGray));

        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgTopUp.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the external money send
     */
    @SuppressLint("ResourceAsColor")
    public void disableExternalMoneySend() {
        /*
        Update the text color
         */
        binding.internalMoneySendText.setTextColor(context.getColor(R.color.colorGray));

        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgExternalMoneySend.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the Cashout feature
     */
    @SuppressLint("ResourceAsColor")
    public void disableCashout() {
        /*
        Update the text color
         */
        binding.transferText.setTextColor(context.getColor(R.color.colorGray));

        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgMoneySend.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the Transfer feature
     */
    @SuppressLint("ResourceAsColor")
    public void disableTransfer() {
        /*
        Update the text color
         */
        binding.billPaymentText.setTextColor(context.getColor(R.color.colorGray));

        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgBillPayment.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * This method will disable the AirTime Top-up feature
     */
    @SuppressLint("ResourceAsColor")
    public void disableAirTimeTopUp() {
        /*
        Update the text color
         */
        binding.merchantIdText.setTextColor(context.getColor(R.color.colorGray));

        /*
        Update the icon color
         */
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.imgAction3.getBackground(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGray));
    }

    /**
     * The static open methods take the fragment explicitly, so code outside this class can reach
     * the private navigate methods, in the same style as the listener classes of this package.
     * Each one only delegates, and each needs the view to exist already, since navController is
     * assigned in onViewCreated.
     */
    public static void openPushPayment(WalletTransactionFragment f, View view) {
        f.navigatePushPayment(view);
    }

    public static void openTransfer(WalletTransactionFragment f, View view) {
        f.navigateTransfer(view);
    }

    public static void openTopUpTransfer(WalletTransactionFragment f, View view) {
        f.navigateTopUpTransfer(view);
    }

    public static void openSendMoney(WalletTransactionFragment f, View view) {
        f.navigateSendMoney(view);
    }

    public static void openExternalSendMoney(WalletTransactionFragment f, View view) {
        f.navigateExternalSendMoney(view);
    }

    public static void openExternalSendMoneyWithId(WalletTransactionFragment f, View view) {
        f.navigateExternalSendMoneyWithId(view);
    }

    /**
     * Delegates to navigateCashout, which opens pushPaymentFragment with CASHOUT rather than a
     * destination of its own.
     */
    public static void openCashoutPayment(WalletTransactionFragment f, View view) {
        f.navigateCashout(view);
    }

    /**
     * The bundle carries serviceTag CASHOUT as well as equipmentId.
     */
    public static void openAirTimeTopUp(WalletTransactionFragment f, View view) {
        f.navigateAirTimeTopUp(view);
    }

    public static void openBillPayment(WalletTransactionFragment f, View view) {
        f.navigateBillPayment(view);
    }

    /**
     * Has no equipment status check of its own, matching its click listener being set outside the
     * status check.
     */
    public static void openBarCode(WalletTransactionFragment f, View view) {
        f.navigateBarCode(view);
    }
}
