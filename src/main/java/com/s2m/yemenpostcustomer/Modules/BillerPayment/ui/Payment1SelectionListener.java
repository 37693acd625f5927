/*
 * Forwards a MaterialDialog list choice to one of three BillerPayment1Fragment handlers, chosen by
 * kind, with the list the dialog was built from.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import android.view.View;

import java.util.List;

// Generic listener for selections
public final class Payment1SelectionListener implements MaterialDialog.ListCallback {
    public final int kind;
    public final BillerPayment1Fragment fragment;
    public final List items;

    public Payment1SelectionListener(BillerPayment1Fragment fragment, List items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int position, CharSequence name) {
        switch (kind) {
            case 0:
                // The dialog is passed as null, so the handlers must not use that argument. The
                // numbering differs from Payment1ClickListener: here 1 means biller, and any other
                // kind means denomination.
                this.fragment.serviceSelected(this.items, null, view, position, name);
                break;
            case 1:
                this.fragment.billerSelected(this.items, null, view, position, name);
                break;
            default:
                this.fragment.denominationSelected(this.items, null, view, position, name);
                break;
        }
    }
}
