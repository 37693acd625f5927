/*
 * Shared LiveData observer that forwards an emitted value, together with the argument Bundle
 * captured at construction, to a handler on one of three fragment types. The kind picks the
 * handler and the casts applied to both the fragment and the value.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.BillPresentment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment1Fragment;

public final class FragmentChangeObserver implements Observer {
    public final int kind;
    public final Fragment fragment;
    public final Bundle args;

    public FragmentChangeObserver(Fragment fragment, Bundle bundle, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.args = bundle;
    }

    @Override
    public final void onChanged(Object obj) {

        // Kind 0 needs an AddBeneficiary2Fragment and a Boolean, kind 1 a
        // RemoveBeneficiary1Fragment and a Boolean, and any other kind a BillerPayment1Fragment
        // and a BillPresentment; any other pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                AddBeneficiary2Fragment.onAddSuccess((AddBeneficiary2Fragment) this.fragment, this.args, (Boolean) obj);
                return;
            case 1:
                RemoveBeneficiary1Fragment.onRemoveSuccess((RemoveBeneficiary1Fragment) this.fragment, this.args, (Boolean) obj);
                return;
            default:
                BillerPayment1Fragment.onPresentmentReceived((BillerPayment1Fragment) this.fragment, this.args, (BillPresentment) obj);
        }
    }
}
