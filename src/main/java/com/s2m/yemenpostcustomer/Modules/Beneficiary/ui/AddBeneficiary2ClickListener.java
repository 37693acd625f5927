/*
 * Routes a click on the step-two add-beneficiary screen to one of two static handlers on
 * AddBeneficiary2Fragment, chosen by the kind fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.ui;

import android.view.View;

public final class AddBeneficiary2ClickListener implements View.OnClickListener {
    public final int kind;
    public final AddBeneficiary2Fragment fragment;

    public AddBeneficiary2ClickListener(AddBeneficiary2Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the next handler; any other value, not only 1, falls through to the back
        // handler.
        switch (this.kind) {
            case 0:
                AddBeneficiary2Fragment.onNextClicked(this.fragment, view);
                return;
            default:
                AddBeneficiary2Fragment.onBackClicked(this.fragment, view);
        }
    }
}
