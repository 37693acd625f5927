/*
 * Binds a layout with a title, a description and a validate button into TwoTextButtonBinding by
 * resolving three IDs into a four-entry array. invalidateAll marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;


public final class ConfirmationBinding extends TwoTextButtonBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_tv, 1);
        sViewIds.put(R.id.description_tv, 2);
        sViewIds.put(R.id.validate_btn, 3);
    }
    
    public long dirtyFlags;
    
    public ConfirmationBinding(final View view) {
        // Size 4 is the root at slot 0 plus the three IDs at slots 1 to 3, and null means there
        // are no included layouts.
        this(view, BaseBinding.mapBindings(view, 4, null, sViewIds));
    }

    private ConfirmationBinding(View view, Object[] views) {
        // The description in slot 2 reaches the parent ahead of the title in slot 1.
        super(null, view, (TextView) views[2], (TextView) views[1], (Button) views[3]);
        this.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
