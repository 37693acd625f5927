/*
 * Forwards LiveData changes to static handlers on PushPaymentConfirmation, with one observer class
 * serving two streams chosen by kind. Kind 0 casts each value to Double for onDoubleChanged, and
 * any other kind casts it to String for onStringChanged.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import androidx.lifecycle.Observer;

public final class PushPaymentConfirmationObserver implements Observer {

    public final int kind;

    public final PushPaymentConfirmation confirmation;

    public PushPaymentConfirmationObserver(PushPaymentConfirmation pushPaymentConfirmation, int i) {
        this.kind = i;
        this.confirmation = pushPaymentConfirmation;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                PushPaymentConfirmation.onDoubleChanged(confirmation, (Double) object);
                break;
            default:
                PushPaymentConfirmation.onStringChanged(this.confirmation, (String) object);
                break;
        }
    }
}
