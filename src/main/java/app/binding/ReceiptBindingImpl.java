/*
 * Concrete receipt binding built from views the caller already holds; its constructor forwards all
 * fifteen arguments to ReceiptBinding unchanged and does nothing else. A static table assigns 24
 * receipt view ids to slots 1 through 24. The remaining methods track one dirtyFlags word under
 * the instance lock. invalidateAll sets it to 1 and requests a rebind, executeBindings sets it
 * back to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class ReceiptBindingImpl extends ReceiptBinding {
    /**
     * Left at Java's default of 0, unlike the -1 start in the inflating bindings. The constructor
     * does not run executeBindings, so a new instance reports no pending bindings until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.evoucher_card, 1);
        sparseIntArray.put(R.id.title_success, 2);
        sparseIntArray.put(R.id.separate1, 3);
        sparseIntArray.put(R.id.service_type_tv, 4);
        sparseIntArray.put(R.id.view4, 5);
        sparseIntArray.put(R.id.from_layout, 6);
        sparseIntArray.put(R.id.txt_from, 7);
        sparseIntArray.put(R.id.to_layout, 8);
        sparseIntArray.put(R.id.txt_to, 9);
        sparseIntArray.put(R.id.benef_name_layout, 10);
        sparseIntArray.put(R.id.name_to, 11);
        sparseIntArray.put(R.id.balance_layout, 12);
        sparseIntArray.put(R.id.txt_amount, 13);
        sparseIntArray.put(R.id.fees_layout, 14);
        sparseIntArray.put(R.id.fees, 15);
        sparseIntArray.put(R.id.memo_layout, 16);
        sparseIntArray.put(R.id.txt_memo, 17);
        sparseIntArray.put(R.id.trx_layout, 18);
        sparseIntArray.put(R.id.txt_trx, 19);
        sparseIntArray.put(R.id.date_layout, 20);
        sparseIntArray.put(R.id.date, 21);
        sparseIntArray.put(R.id.validate_btn, 22);
        sparseIntArray.put(R.id.shareBtn, 23);
        sparseIntArray.put(R.id.printBtn, 24);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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

    public ReceiptBindingImpl(Object bindingComponent, View root, LinearLayout evoucherCard, TextView titleSuccess, LinearLayout fromLayout, TextView txtFrom, TextView txtTo, NestedScrollView scrollView, AppCompatImageButton shareButton, TextView txtAmount, TextView feesText, TextView txtMemo, TextView txtTrx, TextView dateText, Button validateButton) {
        super(bindingComponent, root, evoucherCard, titleSuccess, fromLayout, txtFrom, txtTo, scrollView, shareButton, txtAmount, feesText, txtMemo, txtTrx, dateText, validateButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Declared after the static block that assigns it; Java allows this because that block only
     * writes the field by its simple name.
     */
    public static final SparseIntArray viewIds;

}
