/*
 * Binds a PIN confirmation layout that contains two included layouts, an equipment form and a PIN
 * view, and keeps their rebinds in step with its own. The public constructor maps a six-slot view
 * tree, links each included binding back to this one and invalidates everything. invalidateAll,
 * hasPendingBindings and executeBindings each forward to both nested bindings. As a result, the
 * screen counts as pending while it or either child is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class ConfirmPinBinding extends AbstractActionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 1 hosts the includes: equipment_from_layout lands in slot 2 and pin_view in slot 3.
        // The private constructor casts these to InfoRowBinding and PinViewBinding.
        sIncludes.setIncludes(1
            , new String[] {"equipment_from_layout", "pin_view"}
            , new int[] {2, 3}
            , new int[] {R.layout.equipment_from_layout, R.layout.pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_msg, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ConfirmPinBinding(View root) {
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmPinBinding(View root, Object[] bindings) {
        // Slot 5 is btn_confirm from sViewsWithIds; slots 2 and 3 are the included bindings set up
        // above.
        super(null, root, (Button) bindings[5], (InfoRowBinding) bindings[2], (PinViewBinding) bindings[3]);
        if (this.equipmentForm != null) {
            // Records this binding as the child's containing binding.
            this.equipmentForm.containingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.pinView != null) {
            this.pinView.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is 0x4L rather than 0x1L; this class only tests for nonzero, so any
                // bit marks it dirty.
                mDirtyFlags = 0x4L;
        }
        equipmentForm.invalidateAll();
        pinView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flag is found clear, and the
        // first true result returns.
        if (equipmentForm.hasPendingBindings()) {
            return true;
        }
        if (pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children are flushed after this binding's word is reset, and each child runs its own
        // pending bindings.
        equipmentForm.executePendingBindings();
        pinView.executePendingBindings();
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
