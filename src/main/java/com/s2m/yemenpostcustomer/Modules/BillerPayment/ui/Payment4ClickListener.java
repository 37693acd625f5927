/*
 * Sends a click to BillerPayment4Fragment's back or pay handler, chosen by kind.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.view.View;

// Listener for the back and pay buttons of BillerPayment4Fragment
 public final class Payment4ClickListener implements View.OnClickListener {
    public final int kind;
    public final BillerPayment4Fragment fragment;

     public Payment4ClickListener(BillerPayment4Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes back, and any other kind starts payment.
        if (kind == 0) {
            this.fragment.goBack(v);
        } else {
            this.fragment.payBill(v);
        }
    }
}
