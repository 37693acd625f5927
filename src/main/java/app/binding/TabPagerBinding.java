/*
 * Binds a tab screen from its root view. mapBindings fills a four-slot array: slots 1 to 3 (tab
 * layout, pager and add button, keyed by view id) go to FabTabPagerBinding, and the RelativeLayout
 * in slot 0 has its tag cleared. invalidateAll, called last in the constructor, sets the single
 * dirty flag to 1. executeBindings only clears that flag, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class TabPagerBinding extends FabTabPagerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public TabPagerBinding(View root) {
        this(root, databinding.DataBindingBase.mapBindings(root, 4, null, viewIndexMap));
    }

    private TabPagerBinding(View root, Object[] fieldIndexes) {
        // Slots are passed in reverse: slot 3 is the FAB, slot 2 the pager and slot 1 the tab
        // layout, which matches the superclass order fab, pager, tabLayout.
        super(null, root, (FloatingActionButton) fieldIndexes[3], (ViewPager2) fieldIndexes[2], (TabLayout) fieldIndexes[1]);
        // -1L marks every bit, and invalidateAll at the end narrows the flags to 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) fieldIndexes[0];
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.tab_layout, 1);
        viewIndexMap.put(R.id.pager2, 2);
        viewIndexMap.put(R.id.add_new, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
