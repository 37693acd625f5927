/*
 * Forwards a click, with its view, to one of two static Transfer1Fragment handlers picked by the
 * type code given at construction.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.view.View;

public final class Transfer1ClickListener implements View.OnClickListener {
    public final int type;
    public final Transfer1Fragment fragment;

    public Transfer1ClickListener(Transfer1Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Transfer1Fragment.onAddBeneficiaryClicked(this.fragment, view);
                break;
            // Any code other than 0, not just 1, opens the contacts handler.
            default:
                Transfer1Fragment.onContactsClicked(this.fragment, view);
                break;
        }
    }
}
