/*
 * Abstract base holding a Spinner, an included PinViewBinding and a confirm button. Like
 * RecyclerButtonBinding, which also carries a pinView, it passes 1 to BaseBinding rather than 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

public abstract class SpinnerButtonBinding extends BaseBinding {
    public final Button confirmButton;
    public final PinViewBinding pinView;
    public final Spinner spinner;

    public SpinnerButtonBinding(Object _bindingComponent, View _root, Spinner spinner, PinViewBinding pinView, Button confirmButton) {
        super(_root, 1, _bindingComponent);
        this.spinner = spinner;
        this.pinView = pinView;
        this.confirmButton = confirmButton;
    }
}
