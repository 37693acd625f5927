/*
 * Concrete binding for a description text with validate and decline buttons. The two buttons go
 * straight to TwoButtonBindingBase. The bitmask starts at 0. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it. There are no child bindings. The static map
 * puts the description, validate and decline views at slots 1, 2 and 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

public final class DescriptionDeclineBinding extends TwoButtonBindingBase {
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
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
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.description_tv, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.decline_btn, 3);
    }

    public DescriptionDeclineBinding(Object obj, View view, Button button, Button button2) {
        super(obj, view, button, button2);
    }
}
