/*
 * Binds a layout with a top bar, a back ImageButton and a validate Button, passing only the two
 * buttons to ImageButtonBinding. dirtyFlags records whether a binding pass is owed, and the pass
 * only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.s2m.yemenpost.customer.android.R;


public final class TopBarValidateBinding extends ImageButtonBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.top_bar, 1);
        sViewIds.put(R.id.btn_back, 2);
        sViewIds.put(R.id.validate_btn, 3);
    }
    
    public long dirtyFlags;
    
    public TopBarValidateBinding(final View view) {
        // Size 4 covers the root at slot 0 and three IDs at slots 1 to 3, and null means there are
        // no included layouts.
        this(view, BaseBinding.mapBindings(view, 4, null, sViewIds));
    }

    private TopBarValidateBinding(View view, Object[] views) {
        // The back button is read from slot 2 and the validate button from slot 3. A layout with
        // other widget types at these IDs throws ClassCastException here.
        super(null, view, (ImageButton) views[2], (Button) views[3]);
        // The top bar is only checked against its expected type
        final RelativeLayout topBar = (RelativeLayout) views[1];
        // -1 sets every flag bit, but invalidateAll below replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag((Object)null);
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
