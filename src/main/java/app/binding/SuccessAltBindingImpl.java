/*
 * Concrete success binding built from views the caller supplies; the constructor forwards them to
 * SuccessAltBinding and does nothing more. dirtyFlags, guarded by the instance lock, starts at 0,
 * so hasPendingBindings stays false until invalidateAll sets it to 1 and requests a rebind.
 * executeBindings resets it to 0. A static table maps three view ids to slots 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class SuccessAltBindingImpl extends SuccessAltBinding {
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.title_success, 1);
        sparseIntArray.put(R.id.success_img, 2);
        sparseIntArray.put(R.id.validate_btn, 3);
    }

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

    public SuccessAltBindingImpl(View root, Button validateBtn, TextView titleSuccess, Object bindingComponent) {
        super(root, validateBtn, titleSuccess, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIds;
}
