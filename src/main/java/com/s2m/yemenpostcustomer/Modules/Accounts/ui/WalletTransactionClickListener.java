/*
 * Dispatches a click on one of the wallet screen's shortcuts to a static WalletTransactionFragment
 * opener. The opener is picked by the index fixed at construction, and the fragment and the
 * clicked view are passed along.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

public final class WalletTransactionClickListener implements View.OnClickListener {
    public final WalletTransactionFragment fragment;
    public final int index;

    public WalletTransactionClickListener(WalletTransactionFragment walletTransactionFragment, int i) {
        this.index = i;
        this.fragment = walletTransactionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 8 map one-to-one onto openers; renumbering a case reroutes every listener
        // already built with that number.
        switch (this.index) {
            case 0:
                WalletTransactionFragment.openPushPayment(this.fragment, view);
                return;
            case 1:
                WalletTransactionFragment.openTransfer(this.fragment, view);
                return;
            case 2:
                WalletTransactionFragment.openTopUpTransfer(this.fragment, view);
                return;
            case 3:
                WalletTransactionFragment.openSendMoney(this.fragment, view);
                return;
            case 4:
                WalletTransactionFragment.openExternalSendMoney(this.fragment, view);
                return;
            case 5:
                WalletTransactionFragment.openExternalSendMoneyWithId(this.fragment, view);
                return;
            case 6:
                WalletTransactionFragment.openCashoutPayment(this.fragment, view);
                return;
            case 7:
                WalletTransactionFragment.openAirTimeTopUp(this.fragment, view);
                return;
            case 8:
                WalletTransactionFragment.openBillPayment(this.fragment, view);
                return;
            // Index 9 and every other value, negatives included, open the barcode screen, so a
            // mistyped index still opens something rather than failing.
            default:
                WalletTransactionFragment.openBarCode(this.fragment, view);
                return;
        }
    }
}
