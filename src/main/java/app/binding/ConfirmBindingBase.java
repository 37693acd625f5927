package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmBindingBase extends BaseBinding {
    public final TextView amountText;
    public final Button confirmButton;
    public final TextView detailsText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * There are four TextView, two Button and two LinearLayout parameters. Swapping two of the
     * same type compiles but binds the wrong view, so subclasses must keep this order.
     */
    public ConfirmBindingBase(Object obj, View view, TextView amountText, TextView detailsText, TextView subtitleText, TextView titleText, Button confirmButton, LinearLayout leftLayout, LinearLayout rightLayout, Button secondaryButton) {
        super(view, 0, obj);
        this.amountText = amountText;
        this.detailsText = detailsText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.secondaryButton = secondaryButton;
    }
}
