/*
 * Sends a LiveData value to one of three static handlers on FirstLoginErrorFragment. The selector
 * set at construction picks both the handler and the type the value is cast to.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.Contact;

// Shared observer; the selector picks which fragment handler receives the value.
public final class FirstLoginErrorObserver implements Observer<Object> {
    public final int selector;
    public final FirstLoginErrorFragment fragment;

    public FirstLoginErrorObserver(FirstLoginErrorFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 expects a String and 1 a Contact; any other number goes to the Boolean
        // handler. A value of the wrong type throws ClassCastException.
        switch (selector) {
            case 0:
                FirstLoginErrorFragment.showErrorToast$lambda$0(fragment, (String) value);
                return;
            case 1:
                FirstLoginErrorFragment.onContactChanged$lambda$1(fragment, (Contact) value);
                return;
            default:
                FirstLoginErrorFragment.onSendContactResult$lambda$2(fragment, (Boolean) value);
                return;
        }
    }
}
