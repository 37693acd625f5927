/*
 * Stores another success screen's title text and validate button, taking root first and binding
 * component last and passing 0 to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class SuccessBinding extends BaseBinding {
    public final TextView titleSuccess;
    public final Button validateBtn;

    public SuccessBinding(View root, Button validateBtn, TextView titleSuccess, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.titleSuccess = titleSuccess;
        this.validateBtn = validateBtn;
    }
}
