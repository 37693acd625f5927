/*
 * Holds views that the caller hands in and keeps one dirty flag; its constructor does not call
 * mapBindings. viewIndexMap is still filled by view id in the static block. invalidateAll sets the
 * flag to 1 and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class BeneficiaryValidateBinding extends AbstractTextButtonBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * mDirtyFlags is not set here, so it stays 0 and hasPendingBindings returns false until invalidateAll is called.
     */
    public BeneficiaryValidateBinding(View root, Button actionButton, TextView textView1, Object _bindingComponent) {
        super(root, actionButton, textView1, _bindingComponent);
    }

    static {
        // The four ids take slots 1 to 4; slot 0 gets no entry here.
        viewIndexMap.put(R.id.layout1, 1);
        viewIndexMap.put(R.id.benef_title, 2);
        viewIndexMap.put(R.id.separate1, 3);
        viewIndexMap.put(R.id.validate_btn, 4);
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
        // The flag is written under the lock, and requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
