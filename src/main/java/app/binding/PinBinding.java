/*
 * Stores a PIN screen's cancel and validate buttons and the PinViewBinding of its included pin
 * view; it passes 1 to BaseBinding where the other bindings pass 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;


public abstract class PinBinding extends BaseBinding {

    public final Button cancelBtn;
    public final PinViewBinding pinView;
    public final Button validateBtn;

    public PinBinding(Object bindingComponent, View view, Button cancelBtn, PinViewBinding pinView, Button validateBtn) {
        super(view, 1, bindingComponent);
        this.cancelBtn = cancelBtn;
        this.pinView = pinView;
        this.validateBtn = validateBtn;
    }
}
