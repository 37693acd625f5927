/*
 * Routes LiveData values to a WalletDischargeFragment: an instance built with kind 0 passes a
 * Double to onFees, and any other kind passes a String to onFeesError.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui;

import androidx.lifecycle.Observer;

public final class WalletDischargeObserver implements Observer {
    public final int kind;
    public final WalletDischargeFragment fragment;

    public WalletDischargeObserver(WalletDischargeFragment walletDischargeFragment, int i) {
        this.kind = i;
        this.fragment = walletDischargeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        WalletDischargeFragment walletDischargeFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast assumes the observed stream carries a Double; any other type throws
                // ClassCastException here.
                walletDischargeFragment.onFees((Double) obj);
                return;
            default:
                walletDischargeFragment.onFeesError((String) obj);
                return;
        }
    }
}
