/*
 * Holds the views of a voucher result screen with a share button and detail rows for service,
 * biller, amount, fees, phone number, transaction date and number, and other info. sViewsWithIds
 * numbers 29 layout ids from 1 to 29. The constructor forwards the root and thirteen views to
 * AbstractScrollFormBinding. invalidateAll and executeBindings set and clear one dirty word, and
 * no view value is written in this class.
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

public final class VoucherShareBinding extends AbstractScrollFormBinding {

    /**
     * Every slot number from 1 to 29 is used once, and slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.operation_date_layout, 6);
        sViewsWithIds.put(R.id.operation_date, 7);
        sViewsWithIds.put(R.id.serviceLabellayout, 8);
        sViewsWithIds.put(R.id.serviceLabel_tv, 9);
        sViewsWithIds.put(R.id.productLabel_layout, 10);
        sViewsWithIds.put(R.id.biller_tv, 11);
        sViewsWithIds.put(R.id.biller_layout, 12);
        sViewsWithIds.put(R.id.service_type_tv, 13);
        sViewsWithIds.put(R.id.amount_layout, 14);
        sViewsWithIds.put(R.id.denom_tv, 15);
        sViewsWithIds.put(R.id.voucherSerial_layout, 16);
        sViewsWithIds.put(R.id.voucher_amount_tv, 17);
        sViewsWithIds.put(R.id.voucherFees_layout, 18);
        sViewsWithIds.put(R.id.voucher_fees_tv, 19);
        sViewsWithIds.put(R.id.phone_number_layout, 20);
        sViewsWithIds.put(R.id.phone_number_tv, 21);
        sViewsWithIds.put(R.id.transaction_date, 22);
        sViewsWithIds.put(R.id.transaction_value_date, 23);
        sViewsWithIds.put(R.id.mnoLabel_layout, 24);
        sViewsWithIds.put(R.id.transaction_number, 25);
        sViewsWithIds.put(R.id.otherInfo_layout, 26);
        sViewsWithIds.put(R.id.otherInfo_tv, 27);
        sViewsWithIds.put(R.id.validate_btn, 28);
        sViewsWithIds.put(R.id.shareBtn, 29);
    }

    /**
     * The parameter names (action, top, bottomRight) do not match the ids in the table, so match
     * arguments by the base constructor's order.
     */
    public VoucherShareBinding(Object bindingComponent, View root, TextView action, TextView bottomRight, TextView bottomTv, NestedScrollView bottomLayout, TextView date, TextView transactionValueDate, AppCompatImageButton shareBtn, LinearLayout shareLayout, TextView messageSuccess, TextView transactionNumber, Button validateBtn, TextView titleSuccess, TextView top) {
        super(bindingComponent, root, action, bottomRight, bottomTv, bottomLayout, date, transactionValueDate, shareBtn, shareLayout, messageSuccess, transactionNumber, validateBtn, titleSuccess, top);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit set; hasPendingBindings tests for any nonzero value.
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
        // The word is cleared without being read, since no bit selects any work in this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;

}
