/*
 * Routes LiveData updates to a SignUpFragment through one Observer class. Kind 0 casts the value
 * to VerifyResponse and hands it to onVerifyResponse. Any other kind casts it to String and hands
 * it to onErrorMessage.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.VerifyResponse;

public final class SignUpFragmentObserver implements Observer {
    public final int kind ;
    public final SignUpFragment fragment;

    public SignUpFragmentObserver(SignUpFragment signUpFragment,int kind){
        this.kind = kind;
        this.fragment = signUpFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                SignUpFragment.onVerifyResponse(this.fragment, (VerifyResponse) obj);
                return;
            default:
                SignUpFragment.onErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
