/*
 * Opens one of BillerPayment1Fragment's two date pickers on click.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.view.View;

// Opens the from-date (kind 0) or to-date picker of BillerPayment1Fragment
public final class Payment1ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final  BillerPayment1Fragment fragment;

    public Payment1ViewClickListener(BillerPayment1Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 handles the from-date field, and any other kind the to-date field.
        if (kind == 0) {
            this.fragment.handleFromDateClick(v);
        } else {
            this.fragment.handleToDateClick(v);
        }
    }
}
