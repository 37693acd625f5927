/*
 * Binds a transfer-details layout that embeds three child bindings: two equipment_from_layout
 * includes and one pin_view include. A single dirty bitmask is read and written under the instance
 * lock. invalidateAll marks this binding and all three children dirty, then asks for a rebind.
 * executeBindings clears the mask and flushes each child. hasPendingBindings is true if this
 * binding or any child is still dirty. The static tables hold the slot indexes used when the
 * layout is mapped into an array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class AmountTransferBinding extends TransferDetailsBindingBase {
    /**
     * Include table for an 18-slot array: inside the view at slot 1, the two equipment layouts go
     * to slots 3 and 4 and the pin view goes to slot 5.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2 and 6 through 17 of the same 18-slot array. Slots 0, 1 and 3 to 5
     * are not listed here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bitmask of pending changes, where zero means nothing to rebind. It starts at 0, so the
     * binding reads clean until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared while holding the lock. The children are flushed after the
            // lock is released.
            this.dirtyFlags = 0L;
        }
        // Children are flushed in a fixed order: from, to, then pin.
        this.equipmentFromInclude.executePendingBindings();
        this.equipmentToInclude.executePendingBindings();
        this.pinInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and the first dirty one short-circuits the rest.
        if (this.equipmentFromInclude.hasPendingBindings()) {
            return true;
        } else if (this.equipmentToInclude.hasPendingBindings()) {
            return true;
        } else if (this.pinInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single value 8.
            this.dirtyFlags = 8L;
        }
        this.equipmentFromInclude.invalidateAll();
        this.equipmentToInclude.invalidateAll();
        this.pinInclude.invalidateAll();
        // Called last, so the rebind request comes after this binding and all three children have
        // been marked dirty.
        requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(1, new String[]{"equipment_from_layout", "equipment_from_layout", "pin_view"}, new int[]{3, 4, 5}, new int[]{com.s2m.yemenpost.customer.android.R.layout.equipment_from_layout, com.s2m.yemenpost.customer.android.R.layout.equipment_from_layout, com.s2m.yemenpost.customer.android.R.layout.pin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.header_layout, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.txt_from, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.txt_to, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate1, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.amount_layout, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.amount, 10);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.fees_layout, 11);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.fees, 12);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.memo_layout, 13);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.memo, 14);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate2, 15);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.pin_msg, 16);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 17);
    }

    /**
     * Hands every view straight to TransferDetailsBindingBase and does no mapping of its own.
     */
    public AmountTransferBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, PinViewBinding pinViewBinding, InfoRowBinding equipmentFromBinding, InfoRowBinding equipmentFromBinding2, Button button) {
        super(obj, view, textView, textView2, textView3, pinViewBinding, equipmentFromBinding, equipmentFromBinding2, button);
    }
}
