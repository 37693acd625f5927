/*
 * Holds a title text view and an action button. The constructor takes the root view first and the
 * binding component last, with actionButton before titleView, unlike the other bindings in this
 * package.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AbstractTextButtonBinding extends BaseBinding
{
    public final TextView titleView;
    public final Button actionButton;


    public AbstractTextButtonBinding(View v, Button actionButton, TextView titleView, Object bindingComponent)
    {
        super(v, 0, bindingComponent);
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
