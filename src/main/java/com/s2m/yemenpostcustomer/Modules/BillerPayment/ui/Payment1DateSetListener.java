/*
 * Routes a DatePicker result to the fragment's from-date or to-date handler.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// Passes the picked date back to BillerPayment1Fragment
public final class Payment1DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final BillerPayment1Fragment fragment;

    public Payment1DateSetListener(BillerPayment1Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Kind 0 is the from date, and any other kind the to date; the month is passed as
        // DatePicker gives it, zero-based.
        if (kind == 0) {
            this.fragment.handleFromDatePicked(view, year, month, dayOfMonth);
        } else {
            this.fragment.handleToDatePicked(view, year, month, dayOfMonth);
        }
    }
}
