/*
 * Keeps the rebind state for an account row whose views are all held by the parent InfoRowBinding.
 * invalidateAll sets pendingFlags to 1 and requests a rebind. hasPendingBindings reports any
 * nonzero word. executeBindings clears the word without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class AccountItemBinding extends InfoRowBinding {
    /**
     * Maps each layout id to a slot, from 1 for cardView up to 12 for acc_balance. None of these
     * ids uses slot 0.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long pendingFlags;

    static {
        VIEW_INDEXES.put(R.id.cardView, 1);
        VIEW_INDEXES.put(R.id.relativeLayout, 2);
        VIEW_INDEXES.put(R.id.icon_default, 3);
        VIEW_INDEXES.put(R.id.icon_non_default, 4);
        VIEW_INDEXES.put(R.id.acc_layout, 5);
        VIEW_INDEXES.put(R.id.acc_icon, 6);
        VIEW_INDEXES.put(R.id.acc_type, 7);
        VIEW_INDEXES.put(R.id.information, 8);
        VIEW_INDEXES.put(R.id.acc_number, 9);
        VIEW_INDEXES.put(R.id.acc_balance_layout, 10);
        VIEW_INDEXES.put(R.id.img_show, 11);
        VIEW_INDEXES.put(R.id.acc_balance, 12);
    }

    /**
     * Every view goes straight to the parent. The constructor neither sets pendingFlags nor calls
     * invalidateAll, so nothing here marks the binding dirty at construction.
     */
    public AccountItemBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout) {
        super(obj, view, textView, imageView, textView2, textView3, linearLayout, imageView2, imageView3, relativeLayout);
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
