/*
 * Builds a PIN screen binding that owns a nested PinViewBinding. The include table and viewIds map
 * the layout into nine slots, and the private constructor hands the buttons and the nested binding
 * to PinBinding. Lifecycle calls are forwarded so parent and child stay in step. executeBindings
 * clears the parent's flags, then runs the child's pending bindings. hasPendingBindings is true if
 * either the parent or the child has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;


public final class PinBindingImpl extends PinBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1. The constructor ends in invalidateAll, so after construction this holds 2 and
     * a rebind is pending rather than already executed.
     */
    public long dirtyFlags = -1;

    static {
        IncludedLayouts iLayArray = new IncludedLayouts(9);
        includedLayouts = iLayArray;
        // The pin_view layout is included at index 2 inside the view at index 1.
        iLayArray.setIncludes(1, new String[]{"pin_view"}, new int[]{2}, new int[]{R.layout.pin_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 3);
        sparseIntArray.put(R.id.recap_title, 4);
        sparseIntArray.put(R.id.separate2, 5);
        sparseIntArray.put(R.id.pin_msg, 6);
        sparseIntArray.put(R.id.validate_btn, 7);
        sparseIntArray.put(R.id.cancel_btn, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public PinBindingImpl(View root) {
        // Nine slots: 0 for the ScrollView root, 1 for the RelativeLayout holding the include, 2
        // for the pin view binding, and 3 to 8 from viewIds.
        this(root, BaseBinding.mapBindings(root, 9, includedLayouts, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private PinBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[8], (PinViewBinding) bindings[2]
                , (Button) bindings[7]);
        TextView pinMsg = (TextView) bindings[6];
        TextView recapTitle = (TextView) bindings[4];
        View separate2 = (View) bindings[5];
        TabLayout tabLayout = (TabLayout) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Link the included pin view back to this binding.
        BaseBinding pinView = this.pinView;
        if (pinView != null) {
            pinView.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The parent's own work is marked with 2 here, while the other bindings in this
            // package use 1.
            this.dirtyFlags = 2;
        }
        // The included pin view is invalidated before this binding requests its own rebind.
        pinView.invalidateAll();
        requestRebind();
    }
}
