/*
 * Keeps one validate button in a final field, after passing the root view and binding component to
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

public abstract class AbstractValidateBinding extends BaseBinding
{

    //bloc validation
    public final Button validateButton;




    public AbstractValidateBinding(Object bindingComponent, View root, Button validateButton)
    {
        super(root, 0, bindingComponent);
        this.validateButton = validateButton;
    }
}
