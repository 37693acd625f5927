/*
 * Sends a LiveData value to one of three static handlers on LoginFragment, chosen by the selector
 * fixed at construction. The value is cast to the type each handler takes.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

// Shared observer; the selector picks which fragment handler receives the value.
public final class LoginObserver implements Observer<Object> {
    public final int selector;
    public final LoginFragment fragment;

    public LoginObserver(LoginFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 takes a User and 1 a String; every other selector casts to Boolean for
        // onFirstLoginRequested$lambda$0. A mismatched value type throws ClassCastException here.
        switch (selector) {
            case 0:
                LoginFragment.onUserLoaded$lambda$21(fragment, (User) value);
                return;
            case 1:
                LoginFragment.onErrorMessageChanged$lambda$1(fragment, (String) value);
                return;
            default:
                LoginFragment.onFirstLoginRequested$lambda$0(fragment, (Boolean) value);
                return;
        }
    }
}
