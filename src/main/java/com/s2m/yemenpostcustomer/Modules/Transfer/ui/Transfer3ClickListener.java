/*
 * Forwards a click to one of four static Transfer3Fragment handlers for saving, sharing,
 * cancelling the share or showing the share dialog, chosen by the type code given at construction.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.view.View;

public final class Transfer3ClickListener implements View.OnClickListener {
    public final int type;
    public final Transfer3Fragment fragment;

    public Transfer3ClickListener(Transfer3Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Transfer3Fragment.onSaveClick(this.fragment, view);
                break;
            case 1:
                Transfer3Fragment.onShareClick(this.fragment, view);
                break;
            case 2:
                Transfer3Fragment.onCancelShareClick(this.fragment, view);
                break;
            // Codes outside 0 to 2, including negatives, all show the share dialog.
            default:
                Transfer3Fragment.onShowShareDialogClick(this.fragment, view);
                break;
        }
    }
}
