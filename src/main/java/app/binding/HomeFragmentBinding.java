/*
 * Binds the home screen layout whose root is a RelativeLayout. mapBindings collects a 22-slot
 * array of views: a swipe-refresh container, a pager with its tabs, a grid, ten cards and several
 * image shortcuts. The private constructor passes eighteen of them to DashboardBaseBinding and
 * then marks the binding dirty. The three binding methods share dirtyFlags under the instance
 * lock: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

/**
 * Binding with a RelativeLayout root at slot 0 and 21 mapped views. dirtyFlags starts at -1, so hasPendingBindings
 * returns true until executeBindings clears it.
 */
public final class HomeFragmentBinding extends DashboardBaseBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Writing 0 is all the work done here; no view values are set during a binding pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a flag set by invalidateAll on another
        // thread is seen here.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // scheduled.
        requestRebind();
    }

    static {
        // Each value is a slot in the array from mapBindings. Values must stay unique and below 22.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout, 1);
        viewsWithIds.put(R.id.pager, 2);
        viewsWithIds.put(R.id.tab_layout, 3);
        viewsWithIds.put(R.id.rearrangingGridLayout, 4);
        viewsWithIds.put(R.id.moneySend_card, 5);
        viewsWithIds.put(R.id.merchant_payment_card, 6);
        viewsWithIds.put(R.id.transfer_card, 7);
        viewsWithIds.put(R.id.billing_payment_card, 8);
        viewsWithIds.put(R.id.cash_out_card, 9);
        viewsWithIds.put(R.id.consumption_dashboard_card, 10);
        viewsWithIds.put(R.id.wallet_details_card, 11);
        viewsWithIds.put(R.id.transaction_history_card, 12);
        viewsWithIds.put(R.id.topup_card, 13);
        viewsWithIds.put(R.id.discharge_card, 14);
        viewsWithIds.put(R.id.linearLayout, 15);
        viewsWithIds.put(R.id.profil_img, 16);
        viewsWithIds.put(R.id.location_img, 17);
        viewsWithIds.put(R.id.activity_img, 18);
        viewsWithIds.put(R.id.action_img, 19);
        viewsWithIds.put(R.id.img_forex_rate, 20);
        viewsWithIds.put(R.id.img_beneficiary, 21);
    }

    public HomeFragmentBinding(View view) {
        // 22 is the highest slot in viewsWithIds (21) plus one.
        this(view, databinding.DataBindingBase.mapBindings(view, 22, null, viewsWithIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        // Eighteen views go to DashboardBaseBinding in its parameter order. For example,
        // R.id.pager maps to slot 2 and is passed as a ViewPager2 in eleventh place, and
        // swipeRefreshLayout maps to slot 1 and goes in thirteenth place.
        super(null, view, (ImageView) bindings[18], (CardView) bindings[8], (CardView) bindings[9], (CardView) bindings[10], (CardView) bindings[14], (ImageView) bindings[21], (ImageView) bindings[20], (ImageView) bindings[17], (CardView) bindings[6], (CardView) bindings[5], (ViewPager2) bindings[2], (ImageView) bindings[16], (SwipeRefreshLayout) bindings[1], (TabLayout) bindings[3], (CardView) bindings[13], (CardView) bindings[12], (CardView) bindings[7], (CardView) bindings[11]);
        // Each cast throws ClassCastException if the layout holds a different widget type at that
        // id; slot 4 must be a GridLayout and slot 15 a LinearLayout.
        ImageView actionImage = (ImageView) bindings[19];
        LinearLayout linearLayout = (LinearLayout) bindings[15];
        GridLayout gridLayout = (GridLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidateAll comes last, after all fields are set, because it marks the binding dirty and calls
        // requestRebind.
        invalidateAll();
    }
}
