/*
 * Abstract base whose six public fields hold only three views. messageText aliases firstText,
 * titleText aliases secondText, and actionButton aliases confirmButton, so either name reaches the
 * same widget. It passes 0 to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TwoTextButtonBinding extends BaseBinding {
    public final Button confirmButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView messageText;
    public final TextView titleText;
    public final Button actionButton;

    public TwoTextButtonBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, Button confirmButton) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.confirmButton = confirmButton;
        this.messageText = firstText;
        this.titleText = secondText;
        this.actionButton = confirmButton;
    }
}
