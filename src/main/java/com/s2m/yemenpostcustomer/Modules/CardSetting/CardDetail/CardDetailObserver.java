/*
 * Routes one LiveData source's updates to static handlers on a CardDetailFragment. Mode 0 treats
 * each value as a CardLimitResponse and sends it to the limits handler. Any other mode treats it
 * as a String error message.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api.CardLimitResponse;

public final class CardDetailObserver implements Observer {
    public final int mode;
    public final CardDetailFragment owner;

    public CardDetailObserver(CardDetailFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each cast must match the source the observer is attached to, or onChanged throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                CardDetailFragment.handleLimitsLoaded(this.owner, (CardLimitResponse) obj);
                return;
            default:
                CardDetailFragment.handleErrorMessage(this.owner, (String) obj);
                return;
        }
    }
}
