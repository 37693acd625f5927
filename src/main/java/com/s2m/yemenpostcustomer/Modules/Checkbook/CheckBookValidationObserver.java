/*
 * Routes LiveData values to CheckBookValidationFragment according to a fixed code. Code 0 casts
 * the value to Boolean and calls handleSuccess; any other code casts it to String and calls
 * showErrorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.Checkbook;

import androidx.lifecycle.Observer;

public final class CheckBookValidationObserver implements Observer {
    public final int switchingField;
    public final CheckBookValidationFragment fragment;

    public CheckBookValidationObserver(CheckBookValidationFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.switchingField) {
            case 0:
                this.fragment.handleSuccess((Boolean) value);
                break;
            default:
                this.fragment.showErrorMessage((String) value);
        }

    }
}
