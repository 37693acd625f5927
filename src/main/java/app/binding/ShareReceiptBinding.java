/*
 * Holds the views of a shareable receipt. The views arrive already resolved and are passed, all
 * fifteen, straight to ShareReceiptBindingBase. dirtyFlags is read and written only under the
 * instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is nonzero. viewsWithIds assigns slots 1 to 25 to the
 * receipt's view ids.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import com.s2m.yemenpost.customer.android.R;

/**
 * This takes views already found and never calls invalidateAll, so dirtyFlags starts at 0. Until invalidateAll runs, hasPendingBindings
 * returns false.
 */
public final class ShareReceiptBinding extends ShareReceiptBindingBase {
    public static final SparseIntArray viewsWithIds;
    /**
     * Left at the default 0, which is why hasPendingBindings starts out false for this class.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view values are set during a binding pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, so 1 suffices, and requestRebind runs once the
            // lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Slots run from 1 to 25, so an array built from this map needs 26 entries. share_img
        // takes slot 22, which places validate_btn, shareBtn and printBtn at 23 to 25.
        viewsWithIds.put(R.id.share_layout, 1);
        viewsWithIds.put(R.id.trans_title, 2);
        viewsWithIds.put(R.id.separate1, 3);
        viewsWithIds.put(R.id.accNumber_layout, 4);
        viewsWithIds.put(R.id.accNumber, 5);
        viewsWithIds.put(R.id.benef_name_layout, 6);
        viewsWithIds.put(R.id.benef_name, 7);
        viewsWithIds.put(R.id.benef_phone_layout, 8);
        viewsWithIds.put(R.id.benef_phone, 9);
        viewsWithIds.put(R.id.id_number_layout, 10);
        viewsWithIds.put(R.id.id_number, 11);
        viewsWithIds.put(R.id.amount_layout, 12);
        viewsWithIds.put(R.id.amount, 13);
        viewsWithIds.put(R.id.fees_layout, 14);
        viewsWithIds.put(R.id.fees, 15);
        viewsWithIds.put(R.id.ref_layout, 16);
        viewsWithIds.put(R.id.reference, 17);
        viewsWithIds.put(R.id.exp_layout, 18);
        viewsWithIds.put(R.id.expiry, 19);
        viewsWithIds.put(R.id.memo_layout, 20);
        viewsWithIds.put(R.id.memo, 21);
        viewsWithIds.put(R.id.share_img, 22);
        viewsWithIds.put(R.id.validate_btn, 23);
        viewsWithIds.put(R.id.shareBtn, 24);
        viewsWithIds.put(R.id.printBtn, 25);
    }

    public ShareReceiptBinding(Object obj, View view, TextView accountNumber, TextView amount, TextView beneficiaryName, TextView beneficiaryPhone, LinearLayout beneficiaryPhoneLayout, TextView expiry, TextView fees, TextView idNumber, TextView memo, TextView reference, NestedScrollView scrollView, AppCompatImageButton shareButton, ImageView shareImage, LinearLayout shareLayout, Button validateButton) {
        // Every argument is forwarded unchanged and in the same order, so callers must follow
        // ShareReceiptBindingBase's parameter order.
        super(obj, view, accountNumber, amount, beneficiaryName, beneficiaryPhone, beneficiaryPhoneLayout, expiry, fees, idNumber, memo, reference, scrollView, shareButton, shareImage, shareLayout, validateButton);
    }
}
