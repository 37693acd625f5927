/*
 * Base class that holds a checkbox, a footer text and two buttons for subclasses that resolve
 * those views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckBoxBindingBase extends BaseBinding {
    public final CheckBox actionCheckbox;
    public final TextView footerText;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Each argument is stored in the field of the same name, and obj and view go to BaseBinding
     * with 0.
     */
    public CheckBoxBindingBase(Object obj, View view, CheckBox actionCheckbox, TextView footerText, Button primaryButton, Button secondaryButton) {
        super(view, 0, obj);
        this.actionCheckbox = actionCheckbox;
        this.footerText = footerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
