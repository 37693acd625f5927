/*
 * Abstract base that stores three buttons for a bar, taken in order as primary, secondary and
 * tertiary, and passes the root view to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;


public abstract class ButtonBarBinding extends BaseBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    public ButtonBarBinding(Object obj, View view, Button button, Button button2, Button button3) {
        super(view, 0, obj);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tertiaryButton = button3;
    }
}
