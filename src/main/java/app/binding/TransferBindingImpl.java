/*
 * Concrete transfer binding built from views the caller already has; the constructor forwards all
 * five arguments to TransferBinding2 without lookup. Its only state is dirtyFlags, left at 0 at
 * construction, so hasPendingBindings is false until invalidateAll sets it to 1 and requests a
 * rebind. executeBindings clears it again. The static table gives four view ids slots 1 to 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class TransferBindingImpl extends TransferBinding2 {
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 1);
        sparseIntArray.put(R.id.transferTypeTabLayout, 2);
        sparseIntArray.put(R.id.initTransferViewPager, 3);
        sparseIntArray.put(R.id.validation_btn, 4);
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

    public TransferBindingImpl(Object bindingComponent, View root, ViewPager2 initTransferViewPager, TabLayout transferTypeTabLayout, Button validationBtn) {
        super(bindingComponent, root, initTransferViewPager, transferTypeTabLayout, validationBtn);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Assigned in the static block above; writing it there by simple name before this declaration
     * is legal Java.
     */
    public static final SparseIntArray viewIds;
}
