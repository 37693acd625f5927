/*
 * Binds a ten-slot PIN confirmation layout that nests an info row binding and a PIN view binding.
 * The constructor hands the needed views to PayFormBinding, links both nested bindings back to
 * this one and invalidates. Invalidation, execution and the pending check each act on this
 * binding's own flag first and then forward to the info row before the PIN view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class PinConfirmBinding2 extends PayFormBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public PinConfirmBinding2(View root) {
        this(root, mapBindings(root, 10, includedLayouts, viewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private PinConfirmBinding2(View root, Object[] bindings) {
        // Slot 6 is confirm_msg and slots 8 and 9 the back and submit buttons; slots 4, 5 and 7
        // (header, separate3, pin_msg) are located but not passed on.
        super(null, root, (Button) bindings[8], (TextView) bindings[6], (LinearLayout) bindings[1], (PinViewBinding) bindings[3], (InfoRowBinding) bindings[2], (Button) bindings[9]);
        this.dirtyFlags = -1;
        this.containerLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        if (this.pinViewBinding != null) {
            this.pinViewBinding.containingBinding = this;
        }
        if (this.equipmentFromBinding != null) {
            this.equipmentFromBinding.containingBinding = this;
        }
        setRootTag(root);
        // Overwrites the -1 set above with 4 and cascades invalidation into both nested bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.equipmentFromBinding.executePendingBindings();
        this.pinViewBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pass that clears this flag can still leave this returning true when either nested
            // binding reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.equipmentFromBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pinViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.equipmentFromBinding.invalidateAll();
        this.pinViewBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Both includes are registered against slot 1, the container layout, and fill slots 2 and
        // 3.
        includedLayouts.setIncludes(1, new String[]{"equipment_from_layout", "pin_view"}, new int[]{2, 3}, new int[]{R.layout.equipment_from_layout, R.layout.pin_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 4);
        viewsWithIds.put(R.id.separate3, 5);
        viewsWithIds.put(R.id.confirm_msg, 6);
        viewsWithIds.put(R.id.pin_msg, 7);
        viewsWithIds.put(R.id.back_btn, 8);
        viewsWithIds.put(R.id.submit_btn, 9);
    }
}
