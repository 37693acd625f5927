/*
 * Binds the identity scanning screen. The public constructor maps twelve slots from the root,
 * passes eight buttons and image views to HomeMenuBinding, binds the header slot through
 * ViewHelper, clears the tags of the two outer containers and flags a rebind. Nothing is bound in
 * executeBindings beyond clearing the flags that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class ScanIdentityBinding extends HomeMenuBinding {
    /**
     * Ids take slots 2 to 11; slot 0 is the scroll view and slot 1 an inner layout, so twelve
     * slots are mapped. Slot 3 is mapped but not passed on.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header_layout, 2);
        viewIdMap.put(R.id.scan_img, 3);
        viewIdMap.put(R.id.scan_identity_front, 4);
        viewIdMap.put(R.id.img_identity_front, 5);
        viewIdMap.put(R.id.scan_identity_back, 6);
        viewIdMap.put(R.id.img_identity_back, 7);
        viewIdMap.put(R.id.take_selfie_tv, 8);
        viewIdMap.put(R.id.img_preview_selfie, 9);
        viewIdMap.put(R.id.back_btn, 10);
        viewIdMap.put(R.id.submit_btn, 11);
    }

    public ScanIdentityBinding(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 12, null, viewIdMap));
    }

    // Takes the views mapped once from the root and hands them to the superclass.
    private ScanIdentityBinding(View _root, Object[] bindings) {
        // Order must match HomeMenuBinding: back button, back and front identity images, selfie
        // preview, back and front scan buttons, submit, then the selfie text cast as a Button.
        super(null, _root, (Button) bindings[10], (ImageView) bindings[7], (ImageView) bindings[5],
                (ImageView) bindings[9], (Button) bindings[6], (Button) bindings[4], (Button) bindings[11],
                (Button) bindings[8]);
        // The header slot is null-checked before the cast and the ViewHelper call.
        Object includeHeaderView = bindings[2];
        if (includeHeaderView != null) {
            ViewHelper.bind((View) includeHeaderView);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(_root);
        invalidateAll();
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
