/*
 * Sends LiveData updates from the change-limit confirmation screen to static handlers on
 * ChangeLimitConfirmationFragment. One observer class serves two streams, chosen by kind.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit;

import androidx.lifecycle.Observer;

public final class ChangeLimitConfirmationObserver implements Observer {
    public final int kind;
    public final ChangeLimitConfirmationFragment fragment;

    public ChangeLimitConfirmationObserver(ChangeLimitConfirmationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Boolean and calls the success handler. Any other kind expects a String
        // and calls the error handler. A payload of the wrong type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChangeLimitConfirmationFragment.onSuccessResult(this.fragment, (Boolean) obj);
                return;
            default:
                ChangeLimitConfirmationFragment.onErrorResult(this.fragment, (String) obj);
                return;
        }
    }
}
