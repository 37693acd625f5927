/*
 * Stores a success screen's title text and validate button; the constructor takes root first and
 * binding component last, and passes 0 to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class SuccessAltBinding extends BaseBinding {
    public final TextView titleSuccess;
    public final Button validateBtn;

    public SuccessAltBinding(View root, Button validateBtn, TextView titleSuccess, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.titleSuccess = titleSuccess;
        this.validateBtn = validateBtn;
    }
}
