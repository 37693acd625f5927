/*
 * Binds a transfer summary layout that embeds four child bindings from included layouts, alongside
 * its own text views and validate button. The constructor maps twenty two slots with an include
 * table and passes the views and child bindings to the parent. It then binds the header through
 * ViewHelper, links each non-null child back to this binding and calls invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding and then on the
 * four children, so the children's state counts toward this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class TransferFormBinding4 extends SummaryBinding {
    /**
     * Include table for 22 slots. The LinearLayout at slot 1 holds equipment_from_layout at slot 5
     * and pin_view at slot 8. Slot 2 holds sliding_benef_to_layout at slot 6, and slot 3 holds
     * another equipment_from_layout at slot 7.
     */
    public static final IncludedLayouts LAYOUT_INCLUDES = new IncludedLayouts(22);
    public static final SparseIntArray VIEW_INDEXES;
    public long pendingFlags;

    static {
        LAYOUT_INCLUDES.setIncludes(1, new String[]{"equipment_from_layout", "pin_view"}, new int[]{5, 8}, new int[]{R.layout.equipment_from_layout, R.layout.pin_view});
        LAYOUT_INCLUDES.setIncludes(2, new String[]{"sliding_benef_to_layout"}, new int[]{6}, new int[]{R.layout.sliding_benef_to_layout});
        LAYOUT_INCLUDES.setIncludes(3, new String[]{"equipment_from_layout"}, new int[]{7}, new int[]{R.layout.equipment_from_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        // Plain ids map to slot 4 and to slots 9 to 21. Slots 0 to 3 and 5 to 8 come from the root
        // and the include table instead.
        sparseIntArray.put(R.id.header_layout, 4);
        VIEW_INDEXES.put(R.id.txt_from, 9);
        VIEW_INDEXES.put(R.id.txt_to, 10);
        VIEW_INDEXES.put(R.id.to_fragment, 11);
        VIEW_INDEXES.put(R.id.separate1, 12);
        VIEW_INDEXES.put(R.id.amount_layout, 13);
        VIEW_INDEXES.put(R.id.amount, 14);
        VIEW_INDEXES.put(R.id.fees_layout, 15);
        VIEW_INDEXES.put(R.id.fees, 16);
        VIEW_INDEXES.put(R.id.memo_layout, 17);
        VIEW_INDEXES.put(R.id.memo, 18);
        VIEW_INDEXES.put(R.id.separate2, 19);
        VIEW_INDEXES.put(R.id.pin_msg, 20);
        VIEW_INDEXES.put(R.id.validate_btn, 21);
    }

    public TransferFormBinding4(View view) {
        this(view, BaseBinding.mapBindings(view, 22, LAYOUT_INCLUDES, VIEW_INDEXES));
    }

    private TransferFormBinding4(View view, Object[] mapBindings) {
        // Slots 5 to 8 are cast to binding types rather than views, to match the included layouts.
        // Slots 5 and 7 become InfoRowBinding, 6 becomes ThreeTextBinding and 8 becomes
        // PinViewBinding.
        super(null, view, ((TextView) mapBindings[14]), ((LinearLayout) mapBindings[1]), ((TextView) mapBindings[16]), ((TextView) mapBindings[18]), ((PinViewBinding) mapBindings[8]), ((ThreeTextBinding) mapBindings[6]), ((LinearLayout) mapBindings[2]), ((InfoRowBinding) mapBindings[5]), ((InfoRowBinding) mapBindings[7]), ((LinearLayout) mapBindings[3]), (Button) mapBindings[21]);
        TextView amountText = (TextView) mapBindings[14];
        LinearLayout amountLayout = (LinearLayout) mapBindings[13];
        LinearLayout fromLayout = (LinearLayout) mapBindings[1];
        TextView feesText = (TextView) mapBindings[16];
        LinearLayout feesLayout = (LinearLayout) mapBindings[15];
        // The included header layout is bound on its own when present
        Object header = mapBindings[4];
        if (header != null) {
            ViewHelper.bind((View) header);
        }
        TextView memoText = (TextView) mapBindings[18];
        LinearLayout memoLayout = (LinearLayout) mapBindings[17];
        TextView pinMessage = (TextView) mapBindings[20];
        PinViewBinding pinView = (PinViewBinding) mapBindings[8];
        View firstSeparator = (View) mapBindings[12];
        View secondSeparator = (View) mapBindings[19];
        ThreeTextBinding beneficiaryTo = (ThreeTextBinding) mapBindings[6];
        LinearLayout beneficiaryToLayout = (LinearLayout) mapBindings[2];
        InfoRowBinding fromAccount = (InfoRowBinding) mapBindings[5];
        InfoRowBinding toAccount = (InfoRowBinding) mapBindings[7];
        LinearLayout accountToLayout = (LinearLayout) mapBindings[3];
        RelativeLayout toFragment = (RelativeLayout) mapBindings[11];
        TextView fromTitle = (TextView) mapBindings[9];
        TextView toTitle = (TextView) mapBindings[10];
        this.pendingFlags = -1;
        this.headerLayout.setTag((Object) null);
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        BaseBinding pinBinding = this.pinView;
        if (pinBinding != null) {
            // Each non-null child gets this binding as containingBinding, so the child holds a
            // link back to the binding that contains it.
            pinBinding.containingBinding = this;
        }
        BaseBinding beneficiaryBinding = this.otpView;
        if (beneficiaryBinding != null) {
            beneficiaryBinding.containingBinding = this;
        }
        this.footerLayout.setTag((Object) null);
        BaseBinding fromAccountBinding = this.fromInfoRow;
        if (fromAccountBinding != null) {
            fromAccountBinding.containingBinding = this;
        }
        BaseBinding toAccountBinding = this.toInfoRow;
        if (toAccountBinding != null) {
            toAccountBinding.containingBinding = this;
        }
        this.actionLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared without testing any bit. The children then run their own pending
            // bindings in the order fromInfoRow, otpView, toInfoRow, pinView.
            this.pendingFlags = 0;
        }
        this.fromInfoRow.executePendingBindings();
        this.otpView.executePendingBindings();
        this.toInfoRow.executePendingBindings();
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, but the children are checked after the lock is
        // released. The first child that reports pending skips the rest.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.fromInfoRow.hasPendingBindings() || this.otpView.hasPendingBindings() || this.toInfoRow.hasPendingBindings() || this.pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 16 rather than 1. executeBindings here tests no bit, so only whether the word
            // is nonzero matters.
            this.pendingFlags = 16;
        }
        this.fromInfoRow.invalidateAll();
        this.otpView.invalidateAll();
        this.toInfoRow.invalidateAll();
        this.pinView.invalidateAll();
        // The children are invalidated before requestRebind, so their flags are already set when
        // the rebind is requested.
        requestRebind();
    }
}
