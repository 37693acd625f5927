/*
 * Forwards LiveData values to RemoveBeneficiary1Fragment: the fragment registers kind 0 on the
 * user LiveData and kind 1 on the error-message LiveData.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

public final class RemoveBeneficiary1Observer implements Observer {
    public final int kind;
    public final RemoveBeneficiary1Fragment fragment;

    public RemoveBeneficiary1Observer(RemoveBeneficiary1Fragment removeBeneficiary1Fragment, int i) {
        this.kind = i;
        this.fragment = removeBeneficiary1Fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts to User and any other kind casts to String, so pairing a kind with the
        // wrong source throws ClassCastException.
        switch (this.kind) {
            case 0:
                RemoveBeneficiary1Fragment.onUserChanged(this.fragment, (User) obj);
                return;
            default:
                RemoveBeneficiary1Fragment.onErrorChanged(this.fragment, (String) obj);
        }
    }
}
