/*
 * Lets one listener class serve three buttons of SignUpRecap: the id given at construction picks
 * which static handler receives the click.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

/**
 * Forwards clicks to the SignUpRecap handler selected by {@code id}.
 */
public final class SignUpRecapClickListener implements View.OnClickListener {
    public final int id;
    public final SignUpRecap signUpRecap;

    public SignUpRecapClickListener(SignUpRecap signUpRecap, int i) {
        this.id = i;
        this.signUpRecap = signUpRecap;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 select fixed handlers; every other value, not only 2, falls to the tertiary
        // handler.
        switch (this.id) {
            case 0:
                SignUpRecap.onPrimaryClick(this.signUpRecap, view);
                return;
            case 1:
                SignUpRecap.onSecondaryClick(this.signUpRecap, view);
                return;
            default:
                SignUpRecap.onTertiaryClick(this.signUpRecap, view);
                return;
        }
    }
}
