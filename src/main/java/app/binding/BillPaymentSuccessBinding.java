/*
 * Keeps references to the views of a bill payment receipt layout as public final fields. The
 * constructor assigns each field once, after passing the root view and binding component to
 * BaseBinding. The receipt texts, the share and home buttons and the scroll and receipt containers
 * are all reached through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

/**
 * Views of the bill payment receipt, in the order of the layout's field names.
 */
public abstract class BillPaymentSuccessBinding extends BaseBinding {
    public final TextView amountText;
    public final TextView billerText;
    public final TextView expiryText;
    public final TextView feeText;
    public final TextView billerNameText;
    public final TextView billerLabelText;
    public final TextView memoText;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView serviceText;
    public final AppCompatImageButton shareButton;
    public final LinearLayout receiptLayout;
    public final TextView referenceText;
    public final TextView dateText;
    public final Button homeButton;

    /**
     * Eleven of the fifteen view arguments are TextViews, so a swapped pair compiles and silently
     * puts text in the wrong place; callers must follow this exact order.
     */
    public BillPaymentSuccessBinding(Object _bindingComponent, View _root, TextView amountText, TextView billerText, TextView expiryText, TextView feeText, TextView billerNameText, TextView billerLabelText, TextView memoText, NestedScrollView scrollView, TextView titleText, TextView serviceText, AppCompatImageButton shareButton, LinearLayout receiptLayout, TextView referenceText, TextView dateText, Button homeButton) {
        super(_root, 0, _bindingComponent);
        this.amountText = amountText;
        this.billerText = billerText;
        this.expiryText = expiryText;
        this.feeText = feeText;
        this.billerNameText = billerNameText;
        this.billerLabelText = billerLabelText;
        this.memoText = memoText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.serviceText = serviceText;
        this.shareButton = shareButton;
        this.receiptLayout = receiptLayout;
        this.referenceText = referenceText;
        this.dateText = dateText;
        this.homeButton = homeButton;
    }
}
