/*
 * Forwards LiveData changes to AddBeneficiary2Fragment handlers, with the kind deciding both the
 * handler and how the emitted value is cast.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

public final class AddBeneficiary2Observer implements Observer {
    public final int kind;
    public final AddBeneficiary2Fragment fragment;

    public AddBeneficiary2Observer(AddBeneficiary2Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a String error message; every other kind casts to User, so attaching a
        // kind to the wrong source throws ClassCastException on its first emission.
        switch (this.kind) {
            case 0:
                AddBeneficiary2Fragment.onErrorMessageChanged(this.fragment, (String) obj);
                return;
            default:
                AddBeneficiary2Fragment.onUserLoaded(this.fragment, (User) obj);
        }
    }
}
