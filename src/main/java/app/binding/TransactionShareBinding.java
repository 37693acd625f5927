/*
 * Maps 24 views of a layout under a ScrollView root but keeps none of them. The private
 * constructor casts each slot to its expected type, discards it, and passes only the root view, 0
 * and null to CardLimitBaseBinding. After construction the only state this class holds is
 * dirtyFlags. invalidateAll sets it to 1 with a rebind request, executeBindings clears it, and
 * hasPendingBindings reads it.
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


public final class TransactionShareBinding extends CardLimitBaseBinding {
    /**
     * Assigns 24 IDs to slots 1 to 24 in the listed order, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.share_layout, 1);
        sViewIds.put(R.id.trans_title, 2);
        sViewIds.put(R.id.separate1, 3);
        sViewIds.put(R.id.date_layout, 4);
        sViewIds.put(R.id.date_tv, 5);
        sViewIds.put(R.id.from_layout, 6);
        sViewIds.put(R.id.from_tv, 7);
        sViewIds.put(R.id.to_layout, 8);
        sViewIds.put(R.id.to_tv, 9);
        sViewIds.put(R.id.merchant_layout, 10);
        sViewIds.put(R.id.merchant_id, 11);
        sViewIds.put(R.id.merchant_name_layout, 12);
        sViewIds.put(R.id.merchant_name, 13);
        sViewIds.put(R.id.phone_layout, 14);
        sViewIds.put(R.id.phone_tv, 15);
        sViewIds.put(R.id.amount_tv, 16);
        sViewIds.put(R.id.fees_tv, 17);
        sViewIds.put(R.id.note_tv, 18);
        sViewIds.put(R.id.accNumber_layout, 19);
        sViewIds.put(R.id.reference_code, 20);
        sViewIds.put(R.id.share_img, 21);
        sViewIds.put(R.id.validate_btn, 22);
        sViewIds.put(R.id.shareBtn, 23);
        sViewIds.put(R.id.printBtn, 24);
    }
    
    public long dirtyFlags;
    
    public TransactionShareBinding(final View view) {
        // Size 25 is the 24 mapped slots plus slot 0 for the root, and null means the layout
        // includes no other bindings.
        this(view, BaseBinding.mapBindings(view, 25, null, sViewIds));
    }

    private TransactionShareBinding(View view, Object[] views) {
        // super must run first, so the parent is built before any view is read, and none of the
        // views reach it.
        super(view, 0, null);
        // The mapped views are only checked against their expected types
        final LinearLayout accNumberLayout = (LinearLayout) views[19];
        final TextView amountText = (TextView) views[16];
        final LinearLayout dateLayout = (LinearLayout) views[4];
        final TextView dateText = (TextView) views[5];
        final TextView feesText = (TextView) views[17];
        final LinearLayout fromLayout = (LinearLayout) views[6];
        final TextView fromText = (TextView) views[7];
        final TextView merchantIdText = (TextView) views[11];
        final LinearLayout merchantLayout = (LinearLayout) views[10];
        final TextView merchantNameText = (TextView) views[13];
        final LinearLayout merchantNameLayout = (LinearLayout) views[12];
        final TextView noteText = (TextView) views[18];
        final LinearLayout phoneLayout = (LinearLayout) views[14];
        final TextView phoneText = (TextView) views[15];
        // shareBtn and printBtn must be AppCompatImageButton, while validate_btn is a plain
        // Button. Other widget types at these IDs throw ClassCastException in this constructor.
        final AppCompatImageButton printButton = (AppCompatImageButton) views[24];
        final TextView referenceCodeText = (TextView) views[20];
        final ImageView separatorImage = (ImageView) views[3];
        final AppCompatImageButton shareButton = (AppCompatImageButton) views[23];
        final ImageView shareImage = (ImageView) views[21];
        final LinearLayout shareLayout = (LinearLayout) views[1];
        final LinearLayout toLayout = (LinearLayout) views[8];
        final TextView toText = (TextView) views[9];
        final TextView titleText = (TextView) views[2];
        final Button validateButton = (Button) views[22];
        // The -1 is replaced by 1 when invalidateAll runs at the end of the constructor, so a new
        // instance reports pending bindings.
        this.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag((Object)null);
        // Runs on the root view right after the root ScrollView's tag is cleared.
        setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
