/*
 * Forwards observed values to Transfer2Fragment static handlers picked by the construction-time
 * type code: 0 expects a Boolean, the rest a String.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import androidx.lifecycle.Observer;

public final class Transfer2Observer implements Observer {
    public final int type;
    public final Transfer2Fragment fragment;

    public Transfer2Observer(Transfer2Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Transfer2Fragment.onSuccessChanged(this.fragment, (Boolean) obj);
                break;
            // Any non-zero code casts to String, so pairing it with a Boolean LiveData throws
            // ClassCastException.
            default:
                Transfer2Fragment.onErrorMessageChanged(this.fragment, (String) obj);
                break;
        }
    }
}
