/*
 * Wraps a RelativeLayout, a ViewPager and a TabLayout in RelativeTabPagerBinding, and tracks in
 * dirtyFlags whether a binding pass is owed. invalidateAll sets the flag and requests a rebind,
 * while executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class ProfileTabsBinding2 extends RelativeTabPagerBinding {
    /**
     * The table gives tab_layout slot 1 and pager_profile slot 2, but the constructor takes the
     * pager before the tab layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tab_layout, 1);
        sViewIds.put(R.id.pager_profile, 2);
    }
    
    public long dirtyFlags;
    
    /**
     * This constructor leaves dirtyFlags at 0, so hasPendingBindings is false until invalidateAll is
     * called.
     */
    public ProfileTabsBinding2(final Object o, final View view, final RelativeLayout relativeLayout, final ViewPager viewPager, final TabLayout tabLayout) {
        super(o, view, relativeLayout, viewPager, tabLayout);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings is already true when the
        // request is made.
        this.requestRebind();
    }
}
