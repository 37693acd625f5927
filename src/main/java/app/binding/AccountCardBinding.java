/*
 * Binds the account card layout by mapping each view id to a slot number in a static table. The
 * public constructor collects the layout's views into a 29-slot array, and the private constructor
 * hands the typed slots to BaseTabsBinding. No data expressions are evaluated here: dirtyFlags
 * only records whether a rebind is pending, and executeBindings clears it. Construction ends by
 * marking the binding dirty and requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class AccountCardBinding extends BaseTabsBinding {

    /**
     * Slot numbers run from 1 to 28 and slot 0 holds the root view, which is why the array has 29
     * entries. Each number must match the index the private constructor casts. For example,
     * acc_layout is slot 6 and is read as a RelativeLayout.
     */
    public static final SparseIntArray idsByViewId;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        idsByViewId = new SparseIntArray();
        idsByViewId.put(R.id.cardView, 1);
        idsByViewId.put(R.id.relativeLayout, 2);
        idsByViewId.put(R.id.icon_default, 3);
        idsByViewId.put(R.id.icon_non_default, 4);
        idsByViewId.put(R.id.configuration_account, 5);
        idsByViewId.put(R.id.acc_layout, 6);
        idsByViewId.put(R.id.acc_icon, 7);
        idsByViewId.put(R.id.acc_type, 8);
        idsByViewId.put(R.id.information, 9);
        idsByViewId.put(R.id.id_tv, 10);
        idsByViewId.put(R.id.acc_balance_layout, 11);
        idsByViewId.put(R.id.img_show, 12);
        idsByViewId.put(R.id.amount_account_tv, 13);
        idsByViewId.put(R.id.carte_visa_title, 14);
        idsByViewId.put(R.id.card_number, 15);
        idsByViewId.put(R.id.card_expiration, 16);
        idsByViewId.put(R.id.card_name, 17);
        idsByViewId.put(R.id.switch_layout, 18);
        idsByViewId.put(R.id.status, 19);
        idsByViewId.put(R.id.switch1, 20);
        idsByViewId.put(R.id.switch_default_layout, 21);
        idsByViewId.put(R.id.default_wallet, 22);
        idsByViewId.put(R.id.switch2, 23);
        idsByViewId.put(R.id.product_layout, 24);
        idsByViewId.put(R.id.product_txt, 25);
        idsByViewId.put(R.id.tab_layout, 26);
        idsByViewId.put(R.id.pager2, 27);
        idsByViewId.put(R.id.btn_confirm, 28);
    }

    public AccountCardBinding(View view) {
        // Null is passed for the include table, so this layout has no nested sub-bindings to wire
        // up.
        this(view, BaseBinding.mapBindings(view, 29, null, idsByViewId));
    }

    private AccountCardBinding(View view, Object[] bindings) {
        // Arguments follow BaseTabsBinding's parameter order, not slot order: slot 6 comes first
        // and slot 26 (tab_layout) comes last.
        super(null, view, ((RelativeLayout) bindings[6]), ((TextView) bindings[8]), ((TextView) bindings[13]), ((Button) bindings[28]), ((ImageView) bindings[3]), ((ImageView) bindings[4]), ((TextView) bindings[10]), ((ImageView) bindings[12]), ((ViewPager2) bindings[27]), (RelativeLayout) bindings[2], (TextView) bindings[19], (SwitchCompat) bindings[20], (SwitchCompat) bindings[23], (RelativeLayout) bindings[21], (RelativeLayout) bindings[18], (TabLayout) bindings[26]);
        RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
        ImageView imageView4 = (ImageView) bindings[7];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        TextView textView9 = (TextView) bindings[8];
        TextView textView13 = (TextView) bindings[13];
        Button confirmButton = (Button) bindings[28];
        TextView textView16 = (TextView) bindings[16];
        TextView textView17 = (TextView) bindings[17];
        TextView textView15 = (TextView) bindings[15];
        CardView cardView = (CardView) bindings[1];
        TextView textView14 = (TextView) bindings[14];
        Button btn = (Button) bindings[5];
        TextView textView22 = (TextView) bindings[22];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[4];
        TextView textView10 = (TextView) bindings[10];
        ImageView imageView6 = (ImageView) bindings[12];
        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
        ViewPager2 viewPager25 = (ViewPager2) bindings[27];
        RelativeLayout relativeLayout24 = (RelativeLayout) bindings[24];
        TextView textView25 = (TextView) bindings[25];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
