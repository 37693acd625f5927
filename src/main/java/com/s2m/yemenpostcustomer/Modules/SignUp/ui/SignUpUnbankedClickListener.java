/*
 * Lets one class serve the title, identity-type, city and directorate fields of
 * SignUpUnbankedCustomer. Each click passes the stored list and the clicked view to the static
 * handler chosen by the id.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards clicks, together with a list of choices, to the SignUpUnbankedCustomer handler
 * selected by {@code id}.
 */
public final class SignUpUnbankedClickListener implements View.OnClickListener {
    public final int id;
    public final SignUpUnbankedCustomer signUpUnbankedCustomer;
    /**
     * Holds the caller's ArrayList by reference, so items the caller adds after construction are
     * visible when the click arrives.
     */
    public final List list;

    public SignUpUnbankedClickListener(SignUpUnbankedCustomer signUpUnbankedCustomer, ArrayList arrayList, int i) {
        this.id = i;
        this.signUpUnbankedCustomer = signUpUnbankedCustomer;
        this.list = arrayList;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SignUpUnbankedCustomer.onTitleFieldClick(this.signUpUnbankedCustomer, this.list, view);
                return;
            case 1:
                SignUpUnbankedCustomer.onIdentityTypeFieldClick(this.signUpUnbankedCustomer, this.list, view);
                return;
            case 2:
                SignUpUnbankedCustomer.onCityFieldClick(this.signUpUnbankedCustomer, this.list, view);
                return;
            // Every id other than 0, 1 and 2 reaches the directorate handler.
            default:
                SignUpUnbankedCustomer.onDirectorateFieldClick(this.signUpUnbankedCustomer, this.list, view);
                return;
        }
    }
}
