/*
 * Holds the views of an account balance screen and tracks whether a rebind is pending in a single
 * dirty-flag word. sViewsWithIds gives each of fourteen layout ids its own slot number, from 1 to
 * 14. The constructor only hands the given views to AccountBindingBase. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.s2m.yemenpost.customer.android.R;

public final class AccountBalanceBinding extends AccountBindingBase {

    /**
     * Each id maps to one slot, and slots 1 to 14 are each used exactly once; slot 0 is not listed
     * in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_type, 1);
        sViewsWithIds.put(R.id.equipment_type, 2);
        sViewsWithIds.put(R.id.account_number, 3);
        sViewsWithIds.put(R.id.balance_equipment, 4);
        sViewsWithIds.put(R.id.last_week_btn, 5);
        sViewsWithIds.put(R.id.last_month_btn, 6);
        sViewsWithIds.put(R.id.last_two_month_btn, 7);
        sViewsWithIds.put(R.id.line_chart, 8);
        sViewsWithIds.put(R.id.noDataChartTV, 9);
        sViewsWithIds.put(R.id.date_tv, 10);
        sViewsWithIds.put(R.id.credit_tv, 11);
        sViewsWithIds.put(R.id.debit_tv, 12);
        sViewsWithIds.put(R.id.balance_layout, 13);
        sViewsWithIds.put(R.id.balance_tv, 14);
    }

    public AccountBalanceBinding(Object bindingComponent, View root, TextView equipmentType, TextView accountNumber, RelativeLayout balanceLayout, TextView balanceEquipment, TextView noDataChartTV, TextView dateTv, TextView creditTv, TextView debitTv, ImageView imgType, Button lastWeekBtn, Button lastMonthBtn, Button lastTwoMonthBtn, LineChart lineChart, TextView balanceTv) {
        super(bindingComponent, root, equipmentType, accountNumber, balanceLayout, balanceEquipment, noDataChartTV, dateTv, creditTv, debitTv, imgType, lastWeekBtn, lastMonthBtn, lastTwoMonthBtn, lineChart, balanceTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only value written here. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets the word to 0.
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
        // The reset takes the same lock as invalidateAll, so a long value set on another thread is
        // never read half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;

}
