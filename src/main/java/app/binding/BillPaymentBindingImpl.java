/*
 * Concrete bill payment binding built from an inflated view tree. DataBindingBase.mapBindings
 * fills a 32-slot array using two tables: the include table, which places the pin_view binding,
 * and the id table, which places each named view. The constructor casts those slots into the typed
 * fields, binds an optional header, and links the PIN binding back to this binding as its
 * container. It then invalidates everything. The dirty flag is kept together with the PIN
 * binding's own state: invalidating, checking and executing always pass on to pinViewLayout after
 * this binding's flag is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;
import views.ViewHelper;

public final class BillPaymentBindingImpl extends BillPaymentBinding {

    /**
     * Declares the single layout included under the view at slot 1: pin_view, whose binding is
     * placed at slot 3 of the mapped array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 and 4 through 31 of the mapped array. Slots 0, 1 and 3 have no
     * entry here, and slot 3 is filled through sIncludes instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit is set and bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"pin_view"}, new int[]{3}, new int[]{R.layout.pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.container_summary, 4);
        sViewsWithIds.put(R.id.from_account_pager, 5);
        sViewsWithIds.put(R.id.container_fields_value, 6);
        sViewsWithIds.put(R.id.header_separator, 7);
        sViewsWithIds.put(R.id.operator_name_layout, 8);
        sViewsWithIds.put(R.id.biller_name_label, 9);
        sViewsWithIds.put(R.id.biller_name_value, 10);
        sViewsWithIds.put(R.id.biller_name_separator, 11);
        sViewsWithIds.put(R.id.operator_id_layout, 12);
        sViewsWithIds.put(R.id.biller_id_label, 13);
        sViewsWithIds.put(R.id.biller_id_value, 14);
        sViewsWithIds.put(R.id.bill_reference_layout, 15);
        sViewsWithIds.put(R.id.bill_reference_label, 16);
        sViewsWithIds.put(R.id.bill_reference_value, 17);
        sViewsWithIds.put(R.id.reference_separator, 18);
        sViewsWithIds.put(R.id.bill_balance_layout, 19);
        sViewsWithIds.put(R.id.bill_balance_label, 20);
        sViewsWithIds.put(R.id.bill_balance_value, 21);
        sViewsWithIds.put(R.id.bill_amount_layout, 22);
        sViewsWithIds.put(R.id.bill_amount_label, 23);
        sViewsWithIds.put(R.id.bill_amount_value, 24);
        sViewsWithIds.put(R.id.amount_separator, 25);
        sViewsWithIds.put(R.id.bill_memo_layout, 26);
        sViewsWithIds.put(R.id.bill_memo_label, 27);
        sViewsWithIds.put(R.id.bill_memo_value, 28);
        sViewsWithIds.put(R.id.footer_separator, 29);
        sViewsWithIds.put(R.id.pin_view_layout, 30);
        sViewsWithIds.put(R.id.validation_btn, 31);
    }

    /**
     * Maps the view tree into 32 slots, indices 0 to 31, using both tables, then hands the array
     * to the private constructor.
     */
    public BillPaymentBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects at that position. For example,
     * slot 24 becomes billAmountValue, slot 1 becomes parentLayout and slot 3 becomes the included
     * PIN binding.
     */
    private BillPaymentBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[28],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[10],
                (LinearLayout) bindings[1], (PinViewBinding) bindings[3], (Button) bindings[31]);
        // Size 32 covers indices 0 to 31, the highest being the validation button at 31.
        // Binds the included header layout when it is present
        Object headerLayout = bindings[2];
        if (headerLayout != null) {
            // Skipped when the layout has no header view at slot 2, so the header is optional.
            ViewHelper.bind((View) headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags on the root at slot 0 and on parentLayout are cleared before setRootTag is
        // called on the view.
        parentLayout.setTag(null);
        DataBindingBase pinBinding = this.pinViewLayout;
        // Sets this binding as the container of the included PIN binding, but only when the
        // include was found at slot 3.
        if (pinBinding != null) {
            pinBinding.containingBinding = this;
        }
        setRootTag(view);
        // Marks this binding and the PIN binding dirty, then requests a rebind, once every field
        // and link is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        pinViewLayout.executePendingBindings();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return pinViewLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. The PIN view is then invalidated as well, and the rebind request
            // comes last.
            mDirtyFlags = 0x2L;
        }
        pinViewLayout.invalidateAll();
        requestRebind();
    }
}
