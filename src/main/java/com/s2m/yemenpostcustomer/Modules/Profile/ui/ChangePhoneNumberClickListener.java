/*
 * Routes a view click to one of two static handlers on ChangePhoneNumberRecapFragment, chosen by
 * an integer code fixed at construction, so one listener class can serve both the back and the
 * confirm button.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.view.View;

public final class ChangePhoneNumberClickListener implements View.OnClickListener {

    public final int action;
    public final ChangePhoneNumberRecapFragment fragment;

    public ChangePhoneNumberClickListener(ChangePhoneNumberRecapFragment changePhoneNumberRecapFragment, int i) {
        this.action = i;
        this.fragment = changePhoneNumberRecapFragment;
    }

    // Dispatches the click to the fragment handler selected by action
    @Override
    public final void onClick(View view) {
        // Only code 0 reaches the back handler; every other value, negatives included, falls
        // through to the confirm handler.
        switch (this.action) {
            case 0:
                ChangePhoneNumberRecapFragment.onBackClick(this.fragment, view);
                return;
            default:
                ChangePhoneNumberRecapFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}
