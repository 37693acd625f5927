package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

/**
 * No constructor here sets mDirtyFlags, so it starts at 0 and w0 stays false until x0 is called.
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
    public final void t0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean w0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void x0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        A0();
    }
}
