/*
 * Routes view clicks on the voucher success screen to that fragment's static entry points, using
 * the kind fixed at construction. Kinds 0 to 3 map to save, share, dismiss and home. Every other
 * value falls to the default and opens the share dialog.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import android.view.View;

public final class EVoucherSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final EVoucherSuccessFragment fragment;

    public EVoucherSuccessClickListener(EVoucherSuccessFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One class serves every button, so changing a number here changes what the matching
        // button in EVoucherSuccessFragment does.
        switch (this.kind) {
            case 0:
                EVoucherSuccessFragment.onSaveClicked(this.fragment, view);
                return;
            case 1:
                EVoucherSuccessFragment.onShareClicked(this.fragment, view);
                return;
            case 2:
                EVoucherSuccessFragment.dismissShareDialog(this.fragment, view);
                return;
            case 3:
                EVoucherSuccessFragment.onHomeClicked(this.fragment, view);
                return;
            // The share button is built with kind 4, so it reaches this branch.
            default:
                EVoucherSuccessFragment.openShareDialog(this.fragment, view);
                return;
        }
    }
}
