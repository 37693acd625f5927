/*
 * Binds a layout of an icon and three text views to ThreeTextBinding by resolving layout IDs into
 * array slots. The binding pass itself only clears the dirty state that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;


public final class BeneficiaryItemBinding extends ThreeTextBinding {
    /**
     * Maps each layout ID to its slot in the array mapBindings returns. Slot 0 is not in the table
     * because the constructor reads the root LinearLayout from it.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.benef_icon, 1);
        sViewIds.put(R.id.benef_name, 2);
        sViewIds.put(R.id.benef_phone, 3);
        sViewIds.put(R.id.benef_acc, 4);
    }
    
    public long dirtyFlags;
    
    public BeneficiaryItemBinding(final View view) {
        this(view, BaseBinding.mapBindings(view, 5, null, sViewIds));
    }

    private BeneficiaryItemBinding(View view, Object[] views) {
        // The parent receives slot 4, then slot 2, then slot 3, so the parent's parameter order,
        // not the order of this table, decides which text view fills which field.
        super(null, view, (TextView) views[4], (TextView) views[2], (TextView) views[3]);
        // Slots 1 to 4 plus root slot 0 give the size 5.
        // The icon is only checked against its expected type
        final ImageView icon = (ImageView) views[1];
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
        // The flag is set before requestRebind is called, so hasPendingBindings already returns
        // true at that point.
        this.requestRebind();
    }
}
