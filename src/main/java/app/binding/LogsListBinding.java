/*
 * Binds a logs list layout. The constructor collects the views of the layout into three slots,
 * hands the RecyclerView to the parent, clears the root tag and requests a first rebind.
 * executeBindings only clears pendingFlags, since no view property is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;


public final class LogsListBinding extends RecyclerListBinding2 {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        VIEW_INDEXES.put(R.id.show_list, 1);
        // Slot 0 is not in this table, and the constructor reads it as the root LinearLayout.
        VIEW_INDEXES.put(R.id.recycler_logs, 2);
    }

    public LogsListBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 3, null, VIEW_INDEXES));
    }

    private LogsListBinding(View view, Object[] mapBindings) {
        // Slot 2 is cast to RecyclerView here, so a layout whose recycler_logs view has another
        // type fails with ClassCastException during construction.
        super(null, view, ((RecyclerView) mapBindings[2]));
        RecyclerView recyclerLogs = (RecyclerView) mapBindings[2];
        ImageView showList = (ImageView) mapBindings[1];
        this.pendingFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
