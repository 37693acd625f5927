/*
 * Holds the views of a package list screen with totals and a submit button, but binds no values:
 * executeBindings only clears the dirty flags. Its views arrive already resolved through the
 * public constructor and are forwarded unchanged to RecyclerListBinding3. It never calls
 * invalidateAll itself. sViewsWithIds records which slot each of nineteen view ids occupies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class PackageListBinding extends RecyclerListBinding3 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0 and is not set by the constructor, so hasPendingBindings returns false until
     * some caller invokes invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // No flag bit is tested here; clearing the flags is what makes hasPendingBindings report
        // no work after a pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipementFromItem, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.icon_non_default, 4);
        sViewsWithIds.put(R.id.acc_layout, 5);
        sViewsWithIds.put(R.id.acc_icon, 6);
        sViewsWithIds.put(R.id.subscribeName, 7);
        sViewsWithIds.put(R.id.packageId, 8);
        sViewsWithIds.put(R.id.information, 9);
        sViewsWithIds.put(R.id.packageBalance, 10);
        sViewsWithIds.put(R.id.acc_balance_layout, 11);
        sViewsWithIds.put(R.id.img_show, 12);
        sViewsWithIds.put(R.id.dataBalance, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.totalCheckedAmount, 16);
        sViewsWithIds.put(R.id.totalCheckedFee, 17);
        sViewsWithIds.put(R.id.totalToPay, 18);
        sViewsWithIds.put(R.id.submit_btn, 19);
    }

    /**
     * Arguments go to the superclass in the order received, so callers must supply the views in
     * exactly this order.
     */
    public PackageListBinding(Object _bindingComponent, View _root, TextView acc1,
            LinearLayout acc2, TextView dataBalance, TextView dataBalance2, RecyclerView recyclerList,
            Button submitBtn, TextView totalCheckedAmount, TextView totalCheckedFee,
            TextView totalToPay, TextView view) {
        super(_bindingComponent, _root, acc1, acc2, dataBalance, dataBalance2, recyclerList, submitBtn, totalCheckedAmount, totalCheckedFee, totalToPay, view);
    }
}
