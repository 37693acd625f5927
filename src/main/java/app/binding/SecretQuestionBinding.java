/*
 * Holds a secret-question screen's views: the answer field, a back button, the question Spinner
 * and a validate button. The constructor passes root and binding component to BaseBinding and
 * stores the four views as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;


public abstract class SecretQuestionBinding extends BaseBinding {
    public final EditText answerInput;
    public final ImageButton btnBack;
    public final Spinner secretQuestionSpinner;
    public final Button validateBtn;

    public SecretQuestionBinding(Object bindingComponent, View root, EditText answerInput, ImageButton btnBack, Spinner secretQuestionSpinner, Button validateBtn) {
        super(root, 0, bindingComponent);
        this.answerInput = answerInput;
        this.btnBack = btnBack;
        this.secretQuestionSpinner = secretQuestionSpinner;
        this.validateBtn = validateBtn;
    }
}
