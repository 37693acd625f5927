/*
 * Abstract binding for a form with an operator spinner, a submit button and nested equipment row
 * and PIN bindings. It passes two as the local field count to DataBindingBase, and the spinner
 * argument is stored as operatorSpinner.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

public abstract class SpinnerFormBinding extends DataBindingBase  {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final InfoRowBinding equipmentFromBinding;
    @NonNull
    public final PinViewBinding pinViewBinding;
    @NonNull
    public final Spinner operatorSpinner;

    public SpinnerFormBinding(Object obj, View view, Button submitButton, InfoRowBinding equipmentFromBinding,PinViewBinding pinViewBinding, Spinner spinner) {
        super(view, 2, obj);
        this.submitButton = submitButton;
        this.equipmentFromBinding = equipmentFromBinding;
        this.pinViewBinding = pinViewBinding;
        this.operatorSpinner = spinner;
    }
}
