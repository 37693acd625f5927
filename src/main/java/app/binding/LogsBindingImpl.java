/*
 * Builds the logs binding from an inflated root. viewIds gives five view ids slots 1 to 5, and
 * mapBindings fills a six-slot array whose slot 0 is cast to the RelativeLayout root. The private
 * constructor passes slots 4, 5 and 3 up as empty view, load-more button and list. The only state
 * is one dirtyFlags word under the instance lock: executeBindings clears it, and invalidateAll
 * sets it to 1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;


public final class LogsBindingImpl extends LogsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings runs at the end of the
     * constructor.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 1);
        sparseIntArray.put(R.id.show_list, 2);
        sparseIntArray.put(R.id.recycler_logs, 3);
        sparseIntArray.put(R.id.empty_view, 4);
        sparseIntArray.put(R.id.load_more_btn, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public LogsBindingImpl(View root) {
        this(root, BaseBinding.mapBindings(root, 6, null, viewIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private LogsBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[4], (Button) bindings[5]
                , (RecyclerView) bindings[3]);
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        ImageView showList = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
