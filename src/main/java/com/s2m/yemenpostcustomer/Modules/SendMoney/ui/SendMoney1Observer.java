/*
 * Forwards LiveData changes to one of two static handlers on SendMoney1Fragment, chosen by the
 * index given at construction, so one class can observe two different streams.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.ui;

import androidx.lifecycle.Observer;

public final class SendMoney1Observer implements Observer {
    public final int index;
    public final SendMoney1Fragment fragment;

    public SendMoney1Observer(SendMoney1Fragment sendMoney1Fragment, int i) {
        this.index = i;
        this.fragment = sendMoney1Fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 0 expects a Boolean send result. Any other index, not only 1, is treated as a fee
        // error String, and a value of the wrong type fails the cast with ClassCastException.
        switch (this.index) {
            case 0:
                SendMoney1Fragment.onSendSuccessChanged(this.fragment, (Boolean) obj);
                return;
            default:
                SendMoney1Fragment.onFeesErrorChanged(this.fragment, (String) obj);
                return;
        }
    }
}
