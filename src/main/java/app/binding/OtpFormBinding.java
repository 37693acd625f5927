/*
 * Binds a one-time code form. mapBindings fills 11 slots, with otp_view included at slot 3 under
 * parent slot 1. The constructor passes the back, send-again and submit buttons, the
 * remaining-attempts and phone texts, a null view and the included code fields to
 * WalletActionBinding. executeBindings, hasPendingBindings and invalidateAll act on this binding's
 * dirtyFlags first and then forward to includedHeader.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OtpFormBinding extends WalletActionBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings returns true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        includedHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included code fields counts as pending for the whole form.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OtpFormBinding(View root) {
        this(root, databinding.DataBindingBase.mapBindings(root, 11, includes, viewIdMap));
    }
    private OtpFormBinding(View root, Object[] bindings) {
        // The argument order follows WalletActionBinding: back_btn 9, send_again 7, submit_btn 10,
        // remaining_attempt_tv 8 and to_phone 5. The sixth argument is null because viewIdMap
        // lists no view for it.
        super(root, (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , null
            , (app.binding.PinFieldsBinding) bindings[3]
            );
        LinearLayout againLayout = (LinearLayout) bindings[6];
        // Slot 2 is header_layout, and it is passed to ViewHelper.bind only when mapBindings has
        // filled it.
        Object headerView = bindings[2];
        if (headerView != null) {
            views.ViewHelper.bind((View) headerView);
        }
        TextView nameUser = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        databinding.DataBindingBase included = this.includedHeader;
        if (included != null) {
            // Links the included code fields back to this binding as their containing binding.
            included.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit 0x2, so hasPendingBindings reports true until the next executeBindings.
            dirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }


    static {
        includes = new IncludedLayouts(11);
        // otp_view is included under parent slot 1 at slot 3, which the constructor casts to
        // PinFieldsBinding.
        includes.setIncludes(1
            , new String[] {"otp_view"}
            , new int[] {3}
            , new int[] {com.s2m.yemenpost.customer.android.R.layout.otp_view});
        viewIdMap = new SparseIntArray();
        // Slots 4 to 10 are plain views. Slots 0 and 1 are the LinearLayouts whose tags the
        // constructor clears.
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.header_layout, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.name_user, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.to_phone, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.again_layout, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.send_again, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.remaining_attempt_tv, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.back_btn, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.submit_btn, 10);
    }
}
