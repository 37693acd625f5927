/*
 * Relays LiveData changes to the voucher summary fragment. Kind 0 casts the value to an
 * EVoucherResponse and passes it to onVoucherBought. Any other kind treats it as an error string
 * for onErrorMessage. The summary fragment registers kind 1 on the error LiveData and kind 0 on
 * the voucher response LiveData.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.EVoucher.api.EVoucherResponse;

public final class EVoucherSummaryObserver implements Observer {
    public final int kind;
    public final EVoucherSummaryFragment fragment;

    public EVoucherSummaryObserver(EVoucherSummaryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value passes the cast in either branch and reaches the handler as null; the
        // voucher handler ignores it.
        switch (this.kind) {
            case 0:
                EVoucherSummaryFragment.onVoucherBought(this.fragment, (EVoucherResponse) obj);
                return;
            default:
                EVoucherSummaryFragment.onErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
