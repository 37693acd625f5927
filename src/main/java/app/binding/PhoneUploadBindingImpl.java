/*
 * Binds a layout with upload, scan and phone buttons to ButtonBarBinding. viewIds assigns slots 1
 * to 4, and mapBindings fills five slots with the NestedScrollView root at slot 0. The private
 * constructor then passes slots 4, 2 and 1 in that order. executeBindings only clears dirtyFlags;
 * invalidateAll sets it to 1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;


public final class PhoneUploadBindingImpl extends ButtonBarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.upload_btn, 1);
        sparseIntArray.put(R.id.scan_btn, 2);
        sparseIntArray.put(R.id.line_view, 3);
        sparseIntArray.put(R.id.phone_btn, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PhoneUploadBindingImpl(View root) {
        this(root, BaseBinding.mapBindings(root, 5, null, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private PhoneUploadBindingImpl(View root, Object[] bindings) {
        // The order matters: phone_btn (slot 4), then scan_btn (slot 2), then upload_btn (slot 1).
        // Renumbering the viewIds entries without updating this call would hand the wrong buttons
        // up.
        super(null, root
                , (Button) bindings[4], (Button) bindings[2]
                , (Button) bindings[1]);
        View lineView = (View) bindings[3];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
