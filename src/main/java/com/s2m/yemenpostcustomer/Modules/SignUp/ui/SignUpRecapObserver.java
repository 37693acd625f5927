/*
 * Routes values from an observed LiveData to a static SignUpRecap handler picked by the
 * constructor's id.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;

/**
 * Forwards LiveData changes to the SignUpRecap handler selected by {@code id}.
 */
public final class SignUpRecapObserver implements Observer {
    public final int id;
    public final SignUpRecap signUpRecap;

    public SignUpRecapObserver(SignUpRecap signUpRecap, int i) {
        this.id = i;
        this.signUpRecap = signUpRecap;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 expects a GeneriqueResponse; any other id treats the value as a String error
        // message, so a mismatched id and source throws ClassCastException.
        switch (this.id) {
            case 0:
                SignUpRecap.onCreateCustomerResponse(this.signUpRecap, (GeneriqueResponse) obj);
                return;
            default:
                SignUpRecap.onErrorMessage(this.signUpRecap, (String) obj);
                return;
        }
    }
}
