/*
 * Shares one click listener among six screens whose handlers only need a NavController. The index
 * fixed at construction picks which screen's static handler receives the controller and the
 * clicked view.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.RemoveBenefeciary2Fragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney4Fragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.SuccessFragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney4Fragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer3Fragment;

import androidx.navigation.NavController;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Passed to each handler unchanged. The listener never looks the controller up itself, so the
     * controller must already be obtained when the listener is built.
     */
    public final NavController navController;

    public NavigationClickListener(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    public final int index;

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 pick the add-account, remove-beneficiary, external send money, profile
        // success and send-money handlers. Any other value, such as 5 or -1, goes to
        // Transfer3Fragment.
        switch (this.index) {
            case 0:
                AddAccountFragment.onButtonClick(this.navController, view);
                return;
            case 1:
                RemoveBenefeciary2Fragment.returnToBeneficiary(this.navController, view);
                return;
            case 2:
                ExternalSendMoney4Fragment.onHomeClick(this.navController, view);
                return;
            case 3:
                SuccessFragment.onHomeClick(this.navController, view);
                return;
            case 4:
                SendMoney4Fragment.navigateHome(this.navController, view);
                return;
            default:
                Transfer3Fragment.onHomeClick(this.navController, view);
                return;
        }
    }
}
