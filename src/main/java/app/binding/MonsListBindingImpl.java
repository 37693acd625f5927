/*
 * Concrete list binding for a screen showing a RecyclerView under an optional header, built from a
 * 3-slot mapped array. The constructor passes the list at slot 2 to RecyclerListBinding, binds the
 * header at slot 1 through ViewHelper when it exists, clears the root tag and calls invalidateAll.
 * Bindings have no expressions, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it to 1, and executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;
import views.ViewHelper;

public final class MonsListBindingImpl extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.mons_recycle_view, 2);
    }

    public MonsListBindingImpl(View view) {
        // The id table places the header at slot 1 and the mons_recycle_view list at slot 2, and
        // no include table is passed.
        this(view, DataBindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private MonsListBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        // Size 3 covers root 0, header 1 and the list at 2.
        // Binds the included header layout when it is present
        Object headerLayout = bindings[1];
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag is called after the root's tag is cleared, and invalidateAll runs once setup
        // is complete.
        setRootTag(view);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
