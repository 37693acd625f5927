/*
 * Routes clicks from views of AccountMenuFragment to one of its two static handlers. The index
 * fixed at construction picks the handler, so one class can serve as the listener for both
 * buttons.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final int index;
    public final AccountMenuFragment fragment;

    public AccountMenuClickListener(AccountMenuFragment accountMenuFragment, int index) {
        this.index = index;
        this.fragment = accountMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to onToggleClick. Any other value, such as 1 or -5, falls through to
        // onCancelClick.
        switch (this.index) {
            case 0:
                AccountMenuFragment.onToggleClick(this.fragment, view);
                return;
            default:
                AccountMenuFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
