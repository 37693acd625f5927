/*
 * Keeps references to the views of a send-money receipt layout as public final fields. The
 * constructor assigns each field once, after BaseBinding receives the root view and binding
 * component. Receipt values, the scroll and receipt containers and the share, more and home
 * buttons are all reached through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

/**
 * Views of the send-money receipt, in the order of the layout's field names.
 */
public abstract class ShareReceiptBindingBase extends BaseBinding {
    public final TextView phoneView;
    public final TextView amountView;
    public final TextView nameView;
    public final TextView beneficiaryPhoneView;
    /**
     * The beneficiary phone has its own LinearLayout container besides its TextView, so that row
     * can be handled as a unit.
     */
    public final LinearLayout beneficiaryPhoneContainer;
    public final TextView expiryView;
    public final TextView feesView;
    public final TextView identificationView;
    public final TextView memoView;
    public final TextView referenceView;
    public final NestedScrollView scrollView;
    public final AppCompatImageButton shareButton;
    public final ImageView moreButton;
    public final LinearLayout receiptLayout;
    public final Button homeButton;

    /**
     * Fifteen views are passed, nine of them TextViews; same-type arguments swapped by mistake
     * still compile, so callers must keep this order.
     */
    public ShareReceiptBindingBase(Object _bindingComponent, View _root, TextView phoneView, TextView amountView, TextView nameView, TextView beneficiaryPhoneView, LinearLayout beneficiaryPhoneContainer, TextView expiryView, TextView feesView, TextView identificationView, TextView memoView, TextView referenceView, NestedScrollView scrollView, AppCompatImageButton shareButton, ImageView moreButton, LinearLayout receiptLayout, Button homeButton) {
        super(_root, 0, _bindingComponent);
        this.phoneView = phoneView;
        this.amountView = amountView;
        this.nameView = nameView;
        this.beneficiaryPhoneView = beneficiaryPhoneView;
        this.beneficiaryPhoneContainer = beneficiaryPhoneContainer;
        this.expiryView = expiryView;
        this.feesView = feesView;
        this.identificationView = identificationView;
        this.memoView = memoView;
        this.referenceView = referenceView;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.receiptLayout = receiptLayout;
        this.homeButton = homeButton;
    }
}
