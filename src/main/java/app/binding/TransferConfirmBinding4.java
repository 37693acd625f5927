/*
 * Binds a transfer confirmation screen that nests three included layouts (two pin views and one
 * equipment row) inside its own views. sIncludes tells BaseBinding.mapBindings which includes sit
 * inside slots 1 and 2, and sViewsWithIds places the remaining id-tagged views in slots 3 to 28.
 * The private constructor passes the resolved slots to SummaryDetailsBinding, then links each
 * child binding back to this one. Invalidation, pending checks and binding passes all cover
 * equipmentBinding, otpBinding and pinBinding as well as this binding's own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class TransferConfirmBinding4 extends SummaryDetailsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // This binding sets no values itself, so a pass clears its flags and then runs the
        // children's pending work in the order equipment, OTP, PIN.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        equipmentBinding.executePendingBindings();
        otpBinding.executePendingBindings();
        pinBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work if this binding or any child is dirty; the checks stop at the first dirty
        // one, so later children are not queried.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equipmentBinding.hasPendingBindings()) {
            return true;
        }
        if (otpBinding.hasPendingBindings()) {
            return true;
        }
        if (pinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding dirty, since executeBindings tests no bits.
            // The children are invalidated too, so the next pass rebinds them.
            mDirtyFlags = 8;
        }
        equipmentBinding.invalidateAll();
        otpBinding.invalidateAll();
        pinBinding.invalidateAll();
        requestRebind();
    }

    static {
        // With 29 slots, slot 0 is the ScrollView root, slots 1 and 2 are the containers holding
        // includes, and slots 3 to 28 are the id-tagged views and included bindings.
        sIncludes = new IncludedLayouts(29);
        // Slot 1, the RelativeLayout passed to the superclass, contains two pin_view includes
        // bound into slots 5 and 6.
        sIncludes.setIncludes(1,
                new String[]{"pin_view", "pin_view"},
                new int[]{5, 6},
                new int[]{R.layout.pin_view, R.layout.pin_view});
        // Slot 2, the LinearLayout passed to the superclass, contains the equipment_from_layout
        // include at slot 4.
        sIncludes.setIncludes(2,
                new String[]{"equipment_from_layout"}, new int[]{4},
                new int[]{R.layout.equipment_from_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.txt_from, 7);
        sViewsWithIds.put(R.id.txt_to, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.wallet_to, 10);
        sViewsWithIds.put(R.id.person_icon, 11);
        sViewsWithIds.put(R.id.benef_name, 12);
        sViewsWithIds.put(R.id.id_number, 13);
        sViewsWithIds.put(R.id.benef_phone, 14);
        sViewsWithIds.put(R.id.separate1, 15);
        sViewsWithIds.put(R.id.amount_layout, 16);
        sViewsWithIds.put(R.id.amount, 17);
        sViewsWithIds.put(R.id.fees_layout, 18);
        sViewsWithIds.put(R.id.fees, 19);
        sViewsWithIds.put(R.id.memo_layout, 20);
        sViewsWithIds.put(R.id.memo, 21);
        sViewsWithIds.put(R.id.separate2, 22);
        sViewsWithIds.put(R.id.note_msg, 23);
        sViewsWithIds.put(R.id.error_msg, 24);
        sViewsWithIds.put(R.id.secret_code_msg, 25);
        sViewsWithIds.put(R.id.confirm_secret_code_msg, 26);
        sViewsWithIds.put(R.id.validate_btn, 27);
        sViewsWithIds.put(R.id.cancel_btn, 28);
    }

    public TransferConfirmBinding4(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 29, sIncludes, sViewsWithIds));
    }

    private TransferConfirmBinding4(View _root, Object[] bindings) {
        super(null, _root, ((TextView) bindings[17]), ((TextView) bindings[12]), ((TextView) bindings[14]), ((Button) bindings[28]), ((RelativeLayout) bindings[1]), ((TextView) bindings[24]), ((TextView) bindings[19]), ((TextView) bindings[13]), ((TextView) bindings[21]),
                ((PinViewBinding) bindings[6]), ((PinViewBinding) bindings[5]), ((InfoRowBinding) bindings[4]), ((LinearLayout) bindings[2]), ((Button) bindings[27]));
        TextView amount = (TextView) bindings[17];
        LinearLayout amountLayout = (LinearLayout) bindings[16];
        ImageView benefName = (ImageView) bindings[9];
        TextView idNumber2 = (TextView) bindings[12];
        TextView idNumber3 = (TextView) bindings[14];
        Button cancelButton = (Button) bindings[28];
        TextView confirmSecretCodeMsg = (TextView) bindings[26];
        RelativeLayout errorMessageLayout = (RelativeLayout) bindings[1];
        TextView errorMsg = (TextView) bindings[24];
        TextView fees = (TextView) bindings[19];
        LinearLayout feesLayout = (LinearLayout) bindings[18];
        // The header slot is read as a plain Object and passed to ViewHelper.bind only when
        // mapping found it, so a layout without R.id.header_layout does not fail here.
        Object headerLayout = bindings[3];
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        TextView idNumber = (TextView) bindings[13];
        TextView memo = (TextView) bindings[21];
        LinearLayout memoLayout = (LinearLayout) bindings[20];
        TextView noteMsg = (TextView) bindings[23];
        ImageView personIcon = (ImageView) bindings[11];
        PinViewBinding pinInclude = (PinViewBinding) bindings[6];
        TextView secretCodeMsg = (TextView) bindings[25];
        PinViewBinding otpInclude = (PinViewBinding) bindings[5];
        View separate1 = (View) bindings[15];
        View separate2 = (View) bindings[22];
        InfoRowBinding equipmentInclude = (InfoRowBinding) bindings[4];
        LinearLayout toWallet = (LinearLayout) bindings[2];
        TextView txtFrom = (TextView) bindings[7];
        TextView txtTo = (TextView) bindings[8];
        Button validateButton = (Button) bindings[27];
        LinearLayout wallet = (LinearLayout) bindings[10];
        contentLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Each included binding gets this binding as its containingBinding; the null checks let
        // the constructor finish when an include did not resolve.
        if (pinBinding != null) {
            pinBinding.containingBinding = this;
        }
        if (otpBinding != null) {
            otpBinding.containingBinding = this;
        }
        if (equipmentBinding != null) {
            equipmentBinding.containingBinding = this;
        }
        toWalletLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
