/*
 * Binds a beneficiary confirmation layout that has one included pin_view child. The public
 * constructor maps the view tree into a 16-slot array using the static tables. The private
 * constructor then casts slots into the TransferConfirmBinding fields, links the pin binding back
 * to this one, tags the root and marks everything dirty. dirtyFlags is guarded by the instance
 * lock. invalidateAll and executeBindings pass through to the pin binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;


public final class BeneficiaryBinding extends TransferConfirmBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The pin binding is flushed after this binding's lock is released.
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
            // Overwrites the mask with the single value 2 instead of merging it with earlier bits.
            this.dirtyFlags = 2L;
        }
        this.pinView.invalidateAll();
        requestRebind();
    }

    static {
        // The RelativeLayout at slot 1 holds the pin_view include, placed at slot 2. Slot 0 is the
        // root ScrollView.
        includedLayouts = new IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[]{"pin_view"}, new int[]{2}, new int[]{com.s2m.yemenpost.customer.android.R.layout.pin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.tab_layout, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.benef_title, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate1, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.name_layout, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.benef_name, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.rib_layout, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.benef_acc, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.phone_layout, 10);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.benef_phone, 11);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate2, 12);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.pin_msg, 13);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 14);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.cancel_btn, 15);
    }

    public BeneficiaryBinding(View view) {
        // The size 16 is the highest slot index used, 15 (cancel_btn), plus one.
        this(view, BaseBinding.mapBindings(view, 16, includedLayouts, viewIdMap));
    }

    private BeneficiaryBinding(View view, Object[] objArr) {
        // Slots become super arguments: 9 account number, 7 name, 11 phone, 4 title, 15 cancel as
        // backButton, 10 phone layout as walletLayout, 2 pin binding, 8 rib layout as
        // accountLayout, 14 validate as nextButton.
        super(null, view, (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[11], (TextView) objArr[4], (Button) objArr[15], (LinearLayout) objArr[10], (PinViewBinding) objArr[2], (LinearLayout) objArr[8], (Button) objArr[14]);
        // These five slots are read into locals only and are not kept on the binding.
        LinearLayout nameLayout = (LinearLayout) objArr[6];
        TextView pinMsg = (TextView) objArr[13];
        View separatorOne = (View) objArr[5];
        View separatorTwo = (View) objArr[12];
        TabLayout tabLayout = (TabLayout) objArr[3];
        ((ScrollView) objArr[0]).setTag(null);
        ((RelativeLayout) objArr[1]).setTag(null);
        // Links the pin binding back to this one. The link is skipped when the include slot is
        // null.
        BaseBinding includedBinding = this.pinView;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }
        // The root is tagged after every field is set and before the first invalidation.
        setRootTag(view);
        invalidateAll();
    }
}
