/*
 * Abstract binding base that stores a left and a right button, passing the root view, 0 and the
 * component to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;


public abstract class TwoButtonBindingBase extends BaseBinding {
    public final Button leftButton;
    public final Button rightButton;

    public TwoButtonBindingBase(Object binding, View view, Button leftBtn, Button rightBtn) {
        super(view, 0, binding);

        leftButton = leftBtn;
        rightButton = rightBtn;
    }
}
