/*
 * Holds a transfer confirmation layout that takes its views already resolved and passes them to
 * ActionBaseBinding, including one nested pin-view binding. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's dirtyFlags under the instance lock and then
 * forward to pinView, so the pin view is invalidated, executed and checked together with its
 * parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

/**
 * This constructor takes views already found and never calls invalidateAll, so dirtyFlags starts at 0.
 */
public final class TransferPagerBinding extends ActionBaseBinding {
    /**
     * Sized 8 because the highest slot used is 7.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds;
    /**
     * Stays 0 after construction because this constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the pin view's pending bindings after this binding's flag is cleared; the pinView
        // passed to the constructor must be non-null for this call and the two below.
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0, so the pin view decides the result.
        return this.pinView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only; any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }
        this.pinView.invalidateAll();
        requestRebind();
    }

    static {
        // The pin_view include sits in the container at slot 1 and takes slot 2, which leaves the
        // view ids at slots 3 to 7.
        includedLayouts.setIncludes(1, new String[]{"pin_view"}, new int[]{2}, new int[]{R.layout.pin_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_summary, 3);
        viewsWithIds.put(R.id.from_account_pager, 4);
        viewsWithIds.put(R.id.pin_view_layout, 5);
        viewsWithIds.put(R.id.validation_btn, 6);
        viewsWithIds.put(R.id.cancel_btn, 7);
    }

    public TransferPagerBinding(Object obj, View view, Button cancelButton, LinearLayout summaryLayout, PinViewBinding pinView, Button validationButton) {
        super(obj, view, cancelButton, summaryLayout, pinView, validationButton);
    }
}
