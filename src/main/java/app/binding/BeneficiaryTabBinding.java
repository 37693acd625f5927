/*
 * Binds a beneficiary tab layout whose root is a RelativeLayout. The public constructor has
 * mapBindings collect the views into a 12-slot array using viewsWithIds. The private constructor
 * passes six of them to CardBaseBinding, clears the root's tag and marks the binding dirty.
 * executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under the instance lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it, writing no
 * values to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

/**
 * Binding with a RelativeLayout root at slot 0 and 11 mapped views. dirtyFlags starts at -1, so hasPendingBindings
 * returns true until executeBindings clears it.
 */
public final class BeneficiaryTabBinding extends CardBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 11 and mapBindings is told 12.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags holds this instance's lock, so a 64-bit write from
        // one thread is seen whole by another.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 is enough; executeBindings clears the
            // whole field back to 0.
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.benef_title, 2);
        viewsWithIds.put(R.id.separate1, 3);
        viewsWithIds.put(R.id.name_layout, 4);
        viewsWithIds.put(R.id.benef_name, 5);
        viewsWithIds.put(R.id.rib_layout, 6);
        viewsWithIds.put(R.id.benef_acc, 7);
        viewsWithIds.put(R.id.phone_layout, 8);
        viewsWithIds.put(R.id.benef_phone, 9);
        viewsWithIds.put(R.id.validate_btn, 10);
        viewsWithIds.put(R.id.cancel_btn, 11);
    }

    public BeneficiaryTabBinding(View view) {
        // No included layouts are passed, so every slot is either the root or an entry of
        // viewsWithIds.
        this(view, databinding.DataBindingBase.mapBindings(view, 12, null, viewsWithIds));
    }

    private BeneficiaryTabBinding(View view, Object[] bindings) {
        // Six views go to CardBaseBinding in its parameter order: benef_acc (slot 7), benef_name
        // (5), benef_phone (9), phone_layout (8), rib_layout (6) and validate_btn (10).
        super(null, view, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (Button) bindings[10]);
        // Each cast throws ClassCastException if the layout puts a different widget type at that
        // id.
        TextView title = (TextView) bindings[2];
        Button cancelButton = (Button) bindings[11];
        LinearLayout nameLayout = (LinearLayout) bindings[4];
        ImageView separator = (ImageView) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
