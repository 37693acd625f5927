/*
 * Binds a transaction receipt screen from its root view. mapBindings fills a 29-slot array, and
 * the private constructor casts seventeen of those slots to text views, layouts, an image, an
 * image button and a button for PushPaymentSuccessLayoutBinding. The ScrollView in slot 0 has its
 * tag cleared before setRootTag and the closing invalidateAll. One dirty flag is shared:
 * invalidateAll sets it to 1, executeBindings clears it without writing any receipt text, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.s2m.yemenpost.customer.android.R;

public final class TransactionReceiptBinding extends PushPaymentSuccessLayoutBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public TransactionReceiptBinding(View root) {
        // The count of 29 covers slots 0 to 28; the highest id mapped below is printBtn at 28.
        this(root, databinding.DataBindingBase.mapBindings(root, 29, null, viewIndexMap));
    }

    private TransactionReceiptBinding(View root, Object[] fieldIndexes) {
        // Slots are taken by position. For example, slot 19 (amount_tv) is the first view argument
        // and slot 1 (share_layout) is the fourteenth. A slot renumbered in viewIndexMap must be
        // moved here as well.
        super(null, root, (TextView) fieldIndexes[19], (LinearLayout) fieldIndexes[5], (TextView) fieldIndexes[6], (TextView) fieldIndexes[20], (TextView) fieldIndexes[10], (TextView) fieldIndexes[14], (TextView) fieldIndexes[16], (TextView) fieldIndexes[22], (TextView) fieldIndexes[18], (TextView) fieldIndexes[24], (TextView) fieldIndexes[4], (AppCompatImageButton) fieldIndexes[27], (ImageView) fieldIndexes[25], (LinearLayout) fieldIndexes[1], (Button) fieldIndexes[26], (LinearLayout) fieldIndexes[7], (TextView) fieldIndexes[8]);
        // -1L marks every bit, and invalidateAll at the end narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Slot 0 has no viewIndexMap entry and is cast to ScrollView, so a different view type in
        // that slot throws during construction.
        ScrollView scrollView = (ScrollView) fieldIndexes[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slots must stay distinct and below 29, the count passed to mapBindings.
        viewIndexMap.put(R.id.share_layout, 1);
        viewIndexMap.put(R.id.trans_title, 2);
        viewIndexMap.put(R.id.separate1, 3);
        viewIndexMap.put(R.id.service_type_tv, 4);
        viewIndexMap.put(R.id.date_layout, 5);
        viewIndexMap.put(R.id.date_tv, 6);
        viewIndexMap.put(R.id.value_date_layout, 7);
        viewIndexMap.put(R.id.value_date_tv, 8);
        viewIndexMap.put(R.id.from_layout, 9);
        viewIndexMap.put(R.id.from_tv, 10);
        viewIndexMap.put(R.id.to_layout, 11);
        viewIndexMap.put(R.id.to_tv, 12);
        viewIndexMap.put(R.id.merchant_layout, 13);
        viewIndexMap.put(R.id.merchant_id, 14);
        viewIndexMap.put(R.id.merchant_name_layout, 15);
        viewIndexMap.put(R.id.merchant_name, 16);
        viewIndexMap.put(R.id.phone_layout, 17);
        viewIndexMap.put(R.id.phone_tv, 18);
        viewIndexMap.put(R.id.amount_tv, 19);
        viewIndexMap.put(R.id.fees_tv, 20);
        viewIndexMap.put(R.id.note_layout, 21);
        viewIndexMap.put(R.id.note_tv, 22);
        viewIndexMap.put(R.id.accNumber_layout, 23);
        viewIndexMap.put(R.id.reference_code, 24);
        viewIndexMap.put(R.id.share_img, 25);
        viewIndexMap.put(R.id.validate_btn, 26);
        viewIndexMap.put(R.id.shareBtn, 27);
        viewIndexMap.put(R.id.printBtn, 28);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared; the receipt fields are filled by code outside this binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind runs after the lock is released, as in
        // the other bindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
