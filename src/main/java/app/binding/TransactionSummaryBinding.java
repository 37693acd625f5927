/*
 * Binds a twenty-two-slot transaction summary layout into AbstractSummaryBinding, with an info row
 * and a PIN view nested in separate containers. The constructor maps views, passes ten to the
 * base, binds the header through ViewHelper when present, links both nested bindings back to this
 * one and invalidates. The three binding methods handle this binding's flag first, then include2,
 * the info row, before include1, the PIN view; executeBindings sets no values on its own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class TransactionSummaryBinding extends AbstractSummaryBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(22);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public TransactionSummaryBinding(View root) {
        this(root, mapBindings(root, 22, includedLayouts, viewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private TransactionSummaryBinding(View root, Object[] bindings) {
        // Slot mapping: amount 16, denomination 14, fees 18, operator name 10, phone number 12,
        // container1 2, PIN view 5, info row 4, summary container 1, validate button 21.
        super(null, root, (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[12], (LinearLayout) bindings[2], (PinViewBinding) bindings[5], (InfoRowBinding) bindings[4], (LinearLayout) bindings[1], (Button) bindings[21]);
        this.dirtyFlags = -1;
        Object headerLayout = bindings[3];
        // The header slot may be empty, in which case ViewHelper.bind is skipped.
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.container1.setTag(null);
        if (this.include1 != null) {
            this.include1.containingBinding = this;
        }
        if (this.include2 != null) {
            this.include2.containingBinding = this;
        }
        this.summaryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.include2.executePendingBindings();
        this.include1.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.include2.hasPendingBindings()) {
            return true;
        }
        if (this.include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Unlike the -1 the constructor starts from, invalidation leaves 4 here and cascades
            // into both nested bindings.
            this.dirtyFlags = 4;
        }
        this.include2.invalidateAll();
        this.include1.invalidateAll();
        requestRebind();
    }

    static {
        // The two includes are registered against different slots: the info row under slot 1, the
        // summary container, and the PIN view under slot 2, container1.
        includedLayouts.setIncludes(1, new String[]{"equipment_from_layout"}, new int[]{4}, new int[]{R.layout.equipment_from_layout});
        includedLayouts.setIncludes(2, new String[]{"pin_view"}, new int[]{5}, new int[]{R.layout.pin_view});
        viewsWithIds = new SparseIntArray();
        // Slots 6 to 9, 11, 13, 15, 17, 19 and 20 are located by id but not passed to the base.
        viewsWithIds.put(R.id.header_layout, 3);
        viewsWithIds.put(R.id.container_summary, 6);
        viewsWithIds.put(R.id.container_fields_value, 7);
        viewsWithIds.put(R.id.header_separator, 8);
        viewsWithIds.put(R.id.operator_name_layout, 9);
        viewsWithIds.put(R.id.operator_name_value, 10);
        viewsWithIds.put(R.id.phone_number_layout, 11);
        viewsWithIds.put(R.id.phone_number_value, 12);
        viewsWithIds.put(R.id.denomination_layout, 13);
        viewsWithIds.put(R.id.denomination_value, 14);
        viewsWithIds.put(R.id.amount_layout, 15);
        viewsWithIds.put(R.id.amount_value, 16);
        viewsWithIds.put(R.id.fees_layout, 17);
        viewsWithIds.put(R.id.fees_value, 18);
        viewsWithIds.put(R.id.denomination_separator, 19);
        viewsWithIds.put(R.id.pin_view_layout, 20);
        viewsWithIds.put(R.id.validation_btn, 21);
    }
}
