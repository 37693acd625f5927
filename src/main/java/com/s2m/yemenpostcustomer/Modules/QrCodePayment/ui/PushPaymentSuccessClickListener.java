/*
 * Routes clicks on the payment success screen and its bottom-sheet dialog to static entry points
 * on PushPaymentSuccess, chosen by the kind given at construction.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.view.View;

public final class PushPaymentSuccessClickListener implements View.OnClickListener {

    public final int kind;

    public final PushPaymentSuccess success;

    public PushPaymentSuccessClickListener(PushPaymentSuccess pushPaymentSuccess, int i) {
        this.kind = i;
        this.success = pushPaymentSuccess;
    }

    @Override
    public final void onClick(View view) {
        // Kinds follow how PushPaymentSuccess wires its views: 0 is the share button, 1 home, 2
        // the actions button, and 3 and 4 the dialog's save and share rows. Any other value, which
        // is 5 from the close row, only dismisses the dialog.
        switch (this.kind) {
            case 0:
                PushPaymentSuccess.dispatchShareReceiptClick(this.success, view);
                break;
            case 1:
                PushPaymentSuccess.dispatchNavigateHomeClick(this.success, view);
                break;
            case 2:
                PushPaymentSuccess.dispatchOpenShareDialog(this.success, view);
                break;
            case 3:
                PushPaymentSuccess.dispatchSaveReceiptAndDismiss(this.success, view);
                break;
            case 4:
                PushPaymentSuccess.dispatchShareReceiptAndDismiss(this.success, view);
                break;
            default:
                PushPaymentSuccess.dispatchDismissShareDialog(this.success, view);
                break;
        }
    }
}
