/*
 * Forwards each observed value to an InitTransferFragment static handler, picked by the type code
 * set at construction, and casts the value to what that handler takes.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import androidx.lifecycle.Observer;

public final class InitTransferObserver implements Observer {
    public final int type;
    public final InitTransferFragment fragment;

    public InitTransferObserver(InitTransferFragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                InitTransferFragment.handleTransferSuccess(this.fragment, (Boolean) obj);
                break;
            // Every code except 0 lands here and casts to String.
            default:
                InitTransferFragment.showErrorMessage(this.fragment, (String) obj);
                break;
        }
    }
}
