/*
 * Connects a LiveData observer to static ContactFragment callbacks. The kind fixed at construction
 * picks which handler receives each emitted value, and the value is cast to the type that handler
 * expects.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.Contact;

final public class ContactFragmentObserver implements Observer {
    public final int kind;
    public final ContactFragment fragment;

    public ContactFragmentObserver(ContactFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Kinds 0 to 3 map one-to-one; any other kind goes to the fetch-error handler. A value of
        // the wrong type for the chosen kind throws ClassCastException.
        switch (kind) {
            case 0 -> ContactFragment.onContactLoaded(fragment, (Contact) object);
            case 1 -> ContactFragment.onSendRateSuccess(fragment, (Boolean) object);
            case 2 -> ContactFragment.onContactSent(fragment, (Boolean) object);
            case 3 -> ContactFragment.onSubmitError(fragment, (String) object);
            default -> ContactFragment.onContactFetchError(fragment, (String) object);
        }
    }

}
