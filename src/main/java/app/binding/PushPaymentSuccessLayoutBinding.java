/*
 * Keeps references to the views of a merchant payment receipt layout as public final fields. The
 * constructor assigns each field once, after BaseBinding receives the root view and binding
 * component. Callers fill the receipt texts and wire the share, actions and home buttons through
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Views of the merchant payment receipt, in the order of the layout's field names.
 */
public abstract class PushPaymentSuccessLayoutBinding extends BaseBinding {
    public final TextView amountText;
    /**
     * Date and value date each have a LinearLayout field beside their TextView, so the whole row
     * can be reached separately from its text.
     */
    public final LinearLayout dateLayout;
    public final TextView dateText;
    public final TextView feesText;
    public final TextView agentPhoneText;
    public final TextView merchantIdText;
    public final TextView agentNameText;
    public final TextView noteText;
    public final TextView phoneText;
    public final TextView referenceText;
    public final TextView serviceTitle;
    public final AppCompatImageButton shareButton;
    /**
     * Typed ImageView, unlike the share button, which is an AppCompatImageButton.
     */
    public final ImageView actionsButton;
    public final LinearLayout receiptLayout;
    public final Button homeButton;
    public final LinearLayout valueDateLayout;
    public final TextView valueDateText;

    /**
     * Seventeen views are passed, eleven of them TextViews, so same-type arguments swapped by
     * mistake compile unnoticed; callers must keep this order.
     */
    public PushPaymentSuccessLayoutBinding(Object _bindingComponent, View _root, TextView amountText, LinearLayout dateLayout, TextView dateText, TextView feesText, TextView agentPhoneText, TextView merchantIdText, TextView agentNameText, TextView noteText, TextView phoneText, TextView referenceText, TextView serviceTitle, AppCompatImageButton shareButton, ImageView actionsButton, LinearLayout receiptLayout, Button homeButton, LinearLayout valueDateLayout, TextView valueDateText) {
        super(_root, 0, _bindingComponent);
        this.amountText = amountText;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.feesText = feesText;
        this.agentPhoneText = agentPhoneText;
        this.merchantIdText = merchantIdText;
        this.agentNameText = agentNameText;
        this.noteText = noteText;
        this.phoneText = phoneText;
        this.referenceText = referenceText;
        this.serviceTitle = serviceTitle;
        this.shareButton = shareButton;
        this.actionsButton = actionsButton;
        this.receiptLayout = receiptLayout;
        this.homeButton = homeButton;
        this.valueDateLayout = valueDateLayout;
        this.valueDateText = valueDateText;
    }
}
