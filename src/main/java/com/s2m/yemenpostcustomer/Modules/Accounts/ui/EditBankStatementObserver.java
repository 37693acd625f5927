/*
 * Routes a LiveData string to EditBankStatementFragment: kind 0 hands it to openStatementPdf, and
 * any other kind hands it to showError.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import androidx.lifecycle.Observer;

public final class EditBankStatementObserver implements Observer {
    public final EditBankStatementFragment fragment;
    public final int kind;

    public EditBankStatementObserver(EditBankStatementFragment editBankStatementFragment, int i) {
        this.kind = i;
        this.fragment = editBankStatementFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditBankStatementFragment.openStatementPdf(this.fragment, (String) obj);
                return;
            // Both branches cast to String, so a non-String value throws ClassCastException
            // whichever kind is used.
            default:
                EditBankStatementFragment.showError(this.fragment, (String) obj);
                return;
        }
    }
}
