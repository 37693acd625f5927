/*
 * Forwards LiveData values to the fragment: index 0 casts the value to a String and passes it to
 * invokeErrorMessage, and any other index casts it to a List and passes it to
 * invokeTransactionsLoaded.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory;

import androidx.lifecycle.Observer;

import java.util.List;

public final class TransactionHistoryObserver implements Observer {
    public final int caseIndex;
    public final TransactionHistoryFragment fragment;

    public TransactionHistoryObserver(TransactionHistoryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0: {
                TransactionHistoryFragment.invokeErrorMessage(fragment, (String) o);
                break;
            }
            default : {
                TransactionHistoryFragment.invokeTransactionsLoaded(fragment, (List) o);
                break;
            }
        }
    }
}
