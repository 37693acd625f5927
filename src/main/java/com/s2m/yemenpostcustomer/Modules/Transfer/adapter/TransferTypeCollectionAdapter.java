/*
 * ViewPager2 adapter with one page for a transfer screen. For "TRANSFER" it builds a
 * ToBeneficiaryObjectFragment tagged wallet or account; for any other type an
 * EquipmentSlideListFragment tagged bank account or card. The page kind comes from
 * fragmentPosition when it is non-zero, so the caller picks it without needing a second page.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.s2m.yemenpostcustomer.Modules.Transfer.ui.EquipmentSlideListFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.ToBeneficiaryObjectFragment;

public class TransferTypeCollectionAdapter extends FragmentStateAdapter {
    public static final String BENEF_LIST = "BENEF_LIST";
    public static final String BENEF_PHONE = "beneficiaryPhoneNumber";
    /**
     * Stays null when the two-argument constructor is used, and is then passed on as null.
     */
    String benefPhone;
    public static final String ARG_SLIDER_TYPE_EQUIPMENT = "ARG_SLIDER_TYPE_EQUIPMENT";
    String transfer_type;
    /**
     * Defaults to 0, which leaves the real position in charge.
     */
    int fragmentPosition;

    /**
     * Get the number of view available.
     */
    @Override
    public int getItemCount() {
        // Only position 0 is ever asked for, so without fragmentPosition the first kind always
        // shows.
        return 1;
    }

    public TransferTypeCollectionAdapter(FragmentActivity activity, String transfer_type) {
        super(activity);
        this.transfer_type = transfer_type;
    }

    public TransferTypeCollectionAdapter(FragmentActivity activity, String transfer_type, int fragmentPosition, String benefPhone) {
        super(activity);
        this.transfer_type = transfer_type;
        this.fragmentPosition = fragmentPosition;
        this.benefPhone = benefPhone;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle args;
        Fragment fragment;
        // A non-zero value replaces the position: with fragmentPosition 1 the single page is
        // account for transfers and card otherwise.
        if (fragmentPosition != 0) {
            position = fragmentPosition;
        }
        // Case-sensitive check; a null transfer_type throws.
        if (transfer_type.equals("TRANSFER")) {
            args = new Bundle();
            args.putString(BENEF_PHONE, benefPhone);
            if (position == 0) {
                fragment = new ToBeneficiaryObjectFragment();
                args.putString("BENEF_TYPE", "WALLET");

                fragment.setArguments(args);
            } else {
                fragment = new ToBeneficiaryObjectFragment();
                args.putString("BENEF_TYPE", "ACCOUNT");

                fragment.setArguments(args);
            }

        } else {
            if (position == 0) {
                fragment = new EquipmentSlideListFragment();
                args = new Bundle();
                // Tells the equipment slider which equipment type to list, under
                // ARG_SLIDER_TYPE_EQUIPMENT.
                args.putString(ARG_SLIDER_TYPE_EQUIPMENT, "BANK_ACCOUNT");
                fragment.setArguments(args);
            } else {
                fragment = new EquipmentSlideListFragment();
                args = new Bundle();
                args.putString(ARG_SLIDER_TYPE_EQUIPMENT, "CARD");
                fragment.setArguments(args);
            }
        }
        return fragment;
    }
}
