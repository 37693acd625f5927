/*
 * Base class for bindings built around one Button and one TextView, each exposed under two field
 * names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonTextBindingBase extends BaseBinding {
    public final TextView actionText;
    public final Button primaryButton;
    public final Button actionButton;
    public final TextView captionView;

    /**
     * primaryButton and actionButton hold the same Button, and actionText and captionView hold the
     * same TextView.
     */
    public ButtonTextBindingBase(View view, Button primaryButton, TextView actionText, Object obj) {
        super(view, 0, obj);
        this.primaryButton = primaryButton;
        this.actionText = actionText;
        this.actionButton = primaryButton;
        this.captionView = actionText;
    }
}
