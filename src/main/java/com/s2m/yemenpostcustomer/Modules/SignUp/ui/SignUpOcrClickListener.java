/*
 * Forwards clicks to SignUpOCR's static handlers, passing the stored SignUpOCR and the clicked
 * view. Kind 0 calls onNextClick and every other kind calls onBackClick.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.view.View;

public final class SignUpOcrClickListener implements View.OnClickListener {
    public final int kind ;
    public final SignUpOCR ocr ;

    public SignUpOcrClickListener(SignUpOCR signUpOCR,int kind){
        this.kind = kind;
        this.ocr = signUpOCR;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SignUpOCR.onNextClick(this.ocr, view);
                return;
            default:
                SignUpOCR.onBackClick(this.ocr, view);
                return;
        }
    }
}
