/*
 * Keeps the inputs of a settings form: name, phone, email, a PIN with its confirmation, an enabled
 * switch and a save button. The five EditTexts share one type and are positional, so only the
 * caller's argument order decides which field each view becomes. BaseBinding receives the root
 * view, 0 and the bound object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

public abstract class SettingsFormBinding extends BaseBinding {

    public final EditText nameField;

    public final EditText phoneField;

    public final EditText emailField;

    public final EditText pinField;

    public final EditText confirmPinField;

    public final Switch enabledSwitch;

    public final Button saveButton;

    public SettingsFormBinding(Object object, View view, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, Switch switch1, Button button) {
        super(view, 0, object);
        this.nameField = editText;
        this.phoneField = editText2;
        this.emailField = editText3;
        this.pinField = editText4;
        this.confirmPinField = editText5;
        this.enabledSwitch = switch1;
        this.saveButton = button;
    }
}
