/*
 * Builds the pages of a ViewPager2, each page a BeneficiaryObjectFragment that gets one filtered
 * list of beneficiaries through its arguments. The constructor sorts the given list into per-type
 * lists once, so later changes to the source list do not reach the pages. getItemCount reports one
 * page, so only the wallet list is shown.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiaryObjectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeneficiaryCollectionAdapter extends FragmentStateAdapter {

    List<Beneficiary> beneficiaryList;
    private List<Beneficiary> walletBenef = new ArrayList<>();
    private List<Beneficiary> accountBenef = new ArrayList<>();
    private List<Beneficiary> cardBenef = new ArrayList<>();

    public BeneficiaryCollectionAdapter(@NonNull Fragment fragment, List<Beneficiary> beneficiaryList) {
        super(fragment);
        this.beneficiaryList = beneficiaryList;
        filterList(beneficiaryList);

    }

    /**
     * Skips entries with a null type. An empty type, "INTERNAL" or "Wallet" (case-insensitive)
     * goes to the wallet list. Any type containing "ACCOUNT" (case-sensitive) goes to the account
     * list, so "ACCOUNT_INT" is included but "account_int" falls into neither list.
     */
    private void filterList(List<Beneficiary> list) {
        for (Beneficiary benef : list) {
            if (benef.getBeneficiaryType() != null) {
                if (benef.getBeneficiaryType().equals("") || benef.getBeneficiaryType().equalsIgnoreCase("INTERNAL")||
                        benef.getBeneficiaryType().equalsIgnoreCase("Wallet")
                ) {
                    walletBenef.add(benef);
                } else if (benef.getBeneficiaryType().contains("ACCOUNT")) {
                    accountBenef.add(benef);
                }
            }
        }
    }
    @Override
    public @NonNull
    Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        Fragment fragment = new BeneficiaryObjectFragment();
        Bundle args = new Bundle();

        switch (position) {
            case 0:
                // The cast works because the lists are ArrayLists. A Bundle needs a Serializable
                // value to carry the whole list.
                args.putSerializable("object", (Serializable) walletBenef);
                break;
            case 1:
                args.putSerializable("object", (Serializable) accountBenef);
                break;

        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ViewPager2 only asks for positions below this count, so only case 0 is used.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
