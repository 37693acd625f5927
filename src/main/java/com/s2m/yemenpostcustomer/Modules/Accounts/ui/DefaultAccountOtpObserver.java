/*
 * Routes a LiveData value to one of three static DefaultAccountOtp handlers, chosen by the kind
 * fixed at construction, casting the value to the type that handler expects.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.Accounts.api.ActionAccountResponse;

public final class DefaultAccountOtpObserver implements Observer {
    public final DefaultAccountOtp otp;
    public final int kind;

    public DefaultAccountOtpObserver(DefaultAccountOtp defaultAccountOtp, int i) {
        this.kind = i;
        this.otp = defaultAccountOtp;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAccountOtp.onDefaultSuccess(this.otp, (Boolean) obj);
                return;
            case 1:
                DefaultAccountOtp.showError(this.otp, (String) obj);
                return;
            // Every kind other than 0 or 1, negatives included, lands here; a value that is not an
            // ActionAccountResponse throws ClassCastException.
            default:
                DefaultAccountOtp.onVerifyResponse(this.otp, (ActionAccountResponse) obj);
                return;
        }
    }
}
