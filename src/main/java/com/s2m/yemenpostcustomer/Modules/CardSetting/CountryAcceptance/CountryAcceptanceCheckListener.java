/*
 * Routes a switch's checked-state change to one of two fragments, chosen by the int passed at
 * construction. 0 goes to CountryAcceptanceFragment and any other value goes to Transfer1Fragment.
 * The stored fragment is cast at each call, so pairing a value with the wrong fragment type throws
 * ClassCastException.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer1Fragment;

public final class CountryAcceptanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int switching_field;
    public final Fragment fragment;

    public CountryAcceptanceCheckListener(Fragment fragment, int switching_field) {
        this.switching_field = switching_field;
        this.fragment = fragment;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.switching_field) {
            case 0:
                CountryAcceptanceFragment.dispatchActivateChanged((CountryAcceptanceFragment) this.fragment, compoundButton, z);
                return;
            default:
                Transfer1Fragment.handleCheckedChanged((Transfer1Fragment) this.fragment, compoundButton, z);
                return;
        }
    }
}
