/*
 * Binds a payment form whose root is a ScrollView. mapBindings fills an 18-slot array, including
 * three included layouts (two equipment rows and a pin view) that come back as nested bindings.
 * The constructor hands amount, fees, memo, the three includes and the validate button to
 * SummaryBaseBinding, then links each include back to this binding. The three binding methods fan
 * out to the includes: invalidateAll sets dirtyFlags and invalidates each include, executeBindings
 * clears it and runs each include's pending bindings, and hasPendingBindings is true if this
 * binding or any include is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class PaymentFormBinding extends SummaryBaseBinding {
    /**
     * Sized 18 to match the slot count given to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(18);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll sets it
     * to 8.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each include runs its own pending bindings after this binding's flag is cleared. These
        // calls, like those in hasPendingBindings and invalidateAll, require all three include
        // fields to be non-null.
        this.sourceEquipment.executePendingBindings();
        this.targetEquipment.executePendingBindings();
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read under the lock; the includes are checked
            // afterwards, outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work, in the order source, target,
        // pin view.
        if (this.sourceEquipment.hasPendingBindings()) {
            return true;
        }
        if (this.targetEquipment.hasPendingBindings()) {
            return true;
        }
        return this.pinView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 3 only; any nonzero value makes hasPendingBindings return true.
            this.dirtyFlags = 8L;
        }
        this.sourceEquipment.invalidateAll();
        this.targetEquipment.invalidateAll();
        this.pinView.invalidateAll();
        requestRebind();
    }

    static {
        // The includes sit inside the LinearLayout at slot 1: both equipment_from_layout copies
        // fill slots 3 and 4, and pin_view fills slot 5.
        includedLayouts.setIncludes(1, new String[]{"equipment_from_layout", "equipment_from_layout", "pin_view"}, new int[]{3, 4, 5}, new int[]{R.layout.equipment_from_layout, R.layout.equipment_from_layout, R.layout.pin_view});
        viewsWithIds = new SparseIntArray();
        // The remaining ids fill slots 2 and 6 to 17; slots 3 to 5 are taken by the includes, so
        // no id may reuse them.
        viewsWithIds.put(R.id.header_layout, 2);
        viewsWithIds.put(R.id.txt_from, 6);
        viewsWithIds.put(R.id.txt_to, 7);
        viewsWithIds.put(R.id.separate1, 8);
        viewsWithIds.put(R.id.amount_layout, 9);
        viewsWithIds.put(R.id.amount, 10);
        viewsWithIds.put(R.id.fees_layout, 11);
        viewsWithIds.put(R.id.fees, 12);
        viewsWithIds.put(R.id.memo_layout, 13);
        viewsWithIds.put(R.id.memo, 14);
        viewsWithIds.put(R.id.separate2, 15);
        viewsWithIds.put(R.id.pin_msg, 16);
        viewsWithIds.put(R.id.validate_btn, 17);
    }

    public PaymentFormBinding(View view) {
        this(view, databinding.DataBindingBase.mapBindings(view, 18, includedLayouts, viewsWithIds));
    }

    private PaymentFormBinding(View view, Object[] bindings) {
        // Slot 5 arrives as a PinViewBinding and slots 3 and 4 as InfoRowBinding, because
        // mapBindings returns nested bindings for included layouts. Slots 10, 12, 14 and 17 are
        // the amount, fees, memo and validate_btn views.
        super(null, view, (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (PinViewBinding) bindings[5], (InfoRowBinding) bindings[3], (InfoRowBinding) bindings[4], (Button) bindings[17]);
        LinearLayout amountLayout = (LinearLayout) bindings[9];
        LinearLayout feesLayout = (LinearLayout) bindings[11];
        Object header = bindings[2];
        // header_layout may be absent from this layout, in which case slot 2 is null and
        // ViewHelper.bind is not called.
        if (header != null) {
            ViewHelper.bind((View) header);
        }
        LinearLayout memoLayout = (LinearLayout) bindings[13];
        TextView pinMessage = (TextView) bindings[16];
        View firstSeparator = (View) bindings[8];
        View secondSeparator = (View) bindings[15];
        TextView fromText = (TextView) bindings[6];
        TextView toText = (TextView) bindings[7];
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each include that is present gets this binding as its containing binding. An include missing from the
        // layout leaves its field null and is skipped.
        if (this.pinView != null) {
            this.pinView.containingBinding = this;
        }
        if (this.sourceEquipment != null) {
            this.sourceEquipment.containingBinding = this;
        }
        if (this.targetEquipment != null) {
            this.targetEquipment.containingBinding = this;
        }
        setRootTag(view);
        // invalidateAll runs last and also calls invalidateAll on each include, whose containing binding is already set by this point.
        invalidateAll();
    }
}
