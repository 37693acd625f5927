/*
 * Abstract binding for a login form holding the login button, the login id and phone number
 * fields, the sign-up text and the language label. It passes zero local fields to DataBindingBase.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

public abstract class LoginFormBinding extends DataBindingBase {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText loginIdField;
    @NonNull
    public final EditText phoneNumberField;
    @NonNull
    public final TextView signUpText;
    @NonNull
    public final TextView languageText;

    /**
     * Arguments are stored as given, and a subclass decides which mapped slot feeds each one.
     */
    public LoginFormBinding(Object obj, View view, Button loginButton, EditText loginIdField, EditText phoneNumberField, TextView signUpText, TextView languageText) {
        super(view, 0, obj);
        this.loginButton = loginButton;
        this.loginIdField = loginIdField;
        this.phoneNumberField = phoneNumberField;
        this.signUpText = signUpText;
        this.languageText = languageText;
    }
}
