/*
 * Binds a PIN confirmation form that shows a source account row and a PIN entry as two included
 * layouts. mapBindings fills 11 slots: viewIdMap places the plain views in slots 4 to 10, and
 * includes places the two included layouts in slots 2 and 3 under parent slot 1. The constructor
 * hands those two slots to PaymentFormBaseBinding as InfoRowBinding and PinViewBinding.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's dirtyFlags
 * first and then on includedForm and includedToolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class EquipmentPinFormBinding extends PaymentFormBaseBinding {

    public static final IncludedLayouts includes;
    /**
     * Holds slots for the plain views only. Slot 0 is the root ScrollView and slots 1 to 3 are
     * covered by includes, so the ids here start at 4.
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
        // Own flags are cleared under the lock first, then executePendingBindings is forwarded to both included
        // bindings outside it.
        includedForm.executePendingBindings();
        includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole form, and the
        // checks stop at the first one that reports true.
        if (includedForm.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public EquipmentPinFormBinding(View root) {
        // 11 is the slot count, one more than the highest index, 10, used in viewIdMap.
        this(root, databinding.DataBindingBase.mapBindings(root, 11, includes, viewIdMap));
    }
    private EquipmentPinFormBinding(View root, Object[] bindings) {
        // The casts follow viewIdMap. For example, bindings[7] is name_tv and becomes the TextView
        // argument, and bindings[10] is validate_btn and becomes the Button.
        super(null, root, (android.widget.RelativeLayout) bindings[1]
            , (app.binding.InfoRowBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (app.binding.PinViewBinding) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        LinearLayout nameLayout = (LinearLayout) bindings[6];
        TextView pinMsg = (TextView) bindings[9];
        View separate1 = (View) bindings[5];
        View separate2 = (View) bindings[8];
        TextView txtFrom = (TextView) bindings[4];
        this.container.setTag(null);
        databinding.DataBindingBase form = this.includedForm;
        if (form != null) {
            // Links the included binding back to this one as its containing binding.
            form.containingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        databinding.DataBindingBase toolbar = this.includedToolbar;
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        // invalidateAll runs last, after the super call has assigned includedForm and includedToolbar, which
        // it dereferences without a null check.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit 0x4, so hasPendingBindings returns true again until the next executeBindings.
            dirtyFlags = 0x4L;
        }
        includedForm.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }


    static {
        includes = new IncludedLayouts(11);
        // Parent slot 1 hosts two includes: equipment_from_layout goes to slot 2 and pin_view to
        // slot 3, which matches the InfoRowBinding and PinViewBinding casts in the constructor.
        includes.setIncludes(1
            , new String[] {"equipment_from_layout", "pin_view"}
            , new int[] {2, 3}
            , new int[] {com.s2m.yemenpost.customer.android.R.layout.equipment_from_layout
                , com.s2m.yemenpost.customer.android.R.layout.pin_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.txt_from, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate1, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.name_layout, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.name_tv, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.separate2, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.pin_msg, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 10);
    }
}
