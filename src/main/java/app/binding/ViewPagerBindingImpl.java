/*
 * Binds a layout made of a LinearLayout root and one ViewPager2. The public constructor obtains a
 * two-entry array from BaseBinding.mapBindings, and the private one stores the pager, clears the
 * root's tag and calls invalidateAll. Rebinds only clear a flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;


public  final class ViewPagerBindingImpl extends AbstractViewPagerBinding {


    public static final SparseIntArray viewIndexMap;

    // variables
    public long dirtyFlags = -1L;

    //view

    static {
        viewIndexMap = new SparseIntArray();

        // Index 0 is the root LinearLayout, so only the pager needs an id entry.
        viewIndexMap.put(R.id.viewPager, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ViewPagerBindingImpl(View root)
    {
        // Two entries, indices 0 and 1, with no included layouts.
        this(root, BaseBinding.mapBindings(root, 2, null, viewIndexMap));
    }

    private ViewPagerBindingImpl(View root, Object[] bindings)
    {
        super(null, root, (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the starting -1 flag word with 1 and calls requestRebind; executeBindings
        // later answers by clearing the flag.
        invalidateAll();


    }



}
