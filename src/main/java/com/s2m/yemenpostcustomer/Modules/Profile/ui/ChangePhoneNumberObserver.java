/*
 * Forwards LiveData emissions to one of two static handlers on ChangePhoneNumberRecapFragment,
 * picked by an integer code given at construction. The code also fixes which value type is
 * expected, so each instance must observe LiveData of the matching type.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;

public final class ChangePhoneNumberObserver implements Observer {

    public final int action;
    public final ChangePhoneNumberRecapFragment fragment;

    public ChangePhoneNumberObserver(ChangePhoneNumberRecapFragment changePhoneNumberRecapFragment, int i) {
        this.action = i;
        this.fragment = changePhoneNumberRecapFragment;
    }

    // Dispatches the observed value to the fragment handler selected by action
    @Override
    public final void onChanged(Object obj) {
        // Code 0 casts the value to GeneriqueResponse and any other code casts it to String, so a
        // mismatched stream throws ClassCastException on its first emission.
        switch (this.action) {
            case 0:
                ChangePhoneNumberRecapFragment.onResponseChanged(this.fragment, (GeneriqueResponse) obj);
                return;
            default:
                ChangePhoneNumberRecapFragment.onErrorMessageChanged(this.fragment, (String) obj);
                return;
        }
    }
}
