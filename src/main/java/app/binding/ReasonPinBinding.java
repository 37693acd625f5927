/*
 * Binds a seven-slot reason and PIN form with a spinner, a confirm button and two nested bindings,
 * an info row and a PIN view. The constructor hands these to SpinnerFormBinding, points both
 * nested bindings back at this one and invalidates. Invalidation, execution and the pending check
 * handle this binding's flag first and then the info row before the PIN view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.s2m.yemenpost.customer.android.R;

public final class ReasonPinBinding extends SpinnerFormBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public ReasonPinBinding(View root) {
        this(root, mapBindings(root, 7, includedLayouts, viewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ReasonPinBinding(View root, Object[] bindings) {
        // Slots come from the id table and the includes: confirm button 6, info row 2, PIN view 3,
        // spinner 4; slot 5, pin_msg, is located but not passed.
        super(null, root, (Button) bindings[6], (InfoRowBinding) bindings[2], (PinViewBinding) bindings[3], (Spinner) bindings[4]);
        this.dirtyFlags = -1;
        if (this.equipmentFromBinding != null) {
            this.equipmentFromBinding.containingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.pinViewBinding != null) {
            this.pinViewBinding.containingBinding = this;
        }
        setRootTag(root);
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
            // Replaces the constructor's -1 with 4, then cascades invalidation into both nested
            // bindings before requesting a rebind.
            this.dirtyFlags = 4;
        }
        this.equipmentFromBinding.invalidateAll();
        this.pinViewBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Both includes are registered against slot 1, the inner LinearLayout, and occupy slots 2
        // and 3.
        includedLayouts.setIncludes(1, new String[]{"equipment_from_layout", "pin_view"}, new int[]{2, 3}, new int[]{R.layout.equipment_from_layout, R.layout.pin_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reason_spinner, 4);
        viewsWithIds.put(R.id.pin_msg, 5);
        viewsWithIds.put(R.id.btn_confirm, 6);
    }
}
