/*
 * Routes each value from an observed LiveData to one of four static SignUpOtp handlers, chosen by
 * the id fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.GeneriqueResponse;
import com.s2m.yemenpostcustomer.Model.VerifyResponse;

/**
 * Forwards LiveData changes to the SignUpOtp handler selected by {@code id}.
 */
public final class SignUpOtpObserver implements Observer {
    public final int id;
    public final SignUpOtp signUpOtp;

    public SignUpOtpObserver(SignUpOtp signUpOtp, int i) {
        this.id = i;
        this.signUpOtp = signUpOtp;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value, so the id must match the LiveData it observes: 0 expects a
        // VerifyResponse, 1 a GeneriqueResponse, the rest a String. Any id outside 0–2 reaches the
        // OTP error handler, and a mismatched id throws ClassCastException.
        switch (this.id) {
            case 0:
                SignUpOtp.onVerifyResponse(this.signUpOtp, (VerifyResponse) obj);
                return;
            case 1:
                SignUpOtp.onCreateCustomerResponse(this.signUpOtp, (GeneriqueResponse) obj);
                return;
            case 2:
                SignUpOtp.onErrorMessage(this.signUpOtp, (String) obj);
                return;
            default:
                SignUpOtp.onErrorMessageOtp(this.signUpOtp, (String) obj);
                return;
        }
    }
}
