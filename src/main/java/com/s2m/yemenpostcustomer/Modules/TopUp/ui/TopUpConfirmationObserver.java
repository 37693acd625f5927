/*
 * Passes each LiveData change to the confirmation fragment. The index set at construction picks
 * the handler: index 0 casts the value to Boolean for the transfer-success handler, and any other
 * index casts it to String for the error handler.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import androidx.lifecycle.Observer;

public final class TopUpConfirmationObserver implements Observer<Object> {
    public final int index;
    public final TopUpConfirmationFragment fragment;

    public TopUpConfirmationObserver(TopUpConfirmationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                this.fragment.handleTransferSuccess((Boolean) obj);
                return;
            default:
                this.fragment.handleErrorMessage((String) obj);
                return;
        }
    }

}
