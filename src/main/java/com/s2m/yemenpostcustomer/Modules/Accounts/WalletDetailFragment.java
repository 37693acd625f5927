/*
 * Shows one wallet's detail screen: the phone number, the balance with a mask toggle, the status
 * and default switches, and a pager of limit tabs. onCreate takes the host MainActivity, its user,
 * a loading dialog and two activity-scoped view models. onViewCreated reads the selected equipment
 * from AccountViewModel and fills the views. When an equipmentId argument is present, it also
 * fetches wallet limits through CardDetailViewModel, installs the pager adapter on arrival and
 * shows ErrorFragment on an error. The binding is kept across view recreation, so onViewCreated
 * clears tabs and switch listeners before rebuilding them.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BaseTabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardDetailsBean;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Model.WalletLimitsResponse;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.ActionAccountFragment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.ActionDefaultAccountFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.WalletLimitCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import drawables.EquipmentBackgrounds;

import network.AppConfig;

/**
 * Its static methods take the fragment as their first argument and serve as entry points for the
 * dispatcher classes; CallBackListener supplies onDismiss.
 */
public class WalletDetailFragment extends Fragment implements CallBackListener {

    private AccountViewModel accountViewModel;
    /**
     * Static, so every instance shares one loading dialog. Each onCreate replaces it with a dialog
     * tied to the new activity, and both the limits observer and the error observer dismiss it.
     */
    static AlertDialog dialogProgress;
    /**
     * The equipment id sent with the wallet limits query; it stays empty unless the equipmentId
     * argument is present.
     */
    public String cardCode = "";
    /**
     * True while the balance text shows the full amount. It is seeded from AppConfig.showBalance
     * and flipped by onBalanceToggle.
     */
    private boolean showBalance = false;
    User currentUser;
    private BaseTabsBinding binding;
    CardDetailViewModel cardDetailViewModel;
    TabLayout tabLayout;
    private ViewPager2 viewPager;
    private MainActivity activity;
    private NavController navController;

    public WalletDetailFragment() {

    }

    /**
     * The empty bundle makes getArguments non-null but holds no equipmentId, so a fragment made
     * here skips the limits fetch in onViewCreated.
     */
    public static WalletDetailFragment newInstance() {

        WalletDetailFragment fragment = new WalletDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires the host to be MainActivity. Both view models come from the activity's
     * ViewModelProvider, so they are the activity-wide instances, and onViewCreated reads whatever
     * equipment is selected in that AccountViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (MainActivity) this.getActivity();
        dialogProgress = Tools.createLoadingDialog(this.activity);
        currentUser = this.activity.user;

        cardDetailViewModel = new ViewModelProvider(this.activity)
                .get(CardDetailViewModel.class);
        accountViewModel = new ViewModelProvider(this.activity)
                .get(AccountViewModel.class);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding survives view destruction, so later calls return the same root instead of
        // inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.card_detail_fragment_layout, container, false);

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes away, because the pager belongs to the
        // retained binding and would otherwise keep the old adapter.
        viewPager.setAdapter(null);
        super.onDestroyView();

    }


    /**
     * Restores the action bar title to the wallet detail string whenever this callback fires.
     */
    @Override
    public void onDismiss() {
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.wallet_detail));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found through the activity's nav host; navigateHome depends on it.
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        this.viewPager = binding.pager;
        this.tabLayout = binding.tabs;
        // Limits are fetched only when an equipmentId argument is supplied. Without one, no
        // adapter is installed here.
        if (this.getArguments() != null) {
            if (this.getArguments().getString("equipmentId") != null) {
                this.cardCode = this.getArguments().getString("equipmentId");

                // Shown before observing; each observer dismisses it, whether limits or an error
                // arrive.
                dialogProgress.show();

                cardDetailViewModel.getWalletLimitsBeanMutableLiveData(currentUser, cardCode).observe(getViewLifecycleOwner(), results -> {
                    dialogProgress.dismiss();
                    configureTab(tabLayout, (WalletLimitsResponse) results);
                });

                cardDetailViewModel.getErrorMessage().observe(getViewLifecycleOwner(), results -> {
                    dialogProgress.dismiss();
                    // An empty string means no error. After ErrorFragment is shown the message is
                    // reset to empty, so LiveData redelivering its last value to a new observer,
                    // such as after view recreation, does not show the same error again.
                    if (!results.equals("")) {
                        Bundle args = new Bundle();
                        args.putString("err_message", results);
                        ErrorFragment errorFragment = new ErrorFragment();
                        errorFragment.setArguments(args);
                        activity.showFragment(errorFragment);
                        cardDetailViewModel.setErrorMessage("");
                    }
                });


            }
        }

        // Type 18 matches no case in ClickDispatcher, so it reaches the default branch and calls
        // navigateHome.
        this.binding.backButton.setOnClickListener(new ClickDispatcher(this, 18));
        // Must be non-null, because its balance, type and status are read without checks.
        Equipment equipment = this.accountViewModel.getSelectedEquipment();
        this.binding.phoneText.setText(currentUser.getPhone());

        Double balance = equipment.getBalance();
        String balanceAmount = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);

        // The global flag sets only the initial state; later toggles change showBalance on this
        // fragment alone.
        this.showBalance = AppConfig.showBalance;
        if (AppConfig.showBalance) {
            this.binding.balanceText.setText(balanceAmount);
            this.binding.balanceVisibilityIcon.setImageResource(R.drawable.ic_eye_invisible);
        } else {
            // Mask everything but the last four characters
            int digitCount = balanceAmount.length() - 4;
            StringBuilder censorString = new StringBuilder();
            for (int i = 0; i < digitCount; i++) {
                censorString.append("*");
            }
            // Example: a 10-character formatted amount yields 6 asterisks followed by its last 4
            // characters, and both strings then go through Tools.applyPattern. This assumes the
            // amount has at least four characters.
            String formattedBalance = Tools.applyPattern(balanceAmount, censorString + balanceAmount.substring(balanceAmount.length() - 4));
            this.binding.balanceText.setText(formattedBalance);
            this.binding.balanceVisibilityIcon.setImageResource(R.drawable.ic_eye_visible);
        }
        this.binding.walletLabel.setText(this.activity.getResources().getString(R.string.wallet).toUpperCase());

        // The handler receives the unmasked amount, the same string the masking started from.
        this.binding.balanceVisibilityIcon.setOnClickListener(new ClickRouter(this, balanceAmount, 0));

        this.binding.statusLabel.setText(this.getString(R.string.wallet_status));
        this.binding.cardLayout.setBackground(EquipmentBackgrounds.getBackground(this.activity, equipment.getType(), equipment.getStatus()));
        // Listeners are removed before the switches are set, because setChecked would otherwise
        // fire the toggle handlers and open their dialogs. They are attached again after every
        // state is set.
        this.binding.statusSwitch.setOnCheckedChangeListener(null);
        this.binding.defaultSwitch.setOnCheckedChangeListener(null);
        // Status 1 is the only value that shows the status switch as on.
        if (equipment.getStatus() == 1) {
            this.binding.statusSwitch.setChecked(true);
        } else {
            this.binding.statusSwitch.setChecked(false);
        }

        // Default equipment shows the default switch on and disabled, so it cannot be turned off
        // here.
        if (equipment.isDefault()) {
            this.binding.defaultSwitch.setChecked(true);
            this.binding.defaultSwitch.setEnabled(false);
        } else {
            this.binding.defaultSwitch.setChecked(false);
            this.binding.defaultSwitch.setEnabled(true);
        }

        // The status row is visible when the user's service list contains either of these two
        // codes.
        if (currentUser.getServices().contains("S0015") || currentUser.getServices().contains("S0016")) {
            this.binding.statusLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.statusLayout.setVisibility(View.GONE);
        }

        // For CARD equipment with status 3, 4 or 5, the row is hidden even when the services allow
        // it.
        if (equipment.getType().equals("CARD")) {
            if (equipment.getStatus() == 5 || equipment.getStatus() == 3 || equipment.getStatus() == 4) {
                this.binding.statusLayout.setVisibility(View.GONE);
            }
        }
        if (currentUser.getServices().contains("S0017")) {
            this.binding.defaultLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.defaultLayout.setVisibility(View.GONE);
        }
        this.binding.defaultLayout.setVisibility(View.GONE);
        this.binding.statusSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(this, 0));
        this.binding.defaultSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(this, 1));

        // The tab layout belongs to the retained binding, so existing tabs are removed first;
        // otherwise each view recreation would append four more.
        this.tabLayout.removeAllTabs();
        // The tab order is daily, weekly, monthly, annual; the true flag only styles the first
        // label as selected.
        addTab(this.tabLayout, getString(R.string.daily_limit), true);
        addTab(this.tabLayout, getString(R.string.weekly_limit), false);
        addTab(this.tabLayout, getString(R.string.monthly_limit), false);
        addTab(this.tabLayout, getString(R.string.annual_limit), false);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps the label pair so the selected look matches what addTab sets for a
                // selected tab.
                tab.getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text_disable).setVisibility(View.GONE);
                // Stores the chosen position in the view model, then observes the limits again.
                // Each delivery dismisses the progress dialog and installs a new adapter through
                // configureTab.
                cardDetailViewModel.setSelectedLimitTab(tabLayout.getSelectedTabPosition());

                cardDetailViewModel.getWalletLimitsBeanMutableLiveData(currentUser, cardCode).observe(getViewLifecycleOwner(), results -> {
                    dialogProgress.dismiss();
                    configureTab(tabLayout, (WalletLimitsResponse) results);
                });

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The reverse swap, giving the tab its unselected look.
                tab.getCustomView().findViewById(R.id.tab_text_disable).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setVisibility(View.GONE);

            }
        });
    }

    /**
     * Pops back to nav_home and keeps it on the stack, because inclusive is false.
     */
    public static void navigateHome(WalletDetailFragment walletDetailFragment, View view) {
        walletDetailFragment.navController.popBackStack(R.id.nav_home, false);
    }

    /**
     * Sets the switch back to its previous state at once, so toggling does not change it;
     * ActionDefaultAccountFragment opens as a child dialog instead.
     */
    public static void onDefaultToggle(WalletDetailFragment walletDetailFragment, CompoundButton compoundButton, boolean isChecked) {
        walletDetailFragment.binding.defaultSwitch.setChecked(!isChecked);
        ActionDefaultAccountFragment dialog = new ActionDefaultAccountFragment();
        dialog.show(walletDetailFragment.getChildFragmentManager(), "dialog_fragment");
    }

    /**
     * Same pattern for the status switch, opening ActionAccountFragment.
     */
    public static void onAccountToggle(WalletDetailFragment walletDetailFragment, CompoundButton compoundButton, boolean isChecked) {
        walletDetailFragment.binding.statusSwitch.setChecked(!isChecked);
        ActionAccountFragment dialog = new ActionAccountFragment();
        dialog.show(walletDetailFragment.getChildFragmentManager(), "dialog_fragment");
    }

    /**
     * Flips between the masked and full forms of str. Example: with showBalance true and a
     * 10-character str, it shows 6 asterisks plus the last 4 characters, passed through
     * Tools.applyPattern, and sets showBalance to false. The next call shows str unchanged again.
     * The eye icon swaps with each state.
     */
    public static void onBalanceToggle(WalletDetailFragment walletDetailFragment, String str, View view) {
        if (walletDetailFragment.showBalance) {
            int digitCount = str.length() - 4;
            StringBuilder censorString = new StringBuilder();
            for (int i = 0; i < digitCount; i++) {
                censorString.append("*");
            }
            String formattedBalance = Tools.applyPattern(str, censorString + str.substring(str.length() - 4));
            walletDetailFragment.binding.balanceText.setText(formattedBalance);
            walletDetailFragment.showBalance = false;
            walletDetailFragment.binding.balanceVisibilityIcon.setImageResource(R.drawable.ic_eye_visible);
        } else {
            walletDetailFragment.binding.balanceText.setText(str);
            walletDetailFragment.showBalance = true;
            walletDetailFragment.binding.balanceVisibilityIcon.setImageResource(R.drawable.ic_eye_invisible);
        }
    }


    private void updateUI(CardDetailsBean cardDetailsBean) {
        Double payLimit = (double) cardDetailsBean.getPayementLimitsAmount();
        Tools.formatCurrency(cardDetailsBean.getCurrency(), payLimit);
        Double withLimit = (double) cardDetailsBean.getWithdrawLimitsAmount();
        Tools.formatCurrency(cardDetailsBean.getCurrency(), withLimit);

    }

    /**
     * Builds a new WalletLimitCollectionAdapter bound to this fragment and installs it on the
     * pager, replacing any previous adapter.
     */
    void configureTab(TabLayout tabs, WalletLimitsResponse result) {
        WalletLimitCollectionAdapter adapter = new WalletLimitCollectionAdapter(this);
        viewPager.setAdapter(adapter);
    }

    /**
     * Both labels always receive the title. The selected flag only decides which one is visible:
     * tab_text when selected and tab_text_disable otherwise, matching the listener in
     * onViewCreated.
     */
    public void addTab(TabLayout tabLayout, String title, Boolean selected) {
        TabLayout.Tab tab = tabLayout.newTab();
        TabLayout.TabView parent = tab.view;
        tab.setCustomView(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_tablayout_tab_recipes_selected, parent,
                false));
        if (selected) {
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setVisibility(View.VISIBLE);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text_disable)).setVisibility(View.GONE);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(title);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text_disable)).setText(title);
        } else {
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setVisibility(View.GONE);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text_disable)).setVisibility(View.VISIBLE);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(title);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text_disable)).setText(title);
        }

        // TabLayout itself selects the first tab added to an empty layout, so the daily tab
        // becomes selected whatever the flag says.
        tabLayout.addTab(tab);

    }

}
