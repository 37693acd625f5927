/*
 * Passes LiveData updates to the info fragment's static callbacks. Index 0 reads the value as a
 * Double fee, and every other index reads it as a String error. Each instance must observe
 * LiveData of the matching type, or the cast throws.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import androidx.lifecycle.Observer;

public final class TopUpInfoObserver implements Observer<Object> {
    public final int index;
    public final TopUpInfoFragment fragment;

    public TopUpInfoObserver(TopUpInfoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                TopUpInfoFragment.onFeesLoaded(this.fragment, (Double) obj);
                return;
            default:
                TopUpInfoFragment.onFeesError(this.fragment, (String) obj);
                return;
        }
    }

}
