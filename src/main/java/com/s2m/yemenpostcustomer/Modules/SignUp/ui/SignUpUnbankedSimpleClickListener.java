/*
 * Maps a click to the next or back handler of SignUpUnbankedCustomer according to the id fixed
 * when the listener is built.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

/**
 * Forwards clicks to the SignUpUnbankedCustomer handler selected by {@code id}.
 */
public final class SignUpUnbankedSimpleClickListener implements View.OnClickListener {
    /**
     * Immutable after construction, so one instance always forwards to the same handler.
     */
    public final int id;
    public final SignUpUnbankedCustomer signUpUnbankedCustomer;

    public SignUpUnbankedSimpleClickListener(SignUpUnbankedCustomer signUpUnbankedCustomer, int i) {
        this.id = i;
        this.signUpUnbankedCustomer = signUpUnbankedCustomer;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 means next; any other value, not just 1, means back.
        switch (this.id) {
            case 0:
                SignUpUnbankedCustomer.onNextClick(this.signUpUnbankedCustomer, view);
                return;
            default:
                SignUpUnbankedCustomer.onBackClick(this.signUpUnbankedCustomer, view);
                return;
        }
    }
}
