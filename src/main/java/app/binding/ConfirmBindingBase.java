/*
 * Base class holding the views of a confirmation screen: three texts, a type label, two layouts
 * and two buttons, all received already resolved from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmBindingBase extends BaseBinding {
    public final TextView accountNumberText;
    public final Button confirmButton;
    public final TextView nameText;
    public final LinearLayout walletLayout;
    public final LinearLayout accountLayout;
    public final Button backButton;
    public final TextView phoneText;
    public final TextView typeLabel;

    /**
     * Arguments are stored by position, not by name. The fifth, confirmButton, becomes backButton
     * and the last, secondaryButton, becomes confirmButton. amountText, detailsText, subtitleText
     * and titleText fill accountNumberText, nameText, phoneText and typeLabel in turn.
     */
    public ConfirmBindingBase(Object obj, View view, TextView amountText, TextView detailsText, TextView subtitleText, TextView titleText, Button confirmButton, LinearLayout leftLayout, LinearLayout rightLayout, Button secondaryButton) {
        super(view, 0, obj);
        this.accountNumberText = amountText;
        this.nameText = detailsText;
        this.phoneText = subtitleText;
        this.typeLabel = titleText;
        this.backButton = confirmButton;
        this.walletLayout = leftLayout;
        this.accountLayout = rightLayout;
        this.confirmButton = secondaryButton;
    }
}
