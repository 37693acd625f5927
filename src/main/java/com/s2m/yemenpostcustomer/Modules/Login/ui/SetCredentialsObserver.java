/*
 * Sends a LiveData value to one of two static handlers on SetCredentialsFragment, chosen by the
 * selector fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import androidx.lifecycle.Observer;

// Shared observer; the selector picks which fragment handler receives the value.
public final class SetCredentialsObserver implements Observer<Object> {
    public final int selector;
    public final SetCredentialsFragment fragment;

    public SetCredentialsObserver(SetCredentialsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Only selector 0 reaches the Boolean success handler. Every other value, not just 1,
        // casts to String for the error-message handler.
        switch (selector) {
            case 0:
                SetCredentialsFragment.onSuccessChanged$lambda$2(fragment, (Boolean) value);
                return;
            default:
                SetCredentialsFragment.onErrorMessageChanged$lambda$1(fragment, (String) value);
                return;
        }
    }
}
