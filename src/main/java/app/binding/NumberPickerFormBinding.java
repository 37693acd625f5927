/*
 * Binds the number picker form from views the caller supplies, forwarding them in picker, layout,
 * button order. executeBindings only clears the flags, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class NumberPickerFormBinding extends NumberPickerBaseBinding {
    /**
     * Pairs the text, picker and validate-button ids with slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv, 1);
        viewIdMap.put(R.id.np, 2);
        viewIdMap.put(R.id.validate_btn, 3);
    }

    /**
     * mDirtyFlags starts at 0 and the constructor requests no rebind, so hasPendingBindings is
     * false until invalidateAll sets 0x1.
     */
    public NumberPickerFormBinding(Object _bindingComponent, View _root, NumberPicker numberPicker,
            LinearLayout layout, Button confirmButton) {
        super(_bindingComponent, _root, numberPicker, layout, confirmButton);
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
