/*
 * Binds a success screen with a tab layout, a title, a separator image and a validate button under
 * a RelativeLayout root. Only the validate button is kept in a field; the other views are cast and
 * then dropped. The flag word is set by invalidateAll and cleared by executeBindings, which sets
 * no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;


public final class TabSuccessBindingImpl extends AbstractValidateBinding {


    public static final SparseIntArray viewIndexMap;


    // views
    static
    {
        viewIndexMap = new SparseIntArray();
        // Indices 1 to 4 come from ids, and index 0 is the root RelativeLayout.
        viewIndexMap.put(R.id.tab_layout, 1);
        viewIndexMap.put(R.id.title_success, 2);
        viewIndexMap.put(R.id.separate1, 3);
        viewIndexMap.put(R.id.validate_btn, 4);

    }

    // variables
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public TabSuccessBindingImpl(View root)
    {
        // Five entries cover indices 0 to 4, with no included layouts.
        this(root, BaseBinding.mapBindings(root, 5, null, viewIndexMap));
    }

    private TabSuccessBindingImpl(View root, Object[] bindings)
    {
        // Index 4, validate_btn, is the only view handed to AbstractValidateBinding.
        super(null, root, (Button) bindings[4]);

        // views without a field are still cast to check their types
        ImageView separator = (ImageView) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[1];
        TextView successTitle = (TextView) bindings[2];

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This call runs last, after fields and tags are in place. It replaces the initial -1 flag
        // word with 1 and calls requestRebind.
        invalidateAll();


    }

}
