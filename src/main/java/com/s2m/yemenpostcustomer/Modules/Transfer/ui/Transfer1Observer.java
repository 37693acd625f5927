/*
 * Forwards each observed String to Transfer1Fragment's fees error or fees success handler, picked
 * by the type code given at construction.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import androidx.lifecycle.Observer;

public final class Transfer1Observer implements Observer {
    public final int type;
    public final Transfer1Fragment fragment;

    public Transfer1Observer(Transfer1Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Transfer1Fragment.handleFeesError(this.fragment, (String) obj);
                break;
            // Every code except 0 is treated as the success observer.
            default:
                Transfer1Fragment.handleFeesSuccess(this.fragment, (String) obj);
                break;
        }
    }
}
