/*
 * One Observer class serves two of SecurityRecapFragment's LiveData streams, chosen by kind. Kind
 * 0 sends values as Boolean to handleSuccess, and any other kind sends them as String to
 * handleErrorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui.security;

import androidx.lifecycle.Observer;

public final class SecurityRecapObserver implements Observer {
    public final int kind;
    public final SecurityRecapFragment fragment;

    public SecurityRecapObserver(SecurityRecapFragment securityRecapFragment, int i) {
        this.kind = i;
        this.fragment = securityRecapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Pairing a kind with the wrong stream makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                SecurityRecapFragment.handleSuccess(this.fragment, (Boolean) obj);
                return;
            default:
                SecurityRecapFragment.handleErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
