/*
 * Forwards view clicks to a static handler chosen by the type fixed at construction, passing the
 * clicked view and the stored fragment cast to the class that handler expects. Types 0 to 17 all
 * target AccountsFragment handlers, such as cashout, dashboard, wallet detail, top-up, transfers
 * and sheet dismissal. Any other type goes to WalletDetailFragment.navigateHome, for example the
 * 18 that WalletDetailFragment passes for its back button.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickDispatcher implements View.OnClickListener {
	public final int type;
	public final Fragment fragment;

	public ClickDispatcher(Fragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	/**
	 * The cast happens at click time, so a fragment of the wrong class for its type fails with
	 * ClassCastException only when the view is tapped.
	 */
	@Override
	public final void onClick(View view) {
		switch (this.type) {
			default: {
				WalletDetailFragment.navigateHome((WalletDetailFragment) this.fragment, view);
				return;
			}
			case 17: {
				AccountsFragment.openBillPayment((AccountsFragment) this.fragment, view);
				return;
			}
			case 16: {
				AccountsFragment.openTransfer((AccountsFragment) this.fragment, view);
				return;
			}
			case 15: {
				AccountsFragment.openPushPayment((AccountsFragment) this.fragment, view);
				return;
			}
			case 14: {
				AccountsFragment.openSendMoney((AccountsFragment) this.fragment, view);
				return;
			}
			case 13: {
				AccountsFragment.dismissCardActionDialog((AccountsFragment) this.fragment, view);
				return;
			}
			case 12: {
				AccountsFragment.openProfile((AccountsFragment) this.fragment, view);
				return;
			}
			case 11: {
				AccountsFragment.openNews((AccountsFragment) this.fragment, view);
				return;
			}
			case 10: {
				AccountsFragment.openActivityLogs((AccountsFragment) this.fragment, view);
				return;
			}
			case 9: {
				AccountsFragment.openBeneficiary((AccountsFragment) this.fragment, view);
				return;
			}
			case 8: {
				AccountsFragment.openLocation((AccountsFragment) this.fragment, view);
				return;
			}
			case 7: {
				AccountsFragment.dismissSheetDialog((AccountsFragment) this.fragment, view);
				return;
			}
			case 6: {
				AccountsFragment.dismissNotificationSheet((AccountsFragment) this.fragment, view);
				return;
			}
			case 5: {
				AccountsFragment.openWalletDischarge((AccountsFragment) this.fragment, view);
				return;
			}
			case 4: {
				AccountsFragment.openTopUp((AccountsFragment) this.fragment, view);
				return;
			}
			case 3: {
				AccountsFragment.openTransactionHistory((AccountsFragment) this.fragment, view);
				return;
			}
			case 2: {
				AccountsFragment.openWalletDetail((AccountsFragment) this.fragment, view);
				return;
			}
			case 1: {
				AccountsFragment.openConsumptionDashboard((AccountsFragment) this.fragment, view);
				return;
			}
			// Case 0 needs no return because it is the last case; control leaves the switch and
			// the method ends either way.
			case 0: {
				AccountsFragment.openCashout((AccountsFragment) this.fragment, view);
			}
		}
	}
}
