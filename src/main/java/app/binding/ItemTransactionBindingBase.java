/*
 * Base class holding the views of one transaction entry: eight texts, a share button, a details
 * layout and a details button, passed in by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class ItemTransactionBindingBase extends BaseBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView idNumberText;
    public final AppCompatImageButton shareButton;
    public final LinearLayout detailsLayout;
    public final TextView memoText;
    public final TextView referenceText;
    public final TextView statusText;
    public final TextView typeText;
    public final Button detailsButton;

    /**
     * Arguments are stored one-to-one in the fields of the same name, in the order listed. obj and
     * view go to BaseBinding with 0, so a subclass must pass the eleven views in exactly this
     * sequence.
     */
    public ItemTransactionBindingBase(Object obj, View view, TextView amountText, TextView dateText, TextView feeText, TextView idNumberText, AppCompatImageButton shareButton, LinearLayout detailsLayout, TextView memoText, TextView referenceText, TextView statusText, TextView typeText, Button detailsButton) {
        super(view, 0, obj);
        this.amountText = amountText;
        this.dateText = dateText;
        this.feeText = feeText;
        this.idNumberText = idNumberText;
        this.shareButton = shareButton;
        this.detailsLayout = detailsLayout;
        this.memoText = memoText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.detailsButton = detailsButton;
    }
}
