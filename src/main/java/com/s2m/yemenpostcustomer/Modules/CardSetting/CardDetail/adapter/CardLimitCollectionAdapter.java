/*
 * Supplies two pages to a ViewPager2 hosted in a fragment: page 0 is a CardLimitObjectFragment and
 * page 1 is a CardFeesObjectFragment.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardFeesObjectFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardLimitObjectFragment;

public class CardLimitCollectionAdapter extends FragmentStateAdapter {
    public CardLimitCollectionAdapter(Fragment fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        // Any other index also yields a limits page, but getItemCount keeps the pager to indices 0
        // and 1.
        return i != 0 ? i != 1 ? new CardLimitObjectFragment() : new CardFeesObjectFragment() : new CardLimitObjectFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
