package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;
import views.ViewHelper;

/**
 * Concrete e-voucher list binding built from a 3-slot mapped array: the root LinearLayout at 0, an
 * optional header at 1 and the RecyclerView at 2. The constructor binds the header when present,
 * clears the root tag and calls invalidateAll, which sets bit 1 and requests a rebind. It has no
 * expressions to evaluate, so executeBindings only clears the flag, and hasPendingBindings reports
 * true only while the flag is non-zero.
 */
public final class EvoucherListBindingImpl extends EvoucherListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.evoucher_operators_recycle_view, 2);
    }

    public EvoucherListBindingImpl(View view) {
        // Passes no include table, because the header is found through the id map and bound
        // separately.
        this(view, DataBindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private EvoucherListBindingImpl(View view, Object[] bindings) {
        // Slot 2 holds the RecyclerView keyed by the evoucher operators id.
        super(null, view, ((RecyclerView) bindings[2]));
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // Binds the included header layout when it is present
        Object headerLayout = bindings[1];
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared before setRootTag is called, and invalidateAll runs last, once
        // the view is set up.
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
