/*
 * Holds the views of a limits screen: a no-limits message and four header-and-list pairs for
 * daily, weekly, monthly and annual limits. sViewsWithIds numbers these 1 to 9 in that order. The
 * constructor only forwards its views to AbstractListsBinding. invalidateAll sets the dirty flag,
 * hasPendingBindings reads it, and executeBindings clears it without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class LimitsBinding extends AbstractListsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_limits_msg, 1);
        sViewsWithIds.put(R.id.daily_collaps, 2);
        sViewsWithIds.put(R.id.daily_recycle_view, 3);
        sViewsWithIds.put(R.id.weekly_collaps, 4);
        sViewsWithIds.put(R.id.weekly_recycle_view, 5);
        sViewsWithIds.put(R.id.monthly_collaps, 6);
        sViewsWithIds.put(R.id.monthly_recycle_view, 7);
        sViewsWithIds.put(R.id.annualy_collaps, 8);
        sViewsWithIds.put(R.id.annualy_recycle_view, 9);
    }

    /**
     * Arguments are forwarded in the order received, which differs from the slot order above; for
     * example, annualyCollaps comes first here but is slot 8.
     */
    public LimitsBinding(Object bindingComponent, View root, TextView annualyCollaps, RecyclerView annualyRecycleView, TextView dailyCollaps, RecyclerView dailyRecycleView, TextView monthlyCollaps, RecyclerView monthlyRecycleView, TextView noLimitsMsg, TextView noLimitsMsg2, RecyclerView weeklyRecycleView) {
        super(bindingComponent, root, annualyCollaps, annualyRecycleView, dailyCollaps, dailyRecycleView, monthlyCollaps, monthlyRecycleView, noLimitsMsg, noLimitsMsg2, weeklyRecycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit set; the flag starts at 0 until this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;

}
