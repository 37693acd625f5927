package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.view.View;

// A collection of simplified click Listener.
// Integer type is used to discriminate between the listener type.
public final class AirTimeTopUpOtpClickListener implements View.OnClickListener {
    /**
     * 0 means submit; any other value means back.
     */
    public final int type;
    public final AirTimeTopUpOtpFragment fragment;

    public AirTimeTopUpOtpClickListener(AirTimeTopUpOtpFragment activity, int paramInt) {
        type = paramInt;
        fragment = activity;
    }

    @Override
    public final void onClick(View paramView) {
        switch(type) {
            default: {
                AirTimeTopUpOtpFragment.onBackClick(fragment, paramView);
                break;
            }
            case 0: {
                AirTimeTopUpOtpFragment.onSubmitClick(fragment, paramView);
            }

        }
    }

}
