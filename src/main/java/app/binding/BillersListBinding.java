/*
 * Binds a billers list screen. A 3-slot view map places the header at slot 1 and the RecyclerView
 * at slot 2. The header is handed to ViewHelper.bind, and the root LinearLayout at slot 0 has its
 * tag cleared. Dirty state is one lock-guarded bitmask with no child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewHelper;

public final class BillersListBinding extends BillersBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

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
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value this binding ever assigns.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.header_layout, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.billers_recycle_view, 2);
    }

    public BillersListBinding(View view) {
        // No include table is passed because this layout has no child bindings. The size 3 covers
        // slots 0 to 2.
        this(view, BaseBinding.mapBindings(view, 3, null, viewIdMap));
    }

    private BillersListBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[2]);
        Object headerLayout = objArr[1];
        // The header is bound only when mapping filled slot 1.
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
