/*
 * Forwards LiveData values to static handlers in three different screens, chosen by kind, so one
 * Observer class serves several streams.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;
import com.s2m.yemenpostcustomer.Modules.Checkbook.CheckBookValidationFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLoginFragment;

public final class DispatchObserver implements Observer {
    public final int kind;

    public DispatchObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts to CardLimitResponse, kind 1 casts to Boolean for the checkbook check, and
        // every other kind casts to Boolean for first login. A kind that does not match its
        // stream's value type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ChangeLimitFragment.handleCardLimitResponse((CardLimitResponse) obj);
                return;
            case 1:
                CheckBookValidationFragment.checkNonNull((Boolean) obj);
                return;
            default:
                FirstLoginFragment.onAccountEnabledChanged((Boolean) obj);
                return;
        }
    }
}
