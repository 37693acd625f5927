/*
 * Adapts the ItemClickListener callback to SignUpUnbankedCustomer. Each selection, with its
 * source, view, position and text, is passed unchanged to the city or directorate handler chosen
 * by the id.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

import ui.ItemClickListener;
import ui.ItemSelectListener;

/**
 * Forwards list selections to the SignUpUnbankedCustomer handler selected by {@code id}.
 */
public final class SignUpUnbankedSelectionListener implements ItemClickListener {
    public final int id;
    public final SignUpUnbankedCustomer signUpUnbankedCustomer;

    public SignUpUnbankedSelectionListener(SignUpUnbankedCustomer signUpUnbankedCustomer, int i) {
        this.id = i;
        this.signUpUnbankedCustomer = signUpUnbankedCustomer;
    }

    @Override
    public final void onSelection(ItemSelectListener itemSelectListener, View view, int i, CharSequence charSequence) {
        // Only id 0 reaches the city handler; every other id, not just 1, goes to the directorate
        // handler.
        switch (this.id) {
            case 0:
                SignUpUnbankedCustomer.onCitySelected(this.signUpUnbankedCustomer, itemSelectListener, view, i, charSequence);
                return;
            default:
                SignUpUnbankedCustomer.onDirectorateSelected(this.signUpUnbankedCustomer, itemSelectListener, view, i, charSequence);
                return;
        }
    }
}
