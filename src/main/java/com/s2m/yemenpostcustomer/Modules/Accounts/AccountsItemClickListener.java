/*
 * Routes item clicks, received through either listener interface, to
 * AccountsFragment.onEquipmentSelected with the fragment captured at construction and the clicked
 * position.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import listeners.ItemClickListener;

public final class AccountsItemClickListener
implements ItemClickListener,
AccountsFragment.OnItemClickListener {
    public final AccountsFragment fragment;

    public AccountsItemClickListener(AccountsFragment accountsFragment) {
        this.fragment = accountsFragment;
    }

    @Override
    public void onItemClick(int position) {
        AccountsFragment.onEquipmentSelected(this.fragment, position);
    }
}
