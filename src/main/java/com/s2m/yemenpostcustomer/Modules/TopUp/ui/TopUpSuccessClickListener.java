/*
 * Dispatches clicks on the top-up success screen to the fragment's static handlers. Each view gets
 * its own instance, and the index given at construction picks the action, so one class serves
 * every button.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import android.view.View;

public final class TopUpSuccessClickListener implements View.OnClickListener {
    public final int index;
    public final TopUpSuccessFragment fragment;

    public TopUpSuccessClickListener(TopUpSuccessFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 serve the on-screen home and share buttons. Indices 2, 3 and 4 serve the
        // save, share and close rows of the bottom sheet, and any index other than 0–3 falls to
        // dismiss.
        switch (index) {
            case 0:
                TopUpSuccessFragment.onHomeButtonClicked(fragment, view);
                return;
            case 1:
                TopUpSuccessFragment.onShareButtonClicked(fragment, view);
                return;
            case 2:
                TopUpSuccessFragment.onSaveOptionClicked(fragment, view);
                return;
            case 3:
                TopUpSuccessFragment.onShareOptionClicked(fragment, view);
                return;
            default:
                TopUpSuccessFragment.onDismissDialogClicked(fragment, view);
                return;
        }
    }
}
