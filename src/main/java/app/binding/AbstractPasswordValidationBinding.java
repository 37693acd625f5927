/*
 * Holds a back button, a validate button and three nested bindings for one password screen: two
 * FormFieldsBinding instances for the password and its confirmation, and one PinViewBinding. It
 * passes 3 to BaseBinding, the same as the number of nested bindings it stores.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public abstract class AbstractPasswordValidationBinding extends BaseBinding
{


    public final ImageButton backButton;


    public final FormFieldsBinding passwordView;

    public final FormFieldsBinding confirmPasswordView;

    public final PinViewBinding pinView;


    public final Button validateButton;




    public AbstractPasswordValidationBinding(Object bindingComponent, View root, ImageButton backButton, FormFieldsBinding passwordView, FormFieldsBinding confirmPasswordView,
            PinViewBinding pinView, Button validateButton)
    {
        super(root, 3, bindingComponent);
        this.backButton = backButton;
        this.passwordView = passwordView;
        this.confirmPasswordView = confirmPasswordView;
        this.pinView = pinView;
        this.validateButton = validateButton;
    }



}
