/*
 * Dispatches clicks to static handlers of ExternalSendMoney4Fragment by a type code fixed at
 * construction, so one class serves the receipt's share button and every row of its save/share
 * sheet.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import android.view.View;

public final class ExternalSendMoney4ClickListener implements View.OnClickListener {

    public final int type;
    public final ExternalSendMoney4Fragment fragment;

    public ExternalSendMoney4ClickListener(ExternalSendMoney4Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // In that fragment, 0 is the sheet's save row, 1 its share row, 2 its close area, and 3
        // reaches the default branch from the share button that opens the sheet.
        switch (this.type) {
            case 0:
                ExternalSendMoney4Fragment.onSaveClick(this.fragment, view);
                break;
            case 1:
                ExternalSendMoney4Fragment.onShareClick(this.fragment, view);
                break;
            case 2:
                ExternalSendMoney4Fragment.onCancelClick(this.fragment, view);
                break;
            default:
                ExternalSendMoney4Fragment.onShowDialogClick(this.fragment, view);
                break;
        }
    }
}
