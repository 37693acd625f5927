/*
 * Gives a ViewPager2 a single page, a new WalletLimitObjectFragment, so there is nothing to swipe
 * to.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.WalletLimitObjectFragment;

public class WalletLimitCollectionAdapter extends FragmentStateAdapter {
    public WalletLimitCollectionAdapter(Fragment fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        // The index is ignored. With a count of 1 the pager only asks for index 0.
        return new WalletLimitObjectFragment();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
