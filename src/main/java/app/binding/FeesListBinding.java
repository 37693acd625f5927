/*
 * List binding with no bound variables: it tracks one dirty flag, set to 1 by invalidateAll along
 * with a rebind request and cleared by executeBindings, which binds nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class FeesListBinding extends SimpleListBinding {
    /**
     * Maps the fees list id to slot 1; the constructor shown takes the RecyclerView directly as an
     * argument.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FeesListBinding(Object component, View root, RecyclerView feesList) {
        super(component, root, feesList);
    }

    static {
        viewsWithIds.put(R.id.fees_recycle_view, 1);
    }
}
