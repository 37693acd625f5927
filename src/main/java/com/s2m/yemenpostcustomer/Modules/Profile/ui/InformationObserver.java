/*
 * Forwards LiveData emissions to InformationFragment's status or error-message handler, chosen by
 * a constructor code that also fixes the expected value type.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import androidx.lifecycle.Observer;

public final class InformationObserver implements Observer {

    public final int action;
    public final InformationFragment fragment;

    public InformationObserver(InformationFragment informationFragment, int i) {
        this.action = i;
        this.fragment = informationFragment;
    }

    // Dispatches the observed value to the fragment handler selected by action
    @Override
    public final void onChanged(Object obj) {
        // Code 0 casts the value to Boolean and any other code casts it to String, so a mismatched
        // stream fails with ClassCastException.
        switch (this.action) {
            case 0:
                InformationFragment.onStatusChanged(this.fragment, (Boolean) obj);
                return;
            default:
                InformationFragment.onErrorMessageChanged(this.fragment, (String) obj);
                return;
        }
    }
}
