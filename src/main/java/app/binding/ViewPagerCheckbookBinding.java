/*
 * Concrete checkbook binding with one lock-guarded bitmask and no child bindings. The constructor
 * forwards its views to CheckbookBinding unchanged. The static map only records slots 1 to 8:
 * pager container, pager, two spinners, a control text view, two switches and the validate button.
 * dirtyFlags starts at 0, so nothing is pending until invalidateAll sets it to 1 and requests a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCheckbookBinding extends CheckbookBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.container_view_pager, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.pager, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.spinner_sheets, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.spinner_attachments, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.tv_control, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.crossed_switch, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.transferable_switch, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn_checkbook, 8);
    }

    public ViewPagerCheckbookBinding(Object obj, View view, Switch switchR, ViewPager2 viewPager2, Spinner spinner, Spinner spinner2, Switch switchR2, Button button) {
        super(obj, view, switchR, viewPager2, spinner, spinner2, switchR2, button);
    }
}
