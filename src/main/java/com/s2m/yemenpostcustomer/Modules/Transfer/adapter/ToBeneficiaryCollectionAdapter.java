/*
 * ViewPager2 adapter with two beneficiary pages, wallet then account. The constructor sorts the
 * given beneficiaries once into wallet, card and account lists; getSize reports how many fall on a
 * page, and createFragment builds a ToBeneficiaryObjectFragment tagged with that page's type.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.ToBeneficiaryObjectFragment;

import java.util.ArrayList;
import java.util.List;

public class ToBeneficiaryCollectionAdapter extends FragmentStateAdapter {
    List<Beneficiary> beneficiaryList;
    static int count = 0;
    private List<Beneficiary> walletBenef = new ArrayList<>();
    private List<Beneficiary> accountBenef = new ArrayList<>();
    private List<Beneficiary> cardBenef = new ArrayList<>();

    public ToBeneficiaryCollectionAdapter(Fragment fragment, List<Beneficiary> equipmentList) {
        super(fragment);
        beneficiaryList = equipmentList;
        // Runs only at construction, so later changes to the list do not reach the per-type lists.
        filterList(beneficiaryList);
    }

    /**
     * Empty, "INTERNAL" or "Wallet" (any case) count as wallet; "Card" (any case) as card; a type
     * containing "ACCOUNT" in upper case as account. So "BANK_ACCOUNT" is an account,
     * "bank_account" goes nowhere, and a null type throws.
     */
    private void filterList(List<Beneficiary> beneficiaryList) {
        for (Beneficiary beneficiary : beneficiaryList) {
            if (beneficiary.getBeneficiaryType().equals("") ||
                    beneficiary.getBeneficiaryType().equalsIgnoreCase("INTERNAL") || beneficiary.getBeneficiaryType().equalsIgnoreCase("Wallet")) {
                walletBenef.add(beneficiary);
            } else if (beneficiary.getBeneficiaryType().equalsIgnoreCase("Card")) {
                cardBenef.add(beneficiary);
            } else if (beneficiary.getBeneficiaryType().contains("ACCOUNT")) {
                accountBenef.add(beneficiary);
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment for each page, given only the type string; it receives no beneficiary
        // data from this adapter.
        Fragment fragment = new ToBeneficiaryObjectFragment();
        Bundle args = new Bundle();
        // Page 0 lists wallet beneficiaries and page 1 account ones, as in getSize.
        args.putString(ToBeneficiaryObjectFragment.BENEF_TYPE, position == 0 ? "WALLET" : "ACCOUNT");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching positions 0 and 1 in createFragment and getSize.
        return 2;
    }

    /**
     * Any position other than 0 or 1 gives 0.
     */
    public int getSize(int position) {
        switch (position) {
            case 0:
                return walletBenef.size();
            case 1:
                return accountBenef.size();
        }
        return 0;
    }
}
