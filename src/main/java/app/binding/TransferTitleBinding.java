/*
 * Keeps one dirty flag for a title layout and forwards the root, localFieldCount and binding
 * component unchanged to AbstractPlaceholderBinding, so the caller chooses localFieldCount.
 * viewIndexMap maps R.id.title_transfer to slot 1. invalidateAll sets the flag to 1 and requests a
 * rebind, and executeBindings clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

/**
 * No constructor here sets mDirtyFlags, so it starts at 0 and hasPendingBindings stays false until invalidateAll is called.
 */
public final class TransferTitleBinding extends AbstractPlaceholderBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public TransferTitleBinding(View root, int localFieldCount, Object _bindingComponent) {
        super(root, localFieldCount, _bindingComponent);
    }

    static {
        viewIndexMap.put(R.id.title_transfer, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this write, hasPendingBindings returns true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
