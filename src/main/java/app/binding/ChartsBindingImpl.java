/*
 * Concrete charts binding with no bound expressions. It receives both chart views already resolved
 * through its constructor, and its dirty flag only records whether a rebind was requested.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports true only while the flag is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.s2m.yemenpost.customer.android.R;

public final class ChartsBindingImpl extends ChartsBinding{

    /**
     * Maps the pie chart id to slot 1 and the bar chart id to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero, and the constructor never calls invalidateAll, so nothing is pending until a
     * caller invalidates this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pie_chart, 1);
        sViewsWithIds.put(R.id.bar_chart, 2);
    }

    public ChartsBindingImpl(Object obj, View view, BarChart barChart,PieChart pieChart) {
        super(obj, view, barChart, pieChart);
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

}
