/*
 * Forwards LiveData changes to one of three static handlers on SendMoney3Fragment, chosen by a
 * fixed index. Each instance must observe the stream whose value type matches its index.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.User;

public final class SendMoney3Observer implements Observer {
    public final int index;
    public final SendMoney3Fragment fragment;

    public SendMoney3Observer(SendMoney3Fragment sendMoney3Fragment, int i) {
        this.index = i;
        this.fragment = sendMoney3Fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 casts the value to User and 1 casts it to Boolean. Every other index, such as 2 or 7,
        // casts it to a String error message, so a mismatched stream fails with
        // ClassCastException.
        switch (this.index) {
            case 0:
                SendMoney3Fragment.onUserLoaded(this.fragment, (User) obj);
                return;
            case 1:
                SendMoney3Fragment.onMoneySent(this.fragment, (Boolean) obj);
                return;
            default:
                SendMoney3Fragment.onErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
