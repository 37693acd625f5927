/*
 * Routes LiveData updates for ExternalSendMoney1Fragment to one of its static handlers, chosen by
 * the type code fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import androidx.lifecycle.Observer;

public final class ExternalSendMoney1Observer implements Observer {

    public final int type;
    public final ExternalSendMoney1Fragment fragment;

    public ExternalSendMoney1Observer(ExternalSendMoney1Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object update) {
        // Code 0 treats the update as a Boolean and any other code as a String; a value of the
        // other type throws ClassCastException.
        switch (type) {
            case 0:
                ExternalSendMoney1Fragment.handleSuccess(fragment, (Boolean) update);
                break;
            default:
                ExternalSendMoney1Fragment.showErrorMessage(fragment, (String) update);
                break;
        }
    }
}
