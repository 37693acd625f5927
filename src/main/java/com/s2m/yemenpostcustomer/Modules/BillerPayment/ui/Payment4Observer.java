/*
 * Sends LiveData values to BillerPayment4Fragment, either as an error message or as a payment
 * result.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;

public final class Payment4Observer implements Observer<Object> {
    public final int kind;
    public final BillerPayment4Fragment fragment;

    public Payment4Observer(BillerPayment4Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects a String, and any other kind a BillerPaymentResponse; a mismatched value
        // throws ClassCastException.
        if (this.kind == 0) {
            this.fragment.showErrorMessage((String) value);
        } else {
            this.fragment.showPaymentResult((BillerPaymentResponse) value);
        }
    }
}
