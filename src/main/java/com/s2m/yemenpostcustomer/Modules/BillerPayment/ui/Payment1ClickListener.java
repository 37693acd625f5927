/*
 * Opens one of three BillerPayment1Fragment selection dialogs on click, chosen by kind, and passes
 * along the list it was given.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Payment1ClickListener implements View.OnClickListener {

    public final int kind;
    public final  BillerPayment1Fragment fragment;
    /**
     * Kept as a raw List and handed unchanged to whichever dialog method is called.
     */
    public final List items;

    public Payment1ClickListener(BillerPayment1Fragment fragment, ArrayList items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens services, 1 denominations, and any other value the biller list.
        switch (kind) {
            case 0:
                this.fragment.showServiceDialog(this.items, v);
                break;
            case 1:
                this.fragment.showDenominationDialog(this.items, v);
                break;
            default:
                this.fragment.showBillerListDialog(this.items, v);
                break;
        }
    }

}
