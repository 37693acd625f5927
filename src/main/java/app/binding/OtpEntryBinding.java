/*
 * Binds an OTP entry layout that includes otp_view as a child binding. The public constructor maps
 * the view into a 10-slot array. The private constructor hands slots to OtpBinding, links the
 * child back, clears tags on the two container layouts, tags the root and invalidates. Dirty state
 * is a lock-guarded bitmask. invalidateAll and executeBindings pass through to the child.
 * hasPendingBindings is true if either this binding or the child is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class OtpEntryBinding extends OtpBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * -1 marks a new binding as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.otpView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child's state is read after this binding's lock has been released.
        if (this.otpView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the single value 2.
            this.dirtyFlags = 2L;
        }
        this.otpView.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(10);
        // The LinearLayout at slot 1 holds the otp_view include, placed at slot 2.
        includedLayouts.setIncludes(1, new String[]{"otp_view"}, new int[]{2}, new int[]{com.s2m.yemenpost.customer.android.R.layout.otp_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.name_user, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.to_phone, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.again_layout, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.send_again, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.remaining_attempt_tv, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.back_btn, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.submit_btn, 9);
    }

    public OtpEntryBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 10, includedLayouts, viewIdMap));
    }

    private OtpEntryBinding(View view, Object[] objArr) {
        // Slot 8 is back, 6 is send-again, 9 is submit, 7 is remaining attempts and 4 is the phone
        // text. obj is null, and the child binding comes from slot 2.
        super(view, (Button) objArr[8], (Button) objArr[6], (Button) objArr[9], (TextView) objArr[7], (TextView) objArr[4], null, (PinFieldsBinding) objArr[2]);
        // Slots 5 and 3 are read into locals and not kept.
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        TextView nameUserTv = (TextView) objArr[3];
        ((LinearLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        // When the include slot is null, no back-link is set.
        BaseBinding includedBinding = this.otpView;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
