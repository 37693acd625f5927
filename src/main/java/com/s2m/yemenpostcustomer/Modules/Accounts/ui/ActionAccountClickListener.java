/*
 * Dispatches clicks to ActionAccountFragment's confirm or dismiss handler according to the index
 * fixed at construction, so one listener class backs both buttons.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

public final class ActionAccountClickListener implements View.OnClickListener {
    public final int index;
    public final ActionAccountFragment fragment;

    public ActionAccountClickListener(ActionAccountFragment actionAccountFragment, int index) {
        this.index = index;
        this.fragment = actionAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 confirms; any other index, not just 1, dismisses.
        switch (this.index) {
            case 0:
                ActionAccountFragment.onConfirmClick(this.fragment, view);
                return;
            default:
                ActionAccountFragment.onDismissClick(this.fragment, view);
                return;
        }
    }
}
