/*
 * Builds the OTP request screen's binding from a layout with two includes, pin_view and otp_view.
 * The constructor maps 12 slots and passes the typed views and both child bindings to
 * BaseActionBinding. It then binds the header view when present and records this binding as the
 * parent of both children. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's dirtyFlags and then on inputSection and headerBinding in turn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class OtpRequestBinding extends BaseActionBinding {

    public static final IncludedLayouts pinViewInclude;
    public static final SparseIntArray idsByViewId;
    public long dirtyFlags = -1;

    static {
        // pin_view is included in slot 1 with its binding in slot 4; otp_view is included in slot
        // 2 with its binding in slot 5.
        pinViewInclude =  new IncludedLayouts(12);
        pinViewInclude.setIncludes(1, new String[]{"pin_view"}, new int[]{4}, new int[]{R.layout.pin_view});
        pinViewInclude.setIncludes(2, new String[]{"otp_view"}, new int[]{5}, new int[]{R.layout.otp_view});
        idsByViewId = new SparseIntArray();
        idsByViewId.put(R.id.header_layout, 3);
        idsByViewId.put(R.id.to_phone, 6);
        idsByViewId.put(R.id.again_layout, 7);
        idsByViewId.put(R.id.send_again, 8);
        idsByViewId.put(R.id.remaining_attempt_tv, 9);
        idsByViewId.put(R.id.back_btn, 10);
        idsByViewId.put(R.id.submit_btn, 11);
    }

    public OtpRequestBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 12, pinViewInclude, idsByViewId));
    }

    private OtpRequestBinding(View view, Object[] bindings) {
        // Slot 5 (otp_view) is passed as the PinFieldsBinding and slot 4 (pin_view) as the
        // PinViewBinding. back_btn in slot 10 leads the list and to_phone in slot 6 ends it.
        super(null, view, ((Button) bindings[10]), (LinearLayout) bindings[2], (PinFieldsBinding) bindings[5], (LinearLayout) bindings[1], (PinViewBinding) bindings[4], (TextView) bindings[9], (Button) bindings[8], (Button) bindings[11], (TextView) bindings[6]);
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        Button btn = (Button) bindings[10];
        Object headerView = bindings[3];
        // Binds the included header layout
        if (headerView != null) {
            ViewHelper.bind((View) headerView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Both include containers, slots 1 and 2, get their tags cleared along with the root.
        this.contentLayout.setTag(null);
        BaseBinding header = this.headerBinding;
        if (header != null) {
            header.containingBinding = this;
        }
        this.footerLayout.setTag(null);
        BaseBinding input = this.inputSection;
        if (input != null) {
            input.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the children in a fixed order, inputSection before headerBinding, after this
        // binding's own flag has been cleared.
        this.inputSection.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children outside the lock, so the result is true if any of the three bindings
        // has work pending.
        if (this.inputSection.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 only needs to be nonzero, since executeBindings does not test bits. Both
            // children are invalidated before requestRebind, so they are dirty when the parent's
            // rebind flushes them.
            this.dirtyFlags = 4;
        }
        this.inputSection.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }
}
