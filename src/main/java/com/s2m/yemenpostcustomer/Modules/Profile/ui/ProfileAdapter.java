/*
 * Pager adapter with two fixed pages. getItem builds a new fragment for each requested position,
 * and getPageTitle picks the matching title string through the activity passed to the constructor.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecurityFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

/**
 * Profile tabs: 0 personal information, 1 security (password, PIN, fingerprint).
 */
public class ProfileAdapter extends FragmentPagerAdapter {

    private final MainActivity activity;

    public ProfileAdapter(MainActivity activity, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only position 1 maps to SecurityFragment; every other position, including any out of
        // range, falls back to InformationFragment.
        if (position == 1) {
            return new SecurityFragment();
        }
        return new InformationFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two, which matches the two cases that getItem and getPageTitle tell apart.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 1 ? R.string.security : R.string.information);
    }
}
