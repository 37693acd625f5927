/*
 * Routes a view click to one of two static FirstLaunchFragment handlers, chosen by the kind fixed
 * at construction. Kind 0 goes to onLanguageClick, and every other value goes to openSignUp.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import android.view.View;

public final class FirstLaunchClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so any nonzero value, negatives included, means sign-up.
     */
    public final int kind;
    public final FirstLaunchFragment fragment;

    public FirstLaunchClickListener(FirstLaunchFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FirstLaunchFragment.onLanguageClick(this.fragment, view);
                return;
            default:
                FirstLaunchFragment.openSignUp(this.fragment, view);
                return;
        }
    }
}
