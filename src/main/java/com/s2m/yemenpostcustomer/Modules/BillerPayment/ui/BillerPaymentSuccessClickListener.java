/*
 * Routes clicks on the biller payment success screen to one of five fragment actions, chosen by
 * the index fixed when the listener is built.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.view.View;

public final class BillerPaymentSuccessClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final BillerPaymentSuccessFragment fragment;

    public BillerPaymentSuccessClickListener(BillerPaymentSuccessFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 pick save, share, close and home; any other value, negative ones
        // included, falls through to the share dialog.
        switch (actionIndex) {
            case 0:
                this.fragment.saveAndClose(view);
                return;
            case 1:
                this.fragment.shareAndClose(view);
                return;
            case 2:
                this.fragment.closeDialog(view);
                return;
            case 3:
                this.fragment.onHomeClicked(view);
                return;
            default:
                this.fragment.onShareDialogClicked(view);
                return;
        }
    }
}
