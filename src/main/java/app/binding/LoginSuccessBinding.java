/*
 * Stores the login button and success message views of one layout. Unlike most bindings here, its
 * constructor takes root first and binding component last.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class LoginSuccessBinding extends BaseBinding {
    public final Button loginBtn;
    public final TextView successMessage;

    public LoginSuccessBinding(View root, Button loginBtn, TextView successMessage, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.loginBtn = loginBtn;
        this.successMessage = successMessage;
    }
}
