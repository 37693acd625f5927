/*
 * Binds the image preview from a view supplied by the caller; nothing is mapped from the root
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jsibbold.zoomage.ZoomageView;
import com.s2m.yemenpost.customer.android.R;

public final class ImagePreviewBinding extends ImagePreviewBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image_preview, 1);
    }

    /**
     * The constructor calls neither invalidateAll nor setRootTag, and mDirtyFlags starts at 0, so
     * hasPendingBindings is false until invalidateAll sets bit 0x1.
     */
    public ImagePreviewBinding(Object _bindingComponent, View _root, ZoomageView zoomImage) {
        super(_bindingComponent, _root, zoomImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
