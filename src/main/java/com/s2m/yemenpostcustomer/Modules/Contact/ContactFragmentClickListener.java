/*
 * Routes a view click to one of two static ContactFragment handlers, chosen by the kind fixed at
 * construction, and passes along the fragment and the clicked view.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import android.view.View;

final public class ContactFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final ContactFragment fragment;

    public ContactFragmentClickListener(ContactFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0 -> ContactFragment.onSendRateClick(fragment, v);
            // Any kind other than 0, negatives included, goes to the phone handler.
            default -> ContactFragment.onPhoneClick(fragment, v);
        }

    }
}
