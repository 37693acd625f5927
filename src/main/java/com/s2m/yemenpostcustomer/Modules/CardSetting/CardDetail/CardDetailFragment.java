/*
 * Shows the detail screen for the equipment selected in the shared AccountViewModel. The header
 * shows its masked PAN, formatted balance, a background chosen by type and status, and a status
 * switch. When the arguments carry an equipmentId, it shows a loading dialog and asks the
 * activity-scoped CardDetailViewModel for the card limits. It builds the limit and fee tabs only
 * once that reply arrives, while an error reply opens an ErrorFragment instead. The switch never
 * changes state by itself; each toggle opens a DeactivateCardFragment.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardDetailsBean;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.CallBackListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter.CardLimitCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;
import com.s2m.yemenpostcustomer.Modules.CardSetting.DeactivateCardFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CardDetailViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.BaseTabsBinding;
import drawables.EquipmentBackgrounds;

public class CardDetailFragment extends Fragment implements CallBackListener {
    private User currentUser;
    private CardDetailViewModel cardDetailViewModel;

    private BaseTabsBinding binding;

    /**
     * Created in onCreate but shown only on the equipmentId path; both the limits handler and the
     * error handler dismiss it.
     */
    private AlertDialog dialogProgress;

    private NavController navController;

    private MainActivity activity;

    private ViewPager2 viewPager;

    private TabLayout tabLayout;


    /**
     * Called only after the limits reply arrives, so the pager has no adapter and no tabs until
     * then; the parameter and the field both hold binding.tabs here.
     */
    private void configureTab(TabLayout tabLayout) {
        CardLimitCollectionAdapter MyFeeCollectionAdapter = new CardLimitCollectionAdapter(this);
        viewPager.setAdapter(MyFeeCollectionAdapter);
        // attach() must run after setAdapter, because the mediator reads the adapter's item count
        // to create one tab per page and names each through configureTabTitle.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            configureTabTitle(tab, position);
        }).attach();
    }

    private AccountViewModel accountViewModel;

    /**
     * CallBackListener callback that puts the card-detail title back on the action bar; the host
     * must be an AppCompatActivity with a support action bar.
     */
    @Override
    public void onDismiss() {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.card_detail));
    }

    public static void configureTabTitle(CardDetailFragment fragment, TabLayout.Tab tab, int position) {
        fragment.configureTabTitle(tab, position);
    }

    /**
     * Only positions 0 and 1 get a title; a tab at any other position keeps no text.
     */
    private void configureTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.card_limit));
                break;
            case 1:
                tab.setText(getString(R.string.card_fees));
                break;
        }
    }

    /**
     * The Bundle is empty, so an instance made here carries no equipmentId and onViewCreated skips
     * the limits request unless the caller adds that key.
     */
    public static CardDetailFragment newInstance() {
        CardDetailFragment fragment = new CardDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity; its user is read once here and kept for the life of
        // this fragment.
        activity = (MainActivity) getActivity();

        dialogProgress = Tools.createLoadingDialog(activity);

        currentUser = activity.user;

        // Scoped to the activity, so CardFeesObjectFragment and any other fragment of that
        // activity get this same CardDetailViewModel instance.
        cardDetailViewModel = new ViewModelProvider(activity).get(CardDetailViewModel.class);

        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so returning from the back stack reuses the same
        // view tree instead of inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.card_detail_fragment_layout, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        viewPager = binding.pager;
        tabLayout = binding.tabs;

        // Without an equipmentId no request is made, no loading dialog appears and the tabs are
        // never built, though the header below is still filled.
        if (getArguments() != null && getArguments().getString("equipmentId") != null) {
            String equipmentId = getArguments().getString("equipmentId");
            dialogProgress.show();
            // Both observers follow the view lifecycle, so they are dropped when the view is
            // destroyed and registered again on the next onViewCreated.
            cardDetailViewModel.getCardLimitsBeanMutableLiveData(
                    currentUser,
                    equipmentId).observe(getViewLifecycleOwner(), response -> {
                        handleLimitsLoaded(response);
                    });

            cardDetailViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
                handleErrorMessage(errorMessage);
            });
        }

        binding.actionButton.setOnClickListener(v -> {
            navigateHome(v);
        });

        // Header data comes from AccountViewModel, not from the limits reply, so the selected
        // equipment must be set before this screen opens.
        Equipment equipment = accountViewModel.getSelectedEquipment();
        binding.labelView.setText(equipment.getMaskedPan());
        String size = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), equipment.getBalance());
        binding.subtitleView.setText(size);
        binding.hintView.setText(getString(R.string.card_status));
        binding.iconView.setVisibility(View.INVISIBLE);
        binding.panelLayout.setBackground(EquipmentBackgrounds.getBackground(activity, equipment.getType(), equipment.getStatus()));
        // Only status 1 shows the switch as on; every other status shows it off.
        if (equipment.getStatus() == 1) {
            binding.primarySwitch.setChecked(true);
        } else {
            binding.primarySwitch.setChecked(false);
        }

        // For a CARD with status 3, 4 or 5 the right panel is hidden; other types with those
        // statuses keep it.
        if (equipment.getType().equals("CARD") && (equipment.getStatus() == 5
                || equipment.getStatus() == 3 || equipment.getStatus() == 4)) {
            binding.rightPanel.setVisibility(View.GONE);
        }

        binding.primarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reverts the toggle at once so the switch keeps showing the equipment status.
                // CompoundButton does not notify listeners again for a setChecked made while it is
                // already notifying, so this does not loop.
                binding.primarySwitch.setChecked(!b);
                new DeactivateCardFragment().show(getChildFragmentManager(), "dialog_fragment");

            }
        });
    }

    /**
     * The reply's content is not read; its arrival only ends the loading state and builds the
     * tabs.
     */
    private void handleLimitsLoaded(CardLimitResponse response) {
        dialogProgress.dismiss();
        configureTab(tabLayout);
    }

    /**
     * Package-level bridges to the private handlers, for callers that hold the fragment but not
     * its private methods.
     */
    static void handleLimitsLoaded(CardDetailFragment fragment, CardLimitResponse response) { fragment.handleLimitsLoaded(response); }
    static void handleErrorMessage(CardDetailFragment fragment, String errorMessage) { fragment.handleErrorMessage(errorMessage); }

    private void handleErrorMessage(String errorMessage) {
        dialogProgress.dismiss();
        // An empty string means no error. After the ErrorFragment is shown, the message is reset
        // to empty so that a later observer registration, such as after view recreation, does not
        // show it again.
        if (!errorMessage.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", errorMessage);
            ErrorFragment fragment = new ErrorFragment();
            fragment.setArguments(bundle);
            activity.showFragment(fragment);
            cardDetailViewModel.setErrorMessage("");
        }
    }

    private void updateUI(CardDetailsBean cardLimitBean) {

        Double amount = Double.valueOf(cardLimitBean.getPayementLimitsAmount());
        Tools.formatCurrency(cardLimitBean.getCurrency(), amount);

        Double amount1 = Double.valueOf(cardLimitBean.getWithdrawLimitsAmount());
        Tools.formatCurrency(cardLimitBean.getCurrency(), amount1);

    }

    public static void navigateHome(CardDetailFragment fragment, View v) { fragment.navigateHome(v); }

    private void navigateHome(View v) {
        // Pops every destination above nav_home and keeps nav_home itself; if nav_home is not on
        // the back stack, NavController leaves the stack unchanged.
        navController.popBackStack(R.id.nav_home, false);
    }
}
