/*
 * Builds the transfer confirmation binding from a layout that includes a pin_view layout. The
 * constructor maps the views into 19 slots and hands the typed slots to ConfirmTransferBinding. It
 * then binds the header view if one was found and links the nested PinViewBinding back to this
 * binding. Each of executeBindings, hasPendingBindings and invalidateAll first handles this
 * binding's own dirtyFlags and then forwards to pinView, so parent and child stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;

public final class ConfirmTransferBindingImpl extends ConfirmTransferBinding {

    public static final IncludedLayouts pinViewInclude;
    public static final SparseIntArray idsByViewId;
    public long dirtyFlags = -1L;

    static {
        // pin_view is included inside the view in slot 1, and its binding lands in slot 3, which
        // the constructor casts to PinViewBinding.
        pinViewInclude = new IncludedLayouts(19);
        pinViewInclude.setIncludes(1, new String[]{"pin_view"}, new int[]{3}, new int[]{R.layout.pin_view});
        // Slots 0, 1 and 3 have no entry in this table; slot 3 is filled through pinViewInclude.
        idsByViewId = new SparseIntArray();
        idsByViewId.put(R.id.header_layout, 2);
        idsByViewId.put(R.id.container_summary, 4);
        idsByViewId.put(R.id.from_account_pager, 5);
        idsByViewId.put(R.id.container_fields_value, 6);
        idsByViewId.put(R.id.header_separator, 7);
        idsByViewId.put(R.id.operator_name_layout, 8);
        idsByViewId.put(R.id.operator_name_value, 9);
        idsByViewId.put(R.id.phone_number_layout, 10);
        idsByViewId.put(R.id.phone_number_value, 11);
        idsByViewId.put(R.id.denomination_layout, 12);
        idsByViewId.put(R.id.denomination_value, 13);
        idsByViewId.put(R.id.memo_layout, 14);
        idsByViewId.put(R.id.memo_value, 15);
        idsByViewId.put(R.id.denomination_separator, 16);
        idsByViewId.put(R.id.pin_view_layout, 17);
        idsByViewId.put(R.id.validation_btn, 18);
    }

    public ConfirmTransferBindingImpl(View view) {
        this(view, BaseBinding.mapBindings(view, 19, pinViewInclude, idsByViewId));
    }

    private ConfirmTransferBindingImpl(View view, Object[] bindings) {
        // Value slots fill the text fields: titleText is denomination_value (13), subtitleText is
        // memo_value (15), amountText is operator_name_value (9) and feeText is phone_number_value
        // (11).
        super(null, view, ((TextView) bindings[13]), ((ViewPager2) bindings[5]), ((TextView) bindings[15]), ((TextView) bindings[9]), ((TextView) bindings[11]), ((LinearLayout) bindings[1]), ((PinViewBinding) bindings[3]), (Button) bindings[18]);
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        View view2 = (View) bindings[16];
        TextView textView13 = (TextView) bindings[13];
        ViewPager2 viewPager25 = (ViewPager2) bindings[5];
        Object headerView = bindings[2];
        // Binds the included header layout
        if (headerView != null) {
            ViewHelper.bind((View) headerView);
        }
        View view3 = (View) bindings[7];
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        TextView textView15 = (TextView) bindings[15];
        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
        TextView textView9 = (TextView) bindings[9];
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        TextView textView11 = (TextView) bindings[11];
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        PinViewBinding binding8 = (PinViewBinding) bindings[3];
        LinearLayout linearLayout17 = (LinearLayout) bindings[17];
        ((LinearLayout) bindings[0]).setTag(null);
        // container is slot 1, the view that holds the pin_view include.
        this.container.setTag(null);
        BaseBinding pin = this.pinView;
        if (pin != null) {
            // Records this binding as the child's parent; the check skips the link when slot 3 was
            // empty.
            pin.containingBinding = this;
        }
        setRootTag(view);
        // Also invalidates pinView, so both bindings start with work pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.pinView.invalidateAll();
        requestRebind();
    }
}
