/*
 * Sends a click on a view of AccountSettingFragment to one of four static handlers, picked by the
 * index given at construction, so the fragment can register one listener class on several buttons.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

public final class AccountSettingClickListener implements View.OnClickListener {
    public final int index;
    public final AccountSettingFragment fragment;

    public AccountSettingClickListener(AccountSettingFragment accountSettingFragment, int index) {
        this.index = index;
        this.fragment = accountSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 2 map to merchant payment, transfer and send money. Every other value,
        // including 3 or a negative number, opens cashout.
        switch (this.index) {
            case 0:
                AccountSettingFragment.onMerchantPaymentClick(this.fragment, view);
                return;
            case 1:
                AccountSettingFragment.onTransferClick(this.fragment, view);
                return;
            case 2:
                AccountSettingFragment.onSendMoneyClick(this.fragment, view);
                return;
            default:
                AccountSettingFragment.onCashoutClick(this.fragment, view);
                return;
        }
    }
}
