/*
 * Binds a PIN entry screen with a header and an included pin_view. The public constructor maps the
 * view into a 7-slot array. The private constructor passes cancel, header, pin binding and
 * validate to PinDialogBinding, binds the header view through ViewHelper, clears the container
 * tags, links the pin binding back and invalidates. The bitmask is lock-guarded. invalidateAll and
 * executeBindings both pass through to the pin binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import views.ViewHelper;

public final class PinEntryBinding extends PinDialogBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.pinView.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(7);
        // Inside the RelativeLayout at slot 1 sits the pin_view include at slot 3. Slot 2 is a
        // separate header view found by its id.
        includedLayouts.setIncludes(1, new String[]{"pin_view"}, new int[]{3}, new int[]{com.s2m.yemenpost.customer.android.R.layout.pin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.header_layout, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.secret_code_msg, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.cancel_btn, 6);
    }

    public PinEntryBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 7, includedLayouts, viewIdMap));
    }

    private PinEntryBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[6], (RelativeLayout) objArr[1], (PinViewBinding) objArr[3], (Button) objArr[5]);
        // Slot 2, the header view found by id, is separate from headerLayout at slot 1, which is
        // the include container.
        Object headerView = objArr[2];
        if (headerView != null) {
            ViewHelper.bind((View) headerView);
        }
        // Read into a local and not kept.
        TextView secretCodeMsgTv = (TextView) objArr[4];
        // headerLayout is the slot 1 container, so this clears that container's tag.
        this.headerLayout.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        BaseBinding includedBinding = this.pinView;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
