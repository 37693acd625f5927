/*
 * Supplies the two pages of a FragmentPagerAdapter: position 0 builds a new ContactFragment and
 * position 1 a ContactRequestHistoryFragment, with tab titles read from the activity's string
 * resources. The fragment manager and behavior flag go straight to the superclass, which decides
 * when pages are created and resumed.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactFragment;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactRequestHistoryFragment;

public class SelectContactAdapter extends FragmentPagerAdapter {
    /**
     * Kept only so getPageTitle can resolve localized strings.
     */
    private Activity activity;
    /**
     * Must match the cases handled in getItem and getPageTitle. Raising it to 3 without adding a
     * case makes getItem(2) return null and getPageTitle(2) return "".
     */
    private static int NUM_ITEMS = 2;

    public SelectContactAdapter(Activity activity, FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.activity = activity;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // New claim form
                return new ContactFragment();
            case 1: // Claims history
                return new ContactRequestHistoryFragment();
            default:
                // Only reached when getCount is larger than the cases above.
                return null;
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 1:
                return activity.getString(R.string.claims_list);
            case 0:
                return activity.getString(R.string.new_claim);
        }
        // Fallback title for any position other than 0 or 1.
        return "";
    }
}
