/*
 * Sends a LiveData value to one of three static handlers on FirstLoginFragment, chosen by the
 * selector fixed at construction. The value is cast to the type that handler takes.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Login.api.InitiateCredentialResponse;

// Shared observer; the selector picks which fragment handler receives the value.
public final class FirstLoginObserver implements Observer<Object> {
    public final int selector;
    public final FirstLoginFragment fragment;

    public FirstLoginObserver(FirstLoginFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 casts to User and 1 to String; every other selector casts to
        // InitiateCredentialResponse. A value of the wrong type throws ClassCastException, while
        // null passes through the cast unchanged.
        switch (selector) {
            case 0:
                FirstLoginFragment.onUserLoaded$lambda$1(fragment, (User) value);
                return;
            case 1:
                FirstLoginFragment.onErrorMessageChanged$lambda$2(fragment, (String) value);
                return;
            default:
                FirstLoginFragment.onCredentialResponse$lambda$0(fragment, (InitiateCredentialResponse) value);
                return;
        }
    }
}
