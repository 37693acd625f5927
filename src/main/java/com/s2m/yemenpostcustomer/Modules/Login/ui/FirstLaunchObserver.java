/*
 * Forwards LiveData changes to one of three static FirstLaunchFragment handlers, chosen by the
 * kind fixed at construction. Kind 0 sends the value to onLoginResult as a Boolean, 1 sends it to
 * onErrorMessageChanged as a String, and any other value sends it to showErrorDialog as a String.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import androidx.lifecycle.Observer;

public final class FirstLaunchObserver implements Observer {
    public final int kind;
    public final FirstLaunchFragment fragment;

    public FirstLaunchObserver(FirstLaunchFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw value is cast without a check, so a value of the wrong type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                FirstLaunchFragment.onLoginResult(this.fragment, (Boolean) obj);
                return;
            case 1:
                FirstLaunchFragment.onErrorMessageChanged(this.fragment, (String) obj);
                return;
            default:
                FirstLaunchFragment.showErrorDialog(this.fragment, (String) obj);
                return;
        }
    }
}
