/*
 * Builds the concrete binding for a screen of four action containers. The public constructor asks
 * mapBindings to walk the root and fill an 11-slot array, with viewIdMap placing each view id in
 * its slot. The private constructor then casts those slots into the fields declared by
 * ControlActionsBinding. executeBindings does no view work; it only clears dirtyFlags, and
 * hasPendingBindings only reads it, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ControlActionsScreenBinding extends ControlActionsBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0, the root ScrollView, is
     * not listed.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ControlActionsScreenBinding(View root) {
        this(root, databinding.DataBindingBase.mapBindings(root, 11, null, viewIdMap));
    }
    private ControlActionsScreenBinding(View root, Object[] bindings) {
        // The slots follow viewIdMap: 5 is container_change_limit, 7 container_control_channel, 2
        // container_desactivate and 9 container_restricted_countries, which matches the parent
        // constructor's parameter order.
        super(null, root, (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        LinearLayout containerActions = (LinearLayout) bindings[1];
        TextView deactivateLbl = (TextView) bindings[4];
        ImageView imgAction1 = (ImageView) bindings[3];
        ImageView imgAction2 = (ImageView) bindings[6];
        ImageView imgAction3 = (ImageView) bindings[8];
        ImageView imgAction4 = (ImageView) bindings[10];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, so hasPendingBindings returns true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    static {
        // Built once at class load, before any constructor passes it to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_actions, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_desactivate, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.img_action_1, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.deactivate_lbl, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_change_limit, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.img_action_2, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_control_channel, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.img_action_3, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_restricted_countries, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.img_action_4, 10);
    }
}
