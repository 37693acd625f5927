/*
 * Sends a view click to the top-up fragment's next-step handler for kind 0 and to its back handler
 * for any other kind.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import android.view.View;

public final class AirTimeTopUpClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Fragment whose static forwarders receive every click, along with the clicked view.
     */
    public final AirTimeTopUp_3_Fragment permission;

    public AirTimeTopUpClickListener(AirTimeTopUp_3_Fragment airTimeTopUp_3_Fragment, int kind) {
        this.kind = kind;
        this.permission = airTimeTopUp_3_Fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AirTimeTopUp_3_Fragment.forwardNextClick(this.permission, v);
                break;
            default:
                AirTimeTopUp_3_Fragment.forwardBackClick(this.permission, v);
                break;
        }
    }
}
