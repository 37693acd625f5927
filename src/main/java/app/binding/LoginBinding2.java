/*
 * Binding whose only state is a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0 without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

public final class LoginBinding2 extends BaseBinding {
    /**
     * Maps two ids, the account icon and the login button, to slots 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public LoginBinding2(View root, int fieldCount, Object component) {
        super(root, fieldCount, component);
    }

    static {
        viewsWithIds.put(R.id.icon_account, 1);
        viewsWithIds.put(R.id.login_btn, 2);
    }
}
