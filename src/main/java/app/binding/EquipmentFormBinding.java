/*
 * Binds an equipment form whose header is an included layout and whose input field is marked
 * required. The public constructor maps seven slots, hands them to FieldEntryBinding, links the
 * included binding back to this one and calls invalidateAll, which sets bit 0x2 and invalidates
 * the header too. executeBindings takes and clears the flags under the lock, applies the
 * required-field rule when bit 0x2 is set, then runs the header's pending bindings.
 * hasPendingBindings is true if either this binding or the header has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

import validation.FieldValidator;

public final class EquipmentFormBinding extends FieldEntryBinding {
    public static final IncludedLayouts includes =
            new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The include named equipment_from_layout sits under slot 1 and its binding fills slot 3.
        // The ids below take slots 4 to 6, slot 0 is the outer layout and slot 2, absent from the
        // map, is the input field.
        includes.setIncludes(1, new String[]{"equipment_from_layout"}, new int[]{3}, new int[]{R.layout.equipment_from_layout});
        viewIdMap.put(R.id.name_layout, 5);
        viewIdMap.put(R.id.txt_from, 4);
        viewIdMap.put(R.id.validation_btn, 6);
    }

    public EquipmentFormBinding(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 7, includes, viewIdMap));
    }

    // Takes the views mapped once from the root and hands them to the superclass.
    private EquipmentFormBinding(View _root, Object[] bindings) {
        super(null, _root, (LinearLayout) bindings[1], (InfoRowBinding) bindings[3],
                (EditText) bindings[2], (Button) bindings[6]);
        this.container.setTag(null);
        // Records this binding as the header's containing binding; the null check covers a header
        // slot that was not filled.
        BaseBinding included = this.headerView;
        if (included != null) {
            included.containingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x2, so setRequired runs; a later call
        // with no new invalidation reads 0 and skips it, while the header still gets its own pass.
        if ((dirtyFlags & 0x2L) != 0) {
            EditText inputField = this.inputField;
            FieldValidator.setRequired(R.string.requiredField, inputField, inputField);
        }
        headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
