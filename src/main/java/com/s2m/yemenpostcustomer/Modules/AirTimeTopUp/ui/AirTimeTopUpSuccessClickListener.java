/*
 * Routes a click to one of three AirTimeTopUpSuccessFragment handlers, chosen by the type given at
 * construction: 0 goes to onHomeClick, 1 goes to onShareClick, and any other value goes to
 * onCopyPinClick.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.view.View;

// A collection of simplified click Listener.
// Integer type is used to discriminate between the listener type.
public final class AirTimeTopUpSuccessClickListener implements View.OnClickListener {
    public final int type;
    public final AirTimeTopUpSuccessFragment fragment;

    public AirTimeTopUpSuccessClickListener(AirTimeTopUpSuccessFragment paramAirTimeTopUpSuccessFragment, int paramInt) {
        type = paramInt;
        fragment = paramAirTimeTopUpSuccessFragment;
    }

    @Override
    public final void onClick(View paramView) {
        // Unlisted type values such as 2 or -1 fall to the default branch, so the copy-pin handler
        // is the catch-all.
        switch(type) {
            default: {
                AirTimeTopUpSuccessFragment.onCopyPinClick(fragment, paramView);
                break;
            }
            case 1: {
                AirTimeTopUpSuccessFragment.onShareClick(fragment, paramView);
                break;
            }
            case 0: {
                AirTimeTopUpSuccessFragment.onHomeClick(fragment, paramView);
            }

        }
    }

}
