/*
 * Abstract view holder for a form with amount, note and phone entries plus a continue button;
 * subclasses supply the views and it only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


public abstract class AbstractFormBinding extends BaseBinding {
    public final EditText amountInput;
    public final Button continueButton;
    public final EditText noteInput;
    public final TextView phoneHint;
    public final TextView phoneInput;
    public final EditText phoneLabel;

    /**
     * Phone hint and phone input are both TextViews and sit next to each other in the arguments,
     * so swapping them in a subclass call still compiles and binds the wrong views.
     */
    public AbstractFormBinding(Object component, View root, EditText amountInput, TextView phoneHint, TextView phoneInput, Button continueButton, EditText noteInput, EditText phoneLabel) {
        super(root, 0, component);
        this.amountInput = amountInput;
        this.phoneHint = phoneHint;
        this.phoneInput = phoneInput;
        this.continueButton = continueButton;
        this.noteInput = noteInput;
        this.phoneLabel = phoneLabel;
    }
}
