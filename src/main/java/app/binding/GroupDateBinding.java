/*
 * Holds a group-date header's views and a dirty flag that executeBindings only clears. The single
 * id, group_date, maps to slot 1. The constructor hands the date text view and the main layout to
 * AbstractSimpleBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class GroupDateBinding extends AbstractSimpleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_date, 1);
    }

    public GroupDateBinding(Object bindingComponent, View root, TextView groupDate, LinearLayout mainLayout) {
        super(bindingComponent, root, groupDate, mainLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. executeBindings resets the word to 0
                // without touching the views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;

}
