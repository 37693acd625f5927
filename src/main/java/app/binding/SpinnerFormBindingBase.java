package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public abstract class SpinnerFormBindingBase extends x0.d_2 {
    public final PinViewBinding countrySelector;
    public final EditText currencyInput;
    public final PinViewBinding currencySelector;
    public final EditText memoInput;
    public final EditText primaryInput;
    public final Spinner spinnerInput;
    public final Button validateButton;

    /**
     * countrySelector and currencySelector are both PinViewBinding and come second and sixth, so a
     * swap still compiles. The three EditText parameters carry the same risk.
     */
    public SpinnerFormBindingBase(Object obj, View view, EditText currencyInput, PinViewBinding countrySelector, EditText memoInput, EditText primaryInput, Spinner spinnerInput, PinViewBinding currencySelector, Button validateButton) {
        // Passes 2 here where the other bases pass 0.
        super(view, 2, obj);
        this.currencyInput = currencyInput;
        this.countrySelector = countrySelector;
        this.memoInput = memoInput;
        this.primaryInput = primaryInput;
        this.spinnerInput = spinnerInput;
        this.currencySelector = currencySelector;
        this.validateButton = validateButton;
    }
}
