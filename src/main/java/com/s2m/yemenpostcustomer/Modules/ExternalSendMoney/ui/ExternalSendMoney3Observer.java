/*
 * Forwards LiveData updates to static handlers of ExternalSendMoney3Fragment, picking the handler
 * by the type code given at construction, so one class can observe three different values of that
 * screen.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

public final class ExternalSendMoney3Observer implements Observer {

    public final int type;
    public final ExternalSendMoney3Fragment fragment;

    public ExternalSendMoney3Observer(ExternalSendMoney3Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object update) {
        // Code 0 casts the update to User, 1 to Boolean, and any other code, negatives included,
        // to String; a mismatched value throws ClassCastException.
        switch (type) {
            case 0:
                ExternalSendMoney3Fragment.updateCurrentUser(fragment, (User) update);
                break;
            case 1:
                ExternalSendMoney3Fragment.onMoneySentResult(fragment, (Boolean) update);
                break;
            default:
                ExternalSendMoney3Fragment.onErrorMessageChanged(fragment, (String) update);
                break;
        }
    }
}
