/*
 * Routes one LiveData observer type to two BillerEvoucher2Fragment handlers by kind. Kind 0 casts
 * the value to String for the error handler, and any other kind casts it to BillerPaymentResponse
 * for the success handler, so kind must match the type the observed LiveData emits.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;

// Passes a String (kind 0) or a bill payment response to BillerEvoucher2Fragment
public final class Evoucher2Observer implements Observer<Object> {
    public final int kind;
    public final BillerEvoucher2Fragment fragment;

    public Evoucher2Observer(BillerEvoucher2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.handleErrorMessage((String) value);
                break;
            default:
                fragment.handlePaymentSuccess((BillerPaymentResponse) value);
                break;
        }
    }
}
