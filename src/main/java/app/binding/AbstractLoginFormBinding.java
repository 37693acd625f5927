/*
 * Abstract view holder for a login form: a button, a password field, a message text and the scroll
 * container, kept as final references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


public abstract class AbstractLoginFormBinding extends BaseBinding {
    public final Button loginButton;
    public final TextView messageView;
    public final EditText passwordInput;
    public final NestedScrollView scrollView;

    /**
     * Arguments follow button, password, scroll view, message, which differs from the field
     * declaration order.
     */
    public AbstractLoginFormBinding(Object component, View root, Button loginButton, EditText passwordInput, NestedScrollView scrollView, TextView messageView) {
        super(root, 0, component);
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.messageView = messageView;
    }
}
