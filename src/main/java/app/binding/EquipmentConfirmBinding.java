/*
 * Binds a confirmation dialog layout that includes an equipment info row and a PIN view, filling
 * ConfirmDialogBinding's fields from a 10-slot mapped array. The constructor links both nested
 * bindings, ownerBinding and includedLayout, back to this binding as their container, clears the
 * view tags and calls invalidateAll. invalidateAll marks this binding and both nested bindings
 * dirty, then requests a rebind. executeBindings clears this binding's flags and flushes both
 * nested bindings, and hasPendingBindings is true if this binding or either nested binding still
 * has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;

public final class EquipmentConfirmBinding extends ConfirmDialogBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts(10);
        includedLayouts = layouts;
        // Both layouts sit under the view at slot 1. equipment_from_layout fills slot 2 and
        // pin_view fills slot 3, the same slots the constructor casts to InfoRowBinding and
        // PinViewBinding.
        layouts.setIncludes(1, new String[]{"equipment_from_layout", "pin_view"}, new int[]{2, 3}, new int[]{R.layout.equipment_from_layout, R.layout.pin_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The ids cover slots 4 to 9, while slots 0 to 3 are filled by the root, the layout and
        // the two includes.
        sparseIntArray.put(R.id.header, 4);
        sparseIntArray.put(R.id.separate3, 5);
        sparseIntArray.put(R.id.pin_msg, 6);
        sparseIntArray.put(R.id.confirm_msg, 7);
        sparseIntArray.put(R.id.back_btn, 8);
        sparseIntArray.put(R.id.submit_btn, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Both nested bindings are flushed after this binding's own flags are cleared:
        // ownerBinding first, then includedLayout.
        this.ownerBinding.executePendingBindings();
        this.includedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source with pending work, checking this binding's own flags, then
        // ownerBinding, then includedLayout.
        if (this.ownerBinding.hasPendingBindings()) {
            return true;
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4 before invalidating both nested bindings. The rebind request comes
            // after all three are marked.
            this.dirtyFlags = 4;
        }
        this.ownerBinding.invalidateAll();
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    public EquipmentConfirmBinding(View view) {
        // Maps the view tree into 10 slots using the include and id tables before delegating.
        this(view, DataBindingBase.mapBindings(view, 10, includedLayouts, viewsWithIds));
    }

    private EquipmentConfirmBinding(View view, Object[] bindings) {
        // Slot 8 becomes the back button, 7 the confirm message, 1 the layout, 3 the PIN include,
        // 2 the equipment row and 9 the submit button, in the order ConfirmDialogBinding's
        // constructor takes them.
        super(null, view, (Button) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[1], (PinViewBinding) bindings[3], (InfoRowBinding) bindings[2], (Button) bindings[9]);
        // The size 10 covers indices 0 to 9, the highest used being the submit button at 9.
        // Starts fully dirty so the first check reports pending work. invalidateAll below then
        // sets 4.
        this.dirtyFlags = -1L;
        // Clears the tags on buttonsLayout and on the ScrollView root at slot 0 before setRootTag
        // runs.
        this.buttonsLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        DataBindingBase includedBinding = this.includedLayout;
        // Each nested binding is linked to this binding only if it was found.
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        DataBindingBase ownerIncludedBinding = this.ownerBinding;
        if (ownerIncludedBinding != null) {
            ownerIncludedBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
