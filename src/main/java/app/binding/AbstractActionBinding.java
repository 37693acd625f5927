/*
 * Abstract view holder for an action screen: it keeps one button and two nested bindings, a PIN
 * view and an info row, as final references assigned once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;


public abstract class AbstractActionBinding extends BaseBinding {
    public final Button actionButton;
    public final PinViewBinding pinView;
    public final InfoRowBinding equipmentForm;

    /**
     * equipmentForm comes before pinView in the arguments.
     */
    public AbstractActionBinding(Object component, View root, Button actionButton, InfoRowBinding include2, PinViewBinding include1) {
        super(root, 2, component);
        this.actionButton = actionButton;
        this.equipmentForm = include2;
        this.pinView = include1;
    }
}
