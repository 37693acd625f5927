/*
 * Binds a log detail row from views handed in by the caller, forwarding them unchanged to
 * LogDetailBaseBinding. No expressions are bound: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class LogDetailBinding extends LogDetailBaseBinding {
    /**
     * Pairs six layout ids with slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.first_line, 2);
        viewIdMap.put(R.id.log_type, 3);
        viewIdMap.put(R.id.log_stat, 4);
        viewIdMap.put(R.id.log_cat, 5);
        viewIdMap.put(R.id.log_amount, 6);
    }

    /**
     * Nothing is mapped or tagged here and mDirtyFlags starts at 0, so hasPendingBindings stays
     * false until invalidateAll is first called.
     */
    public LogDetailBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText,
            RelativeLayout contentLayout, TextView valueText, TextView labelText, View divider) {
        super(_bindingComponent, _root, titleText, subtitleText, contentLayout, valueText, labelText, divider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
