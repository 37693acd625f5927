/*
 * Gives the location layout concrete binding behaviour. A static table assigns 25 layout IDs to
 * slots, the constructor forwards 22 views to LocationListBaseBinding, and dirtyFlags records
 * whether a binding pass is owed. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class LocationsScreenBinding extends LocationListBaseBinding {
    /**
     * Filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    
    static {
        (sViewIds = new SparseIntArray()).put(R.id.top_bar, 1);
        // Slots run 1 to 25 without gaps in the listed order, and slot 0 does not appear in the
        // table.
        LocationsScreenBinding.sViewIds.put(R.id.btn_back, 2);
        LocationsScreenBinding.sViewIds.put(R.id.btn_refresh, 3);
        LocationsScreenBinding.sViewIds.put(R.id.list_layout, 4);
        LocationsScreenBinding.sViewIds.put(R.id.location_list, 5);
        LocationsScreenBinding.sViewIds.put(R.id.spinner_cities, 6);
        LocationsScreenBinding.sViewIds.put(R.id.show_list, 7);
        LocationsScreenBinding.sViewIds.put(R.id.container_info, 8);
        LocationsScreenBinding.sViewIds.put(R.id.close, 9);
        LocationsScreenBinding.sViewIds.put(R.id.container_location_data, 10);
        LocationsScreenBinding.sViewIds.put(R.id.name_tv, 11);
        LocationsScreenBinding.sViewIds.put(R.id.distance_tv, 12);
        LocationsScreenBinding.sViewIds.put(R.id.locationName, 13);
        LocationsScreenBinding.sViewIds.put(R.id.locationID, 14);
        LocationsScreenBinding.sViewIds.put(R.id.locationPhoneNumber, 15);
        LocationsScreenBinding.sViewIds.put(R.id.address_tv, 16);
        LocationsScreenBinding.sViewIds.put(R.id.container_actions, 17);
        LocationsScreenBinding.sViewIds.put(R.id.branch, 18);
        LocationsScreenBinding.sViewIds.put(R.id.branch_icon, 19);
        LocationsScreenBinding.sViewIds.put(R.id.gab, 20);
        LocationsScreenBinding.sViewIds.put(R.id.gab_icon, 21);
        LocationsScreenBinding.sViewIds.put(R.id.commercant, 22);
        LocationsScreenBinding.sViewIds.put(R.id.commercant_icon, 23);
        LocationsScreenBinding.sViewIds.put(R.id.agent, 24);
        LocationsScreenBinding.sViewIds.put(R.id.agent_icon, 25);
    }
    
    /**
     * Arguments reach the parent unchanged and in the same order, so the parent's parameter order
     * decides which view lands in which field. dirtyFlags starts at 0, so hasPendingBindings is
     * false until invalidateAll runs.
     */
    public LocationsScreenBinding(final Object o, final View view, final TextView textView, final LinearLayout linearLayout, final ImageView imageView, final LinearLayout linearLayout2, final ImageView imageView2, final ImageView imageView3, final LinearLayout linearLayout3, final ImageView imageView4, final LinearLayout linearLayout4, final RelativeLayout relativeLayout, final LinearLayout linearLayout5, final TextView textView2, final LinearLayout linearLayout6, final ImageView imageView5, final LinearLayout linearLayout7, final TextView textView3, final RecyclerView recyclerView, final TextView textView4, final TextView textView5, final TextView textView6, final ImageView imageView6, final Spinner spinner) {
        super(o, view, textView, linearLayout, imageView, linearLayout2, imageView2, imageView3, linearLayout3, imageView4, linearLayout4, relativeLayout, linearLayout5, textView2, linearLayout6, imageView5, linearLayout7, textView3, recyclerView, textView4, textView5, textView6, imageView6, spinner);
    }
    
    /**
     * A pass here does nothing beyond clearing the flag, so it ends with dirtyFlags at 0 whether
     * or not work was pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and within this class only invalidateAll makes
            // it nonzero.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing keeps the value at 1 however many times this runs
            // before a pass.
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released and after the flag is set, so hasPendingBindings is
        // already true when the rebind is requested.
        this.requestRebind();
    }
}
