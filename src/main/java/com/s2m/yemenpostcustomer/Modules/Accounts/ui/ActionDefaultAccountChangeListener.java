/*
 * Observes LiveData for ActionDefaultAccountFragment and passes each emitted value to its
 * set-default result handler or its error handler, depending on the index given when the observer
 * was created.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import androidx.lifecycle.Observer;

public final class ActionDefaultAccountChangeListener implements Observer {
    public final int index;
    public final ActionDefaultAccountFragment fragment;

    public ActionDefaultAccountChangeListener(ActionDefaultAccountFragment actionDefaultAccountFragment, int index) {
        this.index = index;
        this.fragment = actionDefaultAccountFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Boolean and any other index a String. A value of another type
                // makes the cast throw before the handler runs.
                ActionDefaultAccountFragment.onSetDefaultResult(this.fragment, (Boolean) object);
                return;
            default:
                ActionDefaultAccountFragment.onErrorMessage(this.fragment, (String) object);
                return;
        }
    }
}
