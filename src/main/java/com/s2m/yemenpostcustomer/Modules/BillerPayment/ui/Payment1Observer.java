/*
 * Routes values from several BillerPayment1Fragment LiveData streams to matching handlers through
 * one observer class.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class Payment1Observer implements Observer<Object> {
    public final int kind;
    public final BillerPayment1Fragment fragment;

    public Payment1Observer(BillerPayment1Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts to a biller list, 1 to a Boolean success flag, 2 to an error String, and
        // any other kind to a denomination list; a mismatched kind throws ClassCastException.
        switch (kind) {
            case 0:
                fragment.handleBillersLoaded((List) value);
                break;
            case 1:
                fragment.handleResponseSuccess((Boolean) value);
                break;
            case 2:
                fragment.onErrorMessage((String) value);
                break;
            default:
                fragment.handleDenominationsLoaded((List) value);
                break;
        }
    }
}
