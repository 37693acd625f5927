/*
 * Routes clicks in ActionDefaultAccountFragment to its confirm or cancel handler by the index
 * supplied at construction, so the two buttons share one listener class.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

public final class ActionDefaultAccountClickListener implements View.OnClickListener {
    public final int index;
    public final ActionDefaultAccountFragment fragment;

    public ActionDefaultAccountClickListener(ActionDefaultAccountFragment actionDefaultAccountFragment, int index) {
        this.index = index;
        this.fragment = actionDefaultAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 confirms; every other value, such as 1 or 2, cancels.
        switch (this.index) {
            case 0:
                ActionDefaultAccountFragment.onConfirmClick(this.fragment, view);
                return;
            default:
                ActionDefaultAccountFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
