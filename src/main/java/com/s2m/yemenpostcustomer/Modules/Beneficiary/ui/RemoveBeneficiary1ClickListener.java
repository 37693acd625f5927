/*
 * Sends clicks on the remove-beneficiary confirmation screen to RemoveBeneficiary1Fragment, with
 * the kind picking the handler.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.view.View;

public final class RemoveBeneficiary1ClickListener implements View.OnClickListener {
    public final int kind;
    public final RemoveBeneficiary1Fragment fragment;

    public RemoveBeneficiary1ClickListener(RemoveBeneficiary1Fragment removeBeneficiary1Fragment, int i) {
        this.kind = i;
        this.fragment = removeBeneficiary1Fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms the removal and any other kind goes back; the fragment builds the
        // confirm button's listener with 0 and the back button's with 1.
        switch (this.kind) {
            case 0:
                RemoveBeneficiary1Fragment.onConfirmClick(this.fragment, view);
                return;
            default:
                RemoveBeneficiary1Fragment.onBackClick(this.fragment, view);
        }
    }
}
