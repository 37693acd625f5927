/*
 * Base class for a form with a question spinner, an answer field, two password inputs, two nested
 * pin-view bindings and a submit button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public abstract class SpinnerFormBindingBase extends BaseBinding {
    public final PinViewBinding confirmPinFields;
    public final EditText confirmPasswordInput;
    public final PinViewBinding pinFields;
    public final EditText passwordInput;
    public final EditText answerInput;
    public final Spinner questionSpinner;
    public final Button submitButton;

    /**
     * Arguments are stored by position, not name. currencyInput becomes confirmPasswordInput,
     * countrySelector becomes confirmPinFields, memoInput becomes passwordInput, primaryInput
     * becomes answerInput, spinnerInput becomes questionSpinner and currencySelector becomes
     * pinFields. BaseBinding receives 2 here, not the 0 the other bases pass.
     */
    public SpinnerFormBindingBase(Object obj, View view, EditText currencyInput, PinViewBinding countrySelector, EditText memoInput, EditText primaryInput, Spinner spinnerInput, PinViewBinding currencySelector, Button validateButton) {
        super(view, 2, obj);
        this.confirmPasswordInput = currencyInput;
        this.confirmPinFields = countrySelector;
        this.passwordInput = memoInput;
        this.answerInput = primaryInput;
        this.questionSpinner = spinnerInput;
        this.pinFields = currencySelector;
        this.submitButton = validateButton;
    }
}
