/*
 * Forwards LiveData emissions to static handlers of ActionAccountFragment. The index chosen at
 * construction decides whether a value is handled as an action result or as an error message.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import androidx.lifecycle.Observer;

public final class ActionAccountChangeListener implements Observer {
    public final int index;
    public final ActionAccountFragment fragment;

    public ActionAccountChangeListener(ActionAccountFragment actionAccountFragment, int index) {
        this.index = index;
        this.fragment = actionAccountFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.index) {
            case 0:
                // The raw Observer receives an Object, so this cast throws ClassCastException if
                // the observed LiveData carries anything but a Boolean; a null value passes
                // through.
                ActionAccountFragment.onActionResult(this.fragment, (Boolean) object);
                return;
            default:
                ActionAccountFragment.onErrorMessage(this.fragment, (String) object);
                return;
        }
    }
}
