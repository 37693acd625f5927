/*
 * Item-click listener for the contact request history list. Its kind decides whether a tapped
 * position is dropped or passed on to ContactRequestHistoryFragment.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import com.s2m.yemenpostcustomer.Modules.Contact.adapter.ContactRequestHistoryAdapter;

public final class ContactHistoryClickListener implements ContactRequestHistoryAdapter.OnItemClickListener {

    public final int kind;

    public ContactHistoryClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position) {
        switch (kind) {
            case 0:
                // Clicks on items loaded by the history request are ignored.
                return;
            // Every kind other than 0 passes the position on to the fragment's static handler.
            default:
                ContactRequestHistoryFragment.onHistoryItemClick(position);
        }
    }


}
