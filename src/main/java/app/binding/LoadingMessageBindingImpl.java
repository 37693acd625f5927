/*
 * Keeps one flag word that invalidateAll sets to 1 and executeBindings clears to 0 without
 * touching any view, and maps the loading message id to index 1. The constructor forwards its
 * arguments to CardLimitBaseBinding and leaves the flag at 0. Because of that, hasPendingBindings
 * reports false until invalidateAll is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

public final class LoadingMessageBindingImpl extends CardLimitBaseBinding {

    public static final SparseIntArray viewIndexMap;



    // views
    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.loading_message, 1);
    }

    // variables
    public long dirtyFlags;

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public LoadingMessageBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }


}
