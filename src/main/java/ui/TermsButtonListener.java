package ui;

import android.view.View;

import com.s2m.yemenpostcustomer.base.TermsDialog;

/**
 * Buttons of the terms dialog: 0 accepts, 1 declines; both close the dialog, whose dismiss reports
 * the accepted flag.
 */
public final class TermsButtonListener implements View.OnClickListener {
    public final TermsDialog dialog;
    public final int index;

    public TermsButtonListener(TermsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                dialog.accepted = true;
                break;
            default:
                dialog.accepted = false;
        }
        dialog.dismiss();
    }
}
