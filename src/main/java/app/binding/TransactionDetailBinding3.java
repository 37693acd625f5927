/*
 * Binds the transaction detail screen. The public constructor maps twenty-five slots from the
 * root, hands eighteen of them to CardDetailsBinding, clears the slot-0 tag, tags the root and
 * flags a rebind. executeBindings binds nothing and only clears the flags, and hasPendingBindings
 * reports whether invalidateAll has run since then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;


public final class TransactionDetailBinding3 extends CardDetailsBinding {
    /**
     * Ids take slots 1 to 24 and slot 0 is a LinearLayout not in the map, so mapBindings gets 25.
     * Slots 5, 10, 14, 15, 17 and 19 are mapped but not stored in any field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_type, 1);
        viewIdMap.put(R.id.equipment_type, 2);
        viewIdMap.put(R.id.account_number, 3);
        viewIdMap.put(R.id.balance_equipment, 4);
        viewIdMap.put(R.id.view1, 5);
        viewIdMap.put(R.id.reference, 6);
        viewIdMap.put(R.id.view2, 7);
        viewIdMap.put(R.id.layout_benef, 8);
        viewIdMap.put(R.id.beneficiary, 9);
        viewIdMap.put(R.id.view3, 10);
        viewIdMap.put(R.id.transaction_date, 11);
        viewIdMap.put(R.id.view4, 12);
        viewIdMap.put(R.id.validate_wallet, 13);
        viewIdMap.put(R.id.transaction_value_date, 14);
        viewIdMap.put(R.id.view5, 15);
        viewIdMap.put(R.id.balance_tv, 16);
        viewIdMap.put(R.id.view6, 17);
        viewIdMap.put(R.id.transaction_amount, 18);
        viewIdMap.put(R.id.view7, 19);
        viewIdMap.put(R.id.des_layout, 20);
        viewIdMap.put(R.id.transaction_description, 21);
        viewIdMap.put(R.id.desLine, 22);
        viewIdMap.put(R.id.transaction_type, 23);
        viewIdMap.put(R.id.share_img, 24);
    }

    public TransactionDetailBinding3(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 25, null, viewIdMap));
    }

    // Takes the views mapped once from the root and hands them to the superclass.
    private TransactionDetailBinding3(View _root, Object[] bindings) {
        // Each slot is cast to the type CardDetailsBinding expects at that parameter position, so
        // a layout whose view in a slot has another type throws ClassCastException here. Example:
        // slot 16, balance_tv, is the third TextView, and slot 22, desLine, goes in as a plain
        // View.
        super(null, _root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[16],
                (TextView) bindings[9], (LinearLayout) bindings[20], (View) bindings[22], (TextView) bindings[2],
                (ImageView) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[6],
                (ImageView) bindings[24], (TextView) bindings[18], (TextView) bindings[11],
                (TextView) bindings[21], (TextView) bindings[23], (LinearLayout) bindings[13],
                (View) bindings[7], (View) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // invalidateAll runs last, once every field is assigned, and replaces the all-ones initial
        // flag value with 0x1.
        invalidateAll();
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
