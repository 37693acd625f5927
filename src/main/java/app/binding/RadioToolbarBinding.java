/*
 * Binds a toolbar layout with a back button, two radio buttons and a validate button. It uses a
 * 6-slot array that mapBindings builds with no includes. Only the back button at slot 2 is kept,
 * in ToolbarBinding; the radio buttons, top bar and validate button are read into locals and
 * dropped. dirtyFlags starts at -1. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;


public final class RadioToolbarBinding extends ToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.top_bar, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.btn_back, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.radioButton, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.radioButton2, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.validate_btn, 5);
    }

    public RadioToolbarBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 6, null, viewIdMap));
    }

    private RadioToolbarBinding(View view, Object[] objArr) {
        super(null, view, (ImageButton) objArr[2]);
        RadioButton radioButton = (RadioButton) objArr[3];
        RadioButton radioButton2 = (RadioButton) objArr[4];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        Button button = (Button) objArr[5];

        ((LinearLayout) objArr[0]).setTag(null);
        // The root LinearLayout at slot 0 has its tag cleared just before the binding tags the
        // root view.
        setRootTag(view);
        invalidateAll();
    }
}
