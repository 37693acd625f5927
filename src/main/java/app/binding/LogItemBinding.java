/*
 * Binds a log list item through ProfileHeaderBinding, passing the caller's title, subtitle, icon,
 * content layout, value and label views in that order. No expressions are bound, so
 * executeBindings only clears the flags that invalidateAll sets to 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class LogItemBinding extends ProfileHeaderBinding {
    /**
     * Pairs seven layout ids, the log image among them, with slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.log_image, 2);
        viewIdMap.put(R.id.first_line, 3);
        viewIdMap.put(R.id.log_type, 4);
        viewIdMap.put(R.id.log_stat, 5);
        viewIdMap.put(R.id.log_cat, 6);
        viewIdMap.put(R.id.log_amount, 7);
    }

    /**
     * Nothing is mapped or tagged here and mDirtyFlags starts at 0, so no binding is pending until
     * invalidateAll runs.
     */
    public LogItemBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText,
            ImageView iconImage, RelativeLayout contentLayout, TextView valueText, TextView labelText) {
        super(_bindingComponent, _root, titleText, subtitleText, iconImage, contentLayout, valueText, labelText);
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
