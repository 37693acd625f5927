/*
 * Binds a shareable transaction summary whose root is a ScrollView. mapBindings collects a 25-slot
 * array of the title, the separator, the label-and-value layouts for account, beneficiary, id,
 * amount, fees, reference, expiry and memo, and the validate, share and print buttons. Thirteen of
 * these go to ShareTransactionBindingBase, and the constructor then clears the root's tag and
 * marks the binding dirty. dirtyFlags is shared under the instance lock by the three binding
 * methods: invalidateAll sets it and asks for a rebind, and executeBindings resets it.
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

/**
 * Binding with a ScrollView root at slot 0 and 24 mapped views. dirtyFlags starts at -1, so hasPendingBindings
 * returns true until executeBindings clears it.
 */
public final class ShareTransactionBinding extends ShareTransactionBindingBase {
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A binding pass only resets the flag; no view values are set here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the locked writes in executeBindings and
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 is enough.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Each value is a slot in the array returned by mapBindings. Values must stay unique and below the
        // count of 25 passed there.
        viewsWithIds = new SparseIntArray();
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
        viewsWithIds.put(R.id.validate_btn, 22);
        viewsWithIds.put(R.id.shareBtn, 23);
        viewsWithIds.put(R.id.printBtn, 24);
    }

    public ShareTransactionBinding(View view) {
        // mapBindings places the root in slot 0 and each mapped id in its slot; no included
        // layouts are passed.
        this(view, databinding.DataBindingBase.mapBindings(view, 25, null, viewsWithIds));
    }

    private ShareTransactionBinding(View view, Object[] bindings) {
        // Thirteen views go to the base in its parameter order. For example, R.id.memo maps to
        // slot 21 and is the ninth view argument, and shareBtn (slot 23) is cast to
        // AppCompatImageButton while validate_btn (slot 22) is cast to Button.
        super(null, view, (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[17], (AppCompatImageButton) bindings[23], (LinearLayout) bindings[1], (Button) bindings[22]);
        LinearLayout accountNumberLayout = (LinearLayout) bindings[4];
        LinearLayout amountLayout = (LinearLayout) bindings[12];
        LinearLayout beneficiaryNameLayout = (LinearLayout) bindings[6];
        LinearLayout expiryLayout = (LinearLayout) bindings[18];
        LinearLayout feesLayout = (LinearLayout) bindings[14];
        LinearLayout idNumberLayout = (LinearLayout) bindings[10];
        LinearLayout memoLayout = (LinearLayout) bindings[20];
        // printBtn must be an AppCompatImageButton, and separate1 at slot 3 an ImageView, or the
        // cast throws ClassCastException.
        AppCompatImageButton printButton = (AppCompatImageButton) bindings[24];
        LinearLayout referenceLayout = (LinearLayout) bindings[16];
        ImageView separator = (ImageView) bindings[3];
        TextView title = (TextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidateAll comes last, after every field is assigned, because it marks the binding dirty and
        // then calls requestRebind.
        invalidateAll();
    }
}
