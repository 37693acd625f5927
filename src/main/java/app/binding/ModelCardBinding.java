/*
 * Binds a card item that shows a title and details text. mapBindings fills 4 slots: slot 0 is the
 * root CardView, 1 an inner LinearLayout, 2 model_title and 3 model_details. The rebind methods
 * only set or clear dirtyFlags, under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class ModelCardBinding extends ModelItemBinding2 {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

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

    public ModelCardBinding(View root) {
        this(root, databinding.DataBindingBase.mapBindings(root, 4, null, viewIdMap));
    }
    private ModelCardBinding(View root, Object[] bindings) {
        // Details come first in ModelItemBinding2's parameter order, so slot 3 is passed before
        // slot 2. Swapping them would put the title view into modelDetails.
        super(null, root, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        LinearLayout layout1 = (LinearLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, so hasPendingBindings returns true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.layout1, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.model_title, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.model_details, 3);
    }
}
