/*
 * Builds the accounts binding from an inflated root. The static table gives each looked-up view id
 * a slot, and the public constructor has BaseBinding.mapBindings fill those slots. The private
 * constructor then passes slots 1 and 2 up to AccountsBinding. The only binding state is
 * dirtyFlags, which is guarded by the instance lock: executeBindings clears it, and invalidateAll
 * sets it and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;


public final class AccountsBindingImpl extends AccountsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings, which the
     * constructor runs last.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_dashboard, 1);
        sparseIntArray.put(R.id.recycler_accounts, 2);
    }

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

    public AccountsBindingImpl(View root) {
        // The count 3 is one past the highest slot in viewIds (2), which leaves slot 0 for the
        // LinearLayout root.
        this(root, BaseBinding.mapBindings(root, 3, null, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private AccountsBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
