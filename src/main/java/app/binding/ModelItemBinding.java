/*
 * Item binding whose only state is a dirty flag; invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false after one pass without any view
 * being updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;

public final class ModelItemBinding extends CardLimitBaseBinding {
    /**
     * Maps the image, sign, title and description ids to slots 1 through 4, in that order.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ModelItemBinding(View root, int fieldCount, Object component) {
        super(root, fieldCount, component);
    }

    static {
        viewsWithIds.put(R.id.news_img, 1);
        viewsWithIds.put(R.id.transaction_sign, 2);
        viewsWithIds.put(R.id.model_title, 3);
        viewsWithIds.put(R.id.model_description, 4);
    }
}
