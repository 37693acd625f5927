/*
 * Stores a toolbar binding, title and message texts and cancel, next and validate buttons for
 * subclasses, passing the root view, 1 and o to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class ButtonsBaseBinding extends BaseBinding {
    public final Button cancelButton;
    public final TextView messageView;
    public final Button nextButton;
    public final PinFieldsBinding toolbar;
    public final TextView titleView;
    public final Button validateButton;

    /**
     * Here o comes after all the views, while ActionsBaseBinding and the other form base classes
     * take it first, so callers must follow this order.
     */
    public ButtonsBaseBinding(final View view, final Button cancelButton, final Button nextButton, final Button validateButton, final TextView titleView, final TextView messageView, final Object o, final PinFieldsBinding toolbar) {
        super(view, 1, o);
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.nextButton = nextButton;
        this.messageView = messageView;
        this.validateButton = validateButton;
    }
}
