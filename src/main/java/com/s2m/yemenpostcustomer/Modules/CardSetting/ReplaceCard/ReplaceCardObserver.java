/*
 * Passes each LiveData change to one of ReplaceCardFragment's static handlers, chosen by kind.
 * Kind 0 passes the reasons list, 1 the success flag, and any other value the error message. The
 * value is cast to the type its handler expects, so each kind must observe LiveData of the
 * matching type or the cast throws.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ReplaceCardObserver implements Observer {
    public final int kind;

    public final ReplaceCardFragment fragment;

    public ReplaceCardObserver(ReplaceCardFragment replaceCardFragment, int i) {
        this.kind = i;

        this.fragment = replaceCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {

            case 0:

                ReplaceCardFragment.handleReasons(fragment, (List) obj);

                return;

            case 1:

                ReplaceCardFragment.handleSuccess(fragment, (Boolean)obj);

                return;

            default:

                ReplaceCardFragment.handleError(fragment, (String)obj);

                return;

        }
    }
}
