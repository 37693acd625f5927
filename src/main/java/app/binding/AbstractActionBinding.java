package app.binding;

import android.view.View;
import android.widget.Button;

import databind.DataBinding;

/**
 * Base for an action screen with PIN and equipment includes.
 */
public abstract class AbstractActionBinding extends DataBinding {
    public final Button actionButton;
    public final PinViewBinding include1;
    public final EquipmentFromBinding include2;

    /**
     * include2 comes before include1 in the arguments.
     */
    public AbstractActionBinding(Object component, View root, Button actionButton, EquipmentFromBinding include2, PinViewBinding include1) {
        super(root, 2, component);
        this.actionButton = actionButton;
        this.include2 = include2;
        this.include1 = include1;
    }
}
