/*
 * Routes a compound button's checked changes to one of two static toggle handlers on
 * WalletDetailFragment, chosen by the mode fixed at construction; the receiver fragment, the
 * button and the new checked state are passed through unchanged.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.widget.CompoundButton;

/**
 * Shared checked-change listener that forwards to the {@link WalletDetailFragment}
 * toggle handler selected by {@code mode}.
 */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final WalletDetailFragment receiver;

    public CheckedChangeRouter(WalletDetailFragment receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WalletDetailFragment r = receiver;
        // Mode 0 selects the account toggle, and every other value falls to the default toggle.
        switch (mode) {
            case 0:  WalletDetailFragment.onAccountToggle(r, buttonView, isChecked); break;
            default: WalletDetailFragment.onDefaultToggle(r, buttonView, isChecked); break;
        }
    }
}
