/*
 * Concrete binding for an equipment transactions screen that receives its views directly instead
 * of mapping them from a root. The constructor forwards each view unchanged to
 * TransferFormBinding3, in the order account number, balance, end date, start date, type, icon,
 * list, search button and search field. Its rebind methods only set or clear dirtyFlags under the
 * instance lock, and invalidateAll also calls requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EquipmentTransactionsBinding extends TransferFormBinding3 {

    /**
     * Assigns the ids slots 1 to 10 in layout order. search_btn1 at slot 8 and search_btn at slot
     * 9 are distinct ids.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Left at the default 0, unlike sibling bindings that start at -1. The constructor never calls
     * invalidateAll, so hasPendingBindings returns false until invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clears every bit at once. There are no nested bindings to forward to.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * bindingComponent is passed through as given, whereas the sibling bindings pass null.
     */
    public EquipmentTransactionsBinding(Object bindingComponent, View root, TextView accountNumber, TextView balanceEquipment, EditText edEndDate, EditText edStartDate, TextView equipmentType, ImageView imgType, RecyclerView recyclerTransaction, Button searchBtn, EditText searchEd) {
        super(bindingComponent, root, accountNumber, balanceEquipment, edEndDate, edStartDate, equipmentType, imgType, recyclerTransaction, searchBtn, searchEd);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, so hasPendingBindings returns true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    // Static variable initialization
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.img_type, 1);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.equipment_type, 2);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.account_number, 3);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.balance_equipment, 4);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.ed_start_date, 5);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.ed_end_date, 6);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.search_ed, 7);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.search_btn1, 8);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.search_btn, 9);
        viewIdMap.put(com.s2m.yemenpost.customer.android.R.id.recycler_transaction, 10);
    }
}
