/*
 * Binds a twenty-slot transaction detail screen into TransactionDetailsBinding. The constructor
 * maps views by id, passes eleven of them to the base, clears the root ScrollView tag and
 * invalidates; the dirty flag then only flips between 1 and 0, and executeBindings sets no view
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.s2m.yemenpost.customer.android.R;

public final class TransactionDetailBinding2 extends TransactionDetailsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public TransactionDetailBinding2(View root) {
        // Slot 0 is the ScrollView and the id table fills slots 1 through 19.
        this(root, mapBindings(root, 20, null, viewsWithIds));
    }

    // Builds the binding from the views already mapped out of the layout.
    private TransactionDetailBinding2(View root, Object[] bindings) {
        // By id the arguments are accNumber 7, amount 9, fees 10, memo 12, share button 17, share
        // layout 1, to_tv 8, date 5, transaction text 14, value date 6 and validate button 16;
        // slots 2, 3, 4, 11, 13, 15, 18 and 19 are located but not passed.
        super(null, root, (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (AppCompatImageButton) bindings[17], (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[6], (Button) bindings[16]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests the first rebind.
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
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.share_layout, 1);
        viewsWithIds.put(R.id.trans_title, 2);
        viewsWithIds.put(R.id.separate1, 3);
        viewsWithIds.put(R.id.service_type_tv, 4);
        viewsWithIds.put(R.id.transaction_date, 5);
        viewsWithIds.put(R.id.transaction_value_date, 6);
        viewsWithIds.put(R.id.accNumber, 7);
        viewsWithIds.put(R.id.to_tv, 8);
        viewsWithIds.put(R.id.amount_tv, 9);
        viewsWithIds.put(R.id.fees_tv, 10);
        viewsWithIds.put(R.id.memo_layout, 11);
        viewsWithIds.put(R.id.memo, 12);
        viewsWithIds.put(R.id.transaction_layout, 13);
        viewsWithIds.put(R.id.transaction_tv, 14);
        viewsWithIds.put(R.id.share_img, 15);
        viewsWithIds.put(R.id.validate_btn, 16);
        viewsWithIds.put(R.id.shareBtn, 17);
        viewsWithIds.put(R.id.printBtn, 18);
        viewsWithIds.put(R.id.activity_btn, 19);
    }
}
