/*
 * Holds the views of a transaction receipt layout: e-voucher card and title, from and to fields,
 * and amount, fees, memo, reference and date texts. It also holds a share button, a validate
 * button and the enclosing NestedScrollView. The constructor passes root and binding component to
 * BaseBinding and stores each view unchanged; it binds nothing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;


public abstract class ReceiptBinding extends BaseBinding {
    public final LinearLayout evoucherCard;
    public final TextView titleSuccess;
    public final LinearLayout fromLayout;
    public final TextView txtFrom;
    public final TextView txtTo;
    public final NestedScrollView scrollView;
    public final AppCompatImageButton shareButton;
    public final TextView txtAmount;
    public final TextView feesText;
    public final TextView txtMemo;
    public final TextView txtTrx;
    public final TextView dateText;
    public final Button validateButton;

    /**
     * Thirteen views follow root in a fixed order, which ReceiptBindingImpl repeats verbatim.
     * Since most are TextViews, swapping two of them still compiles but puts each view in the
     * other's field.
     */
    public ReceiptBinding(Object bindingComponent, View root,
                          LinearLayout evoucherCard, TextView titleSuccess, LinearLayout fromLayout,
                          TextView txtFrom, TextView txtTo, NestedScrollView scrollView,
                          AppCompatImageButton shareButton, TextView txtAmount,
                          TextView feesText, TextView txtMemo, TextView txtTrx, TextView dateText,
                          Button validateButton) {
        super(root, 0, bindingComponent);
        this.evoucherCard = evoucherCard;
        this.titleSuccess = titleSuccess;
        this.fromLayout = fromLayout;
        this.txtFrom = txtFrom;
        this.txtTo = txtTo;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.txtAmount = txtAmount;
        this.feesText = feesText;
        this.txtMemo = txtMemo;
        this.txtTrx = txtTrx;
        this.dateText = dateText;
        this.validateButton = validateButton;
    }
}
