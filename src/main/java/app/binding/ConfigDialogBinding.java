/*
 * Binds a small dialog layout whose root is a FrameLayout. mapBindings fills a four-slot array:
 * the root plus three views from viewsWithIds. The account button and the activate text go to
 * TextButtonBaseBinding. dirtyFlags is shared under the instance lock: invalidateAll sets it to 1
 * and requests a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

/**
 * Binding with a FrameLayout root at slot 0 and three mapped views. dirtyFlags starts at -1, so hasPendingBindings
 * returns true until executeBindings clears it.
 */
public final class ConfigDialogBinding extends TextButtonBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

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
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow slot 0, the root, which is why mapBindings is given 4.
        viewsWithIds.put(R.id.configuration_account, 1);
        viewsWithIds.put(R.id.activ_deactiv, 2);
        viewsWithIds.put(R.id.close, 3);
    }

    public ConfigDialogBinding(View view) {
        this(view, databinding.DataBindingBase.mapBindings(view, 4, null, viewsWithIds));
    }

    private ConfigDialogBinding(View view, Object[] bindings) {
        // Slot 1 is cast to Button and slot 2 to TextView, so configuration_account must be a
        // Button and activ_deactiv a TextView in the layout.
        super(view, (Button) bindings[1], (TextView) bindings[2], null);
        TextView closeView = (TextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
