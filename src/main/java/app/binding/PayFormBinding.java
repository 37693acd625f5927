/*
 * Abstract binding for a payment confirmation form holding the back and submit buttons, the
 * confirm message, the container layout, and nested equipment row and PIN bindings. It passes two
 * as the local field count, with the owner object, to DataBindingBase.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

public abstract class PayFormBinding extends DataBindingBase {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView confirmMessageText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final InfoRowBinding equipmentFromBinding;
    @NonNull
    public final PinViewBinding pinViewBinding;
    @NonNull
    public final Button submitButton;

    /**
     * The PIN binding comes before the equipment row binding in the parameters, even though the
     * fields are declared in the other order, so callers must pass them in this sequence.
     */
    public PayFormBinding(Object obj, View view, Button backButton,
                          TextView confirmMessageText,
                          LinearLayout containerLayout,
                          PinViewBinding pinViewBinding,
                          InfoRowBinding equipmentFromBinding,
                          Button submitButton) {
        super(view, 2, obj);
        this.backButton = backButton;
        this.confirmMessageText = confirmMessageText;
        this.containerLayout = containerLayout;
        this.equipmentFromBinding = equipmentFromBinding;
        this.pinViewBinding = pinViewBinding;
        this.submitButton = submitButton;
    }
}
