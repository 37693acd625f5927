/*
 * Binds the profile tabs screen from a container, pager and tab layout the caller supplies. No
 * expressions are bound: invalidateAll sets 0x1 and requests a rebind, and executeBindings zeroes
 * the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class ProfileTabsBinding extends ProfileTabsBaseBinding {
    /**
     * Pairs the tab layout and profile pager ids with slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.pager_profile, 2);
    }

    /**
     * Parameter order here is container, pager, tabs; mDirtyFlags starts at 0 and nothing requests
     * a rebind at construction.
     */
    public ProfileTabsBinding(Object _bindingComponent, View _root, RelativeLayout container,
            ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, container, viewPager, tabLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
