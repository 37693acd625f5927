/*
 * Relays LiveData changes to the operators fragment, with the kind field choosing the target: kind
 * 0 casts the value to a List and passes it to EVoucherOperatorsFragment.replaceOperators, and any
 * other kind casts it to String for showErrorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class EVoucherOperatorsObserver implements Observer {
    public final int kind;
    public final EVoucherOperatorsFragment fragment;

    public EVoucherOperatorsObserver(EVoucherOperatorsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast has to match the LiveData this observer is registered on; a List reaching a
        // non-zero kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                EVoucherOperatorsFragment.replaceOperators(this.fragment, (List) obj);
                return;
            default:
                EVoucherOperatorsFragment.showErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
