/*
 * Routes a click to InformationFragment's save or next handler, chosen by an integer code, and
 * hands both the FormValidator captured at construction so they check the same form.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.view.View;

import validation.FormValidator;

public final class InformationClickListener implements View.OnClickListener {

    public final int action;
    public final InformationFragment fragment;
    public final FormValidator validator;

    public InformationClickListener(InformationFragment informationFragment, FormValidator formValidator, int i) {
        this.action = i;
        this.fragment = informationFragment;
        this.validator = formValidator;
    }

    // Dispatches the click to the fragment handler selected by action
    @Override
    public final void onClick(View view) {
        // Code 0 selects the save handler; any other value goes to the next handler.
        switch (this.action) {
            case 0:
                InformationFragment.onSaveClick(this.fragment, this.validator, view);
                return;
            default:
                InformationFragment.onNextClick(this.fragment, this.validator, view);
                return;
        }
    }
}
