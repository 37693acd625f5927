/*
 * Binds a merchant payment confirmation screen. The public constructor has mapBindings fill 27
 * slots: viewIdMap places the plain views, and includes places the two included layouts. The
 * private constructor then casts eight of those slots into ConfirmPaymentBinding's fields. The
 * rebind methods act on this binding's dirtyFlags first and then on equipmentFromView and pinView,
 * so a rebind of the screen also covers both nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class MerchantPaymentBinding extends ConfirmPaymentBinding {

    public static final IncludedLayouts includes;
    /**
     * Slot numbers run from 3 to 26 in layout order. Slots 0 to 2 are the root ScrollView and two
     * parent LinearLayouts, and slots 4 and 5 are the included layouts.
     */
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
        // The source row is executed before the PIN view, and neither call holds this binding's
        // lock.
        equipmentFromView.executePendingBindings();
        pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags, then the source row, then the PIN view, and returns at the first
        // one with pending work.
        if (equipmentFromView.hasPendingBindings()) {
            return true;
        }
        if (pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public MerchantPaymentBinding(View root) {
        // 27 covers slot indices 0 to 26, the highest being validate_btn.
        this(root, databinding.DataBindingBase.mapBindings(root, 27, includes, viewIdMap));
    }
    private MerchantPaymentBinding(View root, Object[] bindings) {
        // The argument order follows ConfirmPaymentBinding: amount 19, fees 21, note_tv 23,
        // phone_number_tv 9, pin_view 5, equipment_from_layout 4, the parent LinearLayout 2 and
        // validate_btn 26.
        super(null, root, (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (app.binding.PinViewBinding) bindings[5]
            , (app.binding.InfoRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[26]
            );
        LinearLayout amountLayout = (LinearLayout) bindings[18];
        LinearLayout cityLayout = (LinearLayout) bindings[12];
        TextView cityTv = (TextView) bindings[13];
        LinearLayout feesLayout = (LinearLayout) bindings[20];
        // The header slot is read as an Object and is passed to ViewHelper.bind only when
        // mapBindings has filled it.
        Object headerView = bindings[3];
        if (headerView != null) {
            views.ViewHelper.bind((View) headerView);
        }
        LinearLayout mccLayout = (LinearLayout) bindings[16];
        TextView mccTv = (TextView) bindings[17];
        LinearLayout merchantLayout = (LinearLayout) bindings[10];
        TextView merchantName = (TextView) bindings[11];
        LinearLayout noteLayout = (LinearLayout) bindings[22];
        LinearLayout phoneLayout = (LinearLayout) bindings[14];
        LinearLayout phoneNumberLayout = (LinearLayout) bindings[8];
        TextView phoneTv = (TextView) bindings[15];
        TextView pinMsg = (TextView) bindings[25];
        View separate1 = (View) bindings[7];
        View separate2 = (View) bindings[24];
        TextView txtFrom = (TextView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links each nested binding back to this one. The null checks skip a nested binding whose
        // slot was left empty.
        databinding.DataBindingBase pin = this.pinView;
        if (pin != null) {
            pin.containingBinding = this;
        }
        databinding.DataBindingBase from = this.equipmentFromView;
        if (from != null) {
            from.containingBinding = this;
        }
        // Clears the tag on slot 2, the parent of equipment_from_layout, as is done for slots 0
        // and 1.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit 0x4, so hasPendingBindings returns true until the next executeBindings.
            dirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before requestRebind, so their flags are already set
        // when the rebind is requested.
        equipmentFromView.invalidateAll();
        pinView.invalidateAll();
        requestRebind();
    }


    static {
        // Sized to the same 27 slots passed to mapBindings.
        includes = new IncludedLayouts(27);
        // Parent slot 1 holds pin_view at slot 5, and parent slot 2 holds equipment_from_layout at
        // slot 4, which matches the PinViewBinding and InfoRowBinding casts.
        includes.setIncludes(1
            , new String[] {"pin_view"}
            , new int[] {5}
            , new int[] {com.s2m.yemenpost.customer.android.R.layout.pin_view});
        includes.setIncludes(2
            , new String[] {"equipment_from_layout"}
            , new int[] {4}
            , new int[] {com.s2m.yemenpost.customer.android.R.layout.equipment_from_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.header_layout, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.txt_from, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate1, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.phone_number_layout, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.phone_number_tv, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.merchant_layout, 10);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.merchant_name, 11);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.city_layout, 12);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.city_tv, 13);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.phone_layout, 14);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.phone_tv, 15);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.mcc_layout, 16);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.mcc_tv, 17);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.amount_layout, 18);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.amount, 19);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.fees_layout, 20);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.fees, 21);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.note_layout, 22);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.note_tv, 23);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate2, 24);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.pin_msg, 25);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 26);
    }
}
