/*
 * Concrete checked-totals binding whose dirty state is one lock-guarded bitmask with no child
 * bindings. The static map assigns slots 1 to 6 to the list, the view with id view, the three
 * totals and the submit button. The public constructor passes its views straight to
 * CheckedTotalsBinding without reading the map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckedTotalsListBinding extends CheckedTotalsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets the mask to 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so a pending check made after the request
            // sees the change.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.recycler_view, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.view, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.totalCheckedAmount, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.totalCheckedFee, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.totalToPay, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.submit_btn, 6);
    }

    public CheckedTotalsListBinding(Object obj, View view, RecyclerView recyclerView, Button button, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, recyclerView, button, textView, textView2, textView3);
    }
}
