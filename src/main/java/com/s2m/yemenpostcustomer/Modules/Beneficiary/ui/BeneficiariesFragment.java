/*
 * Lists the current user's beneficiaries in a ViewPager2 with a wallet tab and an account tab,
 * plus a floating button that starts the add flow. onViewCreated attaches an adapter with an empty
 * list and links the tabs through TabLayoutMediator. onResume, which runs after onViewCreated,
 * replaces that adapter with one built from the beneficiary list on the activity's user, so the
 * pages are rebuilt every time the screen becomes visible again. The add button passes the open
 * tab as the "Equipment" argument to addBeneficiary1Fragment.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.adapter.BeneficiaryCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.viewmodel.BeneficiaryViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import app.binding.FabTabPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class BeneficiariesFragment extends Fragment {

    private BeneficiaryCollectionAdapter beneficiaryCollectionAdapter;
    private FabTabPagerBinding binding;
    private TabLayout tabLayout;
    private AccountViewModel accountViewModel;
    private BeneficiaryViewModel beneficiaryViewModel;
    private ViewPager2 viewPager;
    private static AlertDialog dialogProgress;
    private MainActivity activity;
    private User currentUser;
    private NavController navController;

    private void configureTab(
            TabLayout tabLayout) {
        beneficiaryCollectionAdapter = new BeneficiaryCollectionAdapter(
                this, new ArrayList<>());
        viewPager.setAdapter(beneficiaryCollectionAdapter);
        // The mediator asks setTabTitle for each tab's text, using the adapter that is attached at
        // this point.
        new TabLayoutMediator(tabLayout, viewPager,
                        (tab, position) -> setTabTitle(tab, position))
                .attach();
    }

    public static void setTabTitle(BeneficiariesFragment fragment, TabLayout.Tab tab, int position) {
        fragment.setTabTitle(tab, position);
    }

    /**
     * Positions other than 0 and 1 get no text.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.wallet));
                break;

            case 1:
                tab.setText(getString(R.string.account));
                break;
        }
    }

    private void onAddClicked(View view) {
        Bundle bundle = new Bundle();
        // Tab 0 gives "Wallet" and any other tab gives "Account", matching the titles set in
        // setTabTitle.
        if (viewPager.getCurrentItem() == 0) {
            bundle.putString("Equipment", "Wallet");
        } else {
            bundle.putString("Equipment", "Account");
        }
        navController.navigate(R.id.addBeneficiary1Fragment, bundle, null);
    }

    /**
     * A fresh adapter is built instead of updating the existing one, so the pages always reflect
     * exactly the list passed in.
     */
    private void updateUI(List<Beneficiary> beneficiaryList) {
        beneficiaryCollectionAdapter = new BeneficiaryCollectionAdapter(
                this, beneficiaryList);
        viewPager.setAdapter(beneficiaryCollectionAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        beneficiaryViewModel = new ViewModelProvider(activity).get(BeneficiaryViewModel.class);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.beneficiaries_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on activity.user having been set, for example by AddBeneficiary2Fragment's
        // onUserLoaded, before this screen resumes.
        currentUser = activity.user;
        updateUI(currentUser.getBeneficiaryList());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        viewPager = binding.pager;
        tabLayout = binding.tabLayout;
        configureTab(tabLayout);

        binding.fab
                .setOnClickListener(
                        clickedView -> onAddClicked(clickedView)
                );
    }

    public static void onAddClicked(BeneficiariesFragment f, View view) {
        f.onAddClicked(view);
    }
}
