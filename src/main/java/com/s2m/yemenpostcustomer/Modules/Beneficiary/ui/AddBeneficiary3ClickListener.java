/*
 * Dispatches clicks on the step-three add-beneficiary screen to the cancel or transfer handler of
 * AddBeneficiary3Fragment, passing along the NavController captured at construction so the handler
 * can navigate with it.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.view.View;

import androidx.navigation.NavController;

public final class AddBeneficiary3ClickListener implements View.OnClickListener {
    public final int kind;
    public final AddBeneficiary3Fragment fragment;
    public final NavController navController;

    public AddBeneficiary3ClickListener(AddBeneficiary3Fragment fragment, NavController navController, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 cancels; any other kind runs the transfer handler.
        switch (this.kind) {
            case 0:
                AddBeneficiary3Fragment.onCancelClicked(this.fragment, this.navController, view);
                return;
            default:
                AddBeneficiary3Fragment.onTransferClicked(this.fragment, this.navController, view);
        }
    }
}
