/*
 * Routes LiveData updates for AccountsFragment to one handler chosen by the type fixed at
 * construction, casting the delivered value to what that handler takes. Types 1, 2 and 3 go to the
 * user-loaded, error-message and show-error handlers. Type 0 falls out of the switch and opens the
 * IBAN PDF from a String. Any other type treats the value as a transaction List.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

import java.util.List;

public final class AccountsObserver
implements Observer {
    public final int type;
    public final AccountsFragment fragment;

    public AccountsObserver(AccountsFragment accountsFragment, int type) {
        this.type = type;
        this.fragment = accountsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            default: {
                AccountsFragment.onTransactionsLoaded(this.fragment, (List) object);
                return;
            }
            case 3: {
                AccountsFragment.showError(this.fragment, (String) object);
                return;
            }
            case 2: {
                AccountsFragment.onErrorMessage(this.fragment, (String) object);
                return;
            }
            case 1: {
                AccountsFragment.onUserLoaded(this.fragment, (User) object);
                return;
            }
            case 0:
        }

        AccountsFragment.openIbanPdf(this.fragment, (String) object);
    }
}
