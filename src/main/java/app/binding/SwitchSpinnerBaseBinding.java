/*
 * Stores a save button, a container, a nested PinViewBinding, a currency Spinner and an enable
 * Switch, and passes the root view, 1 and o to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;


public abstract class SwitchSpinnerBaseBinding extends BaseBinding {
    public final LinearLayout containerLayout;
    public final Spinner currencySpinner;
    public final Switch enableSwitch;
    /**
     * pinLayout is a binding object, not a view, so its views are reached through it.
     */
    public final PinViewBinding pinLayout;
    public final Button saveButton;

    public SwitchSpinnerBaseBinding(final Object o, final View view, final Button saveButton, final LinearLayout containerLayout, final PinViewBinding pinLayout, final Spinner currencySpinner, final Switch enableSwitch) {
        super(view, 1, o);
        this.saveButton = saveButton;
        this.containerLayout = containerLayout;
        this.pinLayout = pinLayout;
        this.currencySpinner = currencySpinner;
        this.enableSwitch = enableSwitch;
    }
}
