/*
 * Forwards clicks to SignUpOtp's static handlers, passing the stored SignUpOtp and the clicked
 * view. Kind 0 goes to onBackClick and any other kind goes to onVerifyClick.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

public final class SignUpOtpClickListener implements View.OnClickListener {
    public final int kind;
    public final SignUpOtp otp;

    public SignUpOtpClickListener(SignUpOtp signUpOtp,int kind){
        this.kind = kind;
        this.otp = signUpOtp;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SignUpOtp.onBackClick(this.otp, view);
                return;
            default:
                SignUpOtp.onVerifyClick(this.otp, view);
                return;

        }
    }
}
