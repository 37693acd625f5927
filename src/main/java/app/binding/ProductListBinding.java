/*
 * Binds a thirteen-slot product list screen into AbstractProductBinding. The constructor maps
 * views by id, passes seven of them to the base, binds the header layout through ViewHelper when
 * present and marks the binding dirty; after that the flag only moves between 1 from invalidateAll
 * and 0 from executeBindings, which updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class ProductListBinding extends AbstractProductBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ProductListBinding(View root) {
        this(root, mapBindings(root, 13, null, viewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private ProductListBinding(View root, Object[] bindings) {
        // Arguments follow the id table: back button 11, error text 10, icon 6, its text 7,
        // product list 9, service label 4, submit 12; slots 3, 5 and 8 are located but not kept.
        super(null, root, (Button) bindings[11], (TextView) bindings[10], (ImageView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[4], (Button) bindings[12]);
        this.dirtyFlags = -1;
        Object headerLayout = bindings[2];
        // The null check lets the layout lack the header; then ViewHelper.bind is skipped.
        if (headerLayout != null) {
            ViewHelper.bind((View) headerLayout);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and asks for the first pass.
        invalidateAll();
    }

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

    static {
        viewsWithIds.put(R.id.header_layout, 2);
        viewsWithIds.put(R.id.serviceLabellayout, 3);
        viewsWithIds.put(R.id.serviceLabel_tv, 4);
        viewsWithIds.put(R.id.mno_item, 5);
        viewsWithIds.put(R.id.mno_icon, 6);
        viewsWithIds.put(R.id.mno_tv, 7);
        viewsWithIds.put(R.id.denomination_tv, 8);
        viewsWithIds.put(R.id.product_recycle_view, 9);
        viewsWithIds.put(R.id.error_msg, 10);
        viewsWithIds.put(R.id.back_btn, 11);
        viewsWithIds.put(R.id.submit_btn, 12);
    }
}
