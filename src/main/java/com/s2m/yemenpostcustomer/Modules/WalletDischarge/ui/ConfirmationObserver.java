/*
 * Routes LiveData values to a WalletDischargeConfirmationFragment, one instance per stream: kind 0
 * casts the value to Boolean and calls onSuccess, and any other kind casts it to String and calls
 * onError.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui;

import androidx.lifecycle.Observer;

public final class ConfirmationObserver implements Observer {
    /**
     * Fixed at construction; only 0 is special, so 1, 2 or -5 all take the error path.
     */
    public final int kind;
    public final WalletDischargeConfirmationFragment fragment;

    public ConfirmationObserver(WalletDischargeConfirmationFragment walletDischargeConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = walletDischargeConfirmationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        WalletDischargeConfirmationFragment walletDischargeConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                walletDischargeConfirmationFragment.onSuccess((Boolean) obj);
                return;
            default:
                walletDischargeConfirmationFragment.onError((String) obj);
                return;
        }
    }
}
