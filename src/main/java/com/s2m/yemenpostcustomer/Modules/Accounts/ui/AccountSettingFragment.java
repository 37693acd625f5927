/*
 * Shows a four-panel menu of money services for one piece of equipment and sends each panel to its
 * destination screen. The equipment id comes from the fragment arguments in onCreate and goes into
 * the Bundle of every navigation, so each service screen receives it. Merchant payment and
 * cash-out open the same push-payment destination. Their arguments differ only in title and in the
 * CASHOUT service tag.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.base.MainActivity;

import androidx.navigation.NavController;

import app.binding.FourPanelBinding;

public class AccountSettingFragment extends Fragment {
    private MainActivity activity;
    private FourPanelBinding binding;
    private NavController navController;
    private int position = 0;
    /**
     * Stays null when no arguments are supplied; it is then forwarded as null in every navigation
     * bundle.
     */
    private String equipmentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        if (getArguments() != null){
            this.position = this.getArguments().getInt("position");
            this.equipmentId = this.getArguments().getString("equipmentId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FourPanelBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.account_setting_fragment_layout, container);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Panel numbers do not follow handler order: panel one opens cash-out, two merchant
        // payment, three send money and four transfer.
        binding.panelTwo.setOnClickListener(view1 -> openMerchantPayment(view1));
        binding.panelFour.setOnClickListener(view1 -> openTransfer(view1));
        binding.panelThree.setOnClickListener(view1 -> openSendMoney(view1));
        binding.panelOne.setOnClickListener(view1 -> openCashout(view1));
    }

    /**
     * Compared with openCashout, the only argument differences are the title and the absence of a
     * serviceTag entry.
     */
    private void openMerchantPayment(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.merchant_payment));
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.pushPaymentFragment, bundle, null);
    }

    private void openTransfer(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.nav_transfer, bundle, null);
    }

    private void openSendMoney(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.sendMoney1Fragment, bundle, null);
    }

    private void openCashout(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.cashout));
        // The serviceTag is the extra key that sets this navigation apart from merchant payment at
        // the shared pushPaymentFragment destination.
        bundle.putString("serviceTag", "CASHOUT");
        bundle.putString("equipmentId", equipmentId);
        navController.navigate(R.id.pushPaymentFragment, bundle, null);

    }


    /**
     * These static bridges let shared listener code call each private navigation handler on a
     * given fragment. The View argument is passed through but never read by the handlers.
     */
    public static void onMerchantPaymentClick(AccountSettingFragment f, View view) {
        f.openMerchantPayment(view);
    }

    public static void onTransferClick(AccountSettingFragment f, View view) {
        f.openTransfer(view);
    }

    public static void onSendMoneyClick(AccountSettingFragment f, View view) {
        f.openSendMoney(view);
    }

    public static void onCashoutClick(AccountSettingFragment f, View view) {
        f.openCashout(view);
    }
}
