/*
 * Holds an action screen's views as public final fields: an action button and its layout, an
 * included PIN view binding and a cancel button. They are set once by the constructor, which
 * forwards the root view and component to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


public abstract class ActionBaseBinding extends BaseBinding
{
    public final Button            actionButton;
    public final LinearLayout      actionLayout;
    public final PinViewBinding    pinView;
    public final Button            cancelButton;

    public ActionBaseBinding( Object component, View view, Button actionButton, LinearLayout actionLayout, 
                                 PinViewBinding pinView, Button cancelButton )
    {
        super( view, 1, component );

        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.pinView      = pinView;
        this.cancelButton = cancelButton;
    }
}
