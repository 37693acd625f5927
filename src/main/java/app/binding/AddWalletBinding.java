/*
 * Binds a wallet layout from its root view. mapBindings fills a two-slot array, and slot 1, the
 * container registered in viewIndexMap, goes to AbstractContainerBinding. One dirty flag holds the
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.s2m.yemenpost.customer.android.R;

public final class AddWalletBinding extends AbstractContainerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public AddWalletBinding(View root) {
        // The count of 2 covers slot 0 and the single viewIndexMap entry at slot 1.
        this(root, databinding.DataBindingBase.mapBindings(root, 2, null, viewIndexMap));
    }

    private AddWalletBinding(View root, Object[] fieldIndexes) {
        super(null, root, (LinearLayout) fieldIndexes[1]);
        // -1L marks every bit, and invalidateAll below resets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) fieldIndexes[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.add_wallet_container, 1);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
