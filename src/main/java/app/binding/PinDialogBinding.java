/*
 * Abstract base for a PIN dialog with cancel and validate buttons, a header layout and an included
 * PinViewBinding. 1 is passed as BaseBinding's second argument. It declares the same fields and
 * constructor as SecretCodeBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;


public abstract class PinDialogBinding extends BaseBinding {
    public final Button cancelBtn;
    public final RelativeLayout headerLayout;
    public final PinViewBinding pinView;
    public final Button validateBtn;

    public PinDialogBinding(Object obj, View view, Button button, RelativeLayout relativeLayout, PinViewBinding pinViewBinding, Button button2) {
        super(view, 1, obj);
        this.cancelBtn = button;
        this.headerLayout = relativeLayout;
        this.pinView = pinViewBinding;
        this.validateBtn = button2;
    }
}
