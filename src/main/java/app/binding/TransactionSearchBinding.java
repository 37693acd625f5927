/*
 * Binds the transaction search screen from a results list, search button and search field supplied
 * by the caller, in that order. Nothing is bound, so executeBindings just clears the flags that
 * invalidateAll sets to 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class TransactionSearchBinding extends SearchBaseBinding {
    /**
     * Pairs the search field, search button and transaction list ids with slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.search_ed, 1);
        viewIdMap.put(R.id.search_btn, 2);
        viewIdMap.put(R.id.recycler_transaction, 3);
    }

    /**
     * mDirtyFlags starts at 0 and the constructor requests no rebind.
     */
    public TransactionSearchBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            Button searchButton, EditText searchEdit) {
        super(_bindingComponent, _root, recyclerView, searchButton, searchEdit);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
}
