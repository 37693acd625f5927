/*
 * Routes clicks on the scanner screen's buttons to static entry points on QrCodeScannerActivity.
 * Kind 0, set on the flash button, toggles the torch, and any other kind, used for the back
 * button, closes the activity.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.view.View;

public final class QrCodeScannerClickListener implements View.OnClickListener {

    public final int kind;

    public final QrCodeScannerActivity activity;

    public QrCodeScannerClickListener(QrCodeScannerActivity qrCodeScannerActivity, int i) {
        this.kind = i;
        this.activity = qrCodeScannerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QrCodeScannerActivity.dispatchToggleFlash(this.activity, view);
                break;
            default:
                QrCodeScannerActivity.dispatchBackClick(this.activity, view);
                break;
        }
    }
}
