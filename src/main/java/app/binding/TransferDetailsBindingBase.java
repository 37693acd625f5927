package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bindingcore.BindingBase;

/**
 * Base for transfer detail bindings. It holds the views and two included bindings, each assigned
 * once in the constructor.
 */
public abstract class TransferDetailsBindingBase extends BindingBase {
    public final TextView amountView;
    public final Button confirmButton;
    public final TextView nameView;
    public final PinViewBinding otpInclude;
    public final EquipmentFromBinding equipmentFromInclude;
    public final TextView feesView;
    public final EquipmentFromBinding equipmentToInclude;

    /**
     * The from and to includes share a type, as do the three text views. Swapped arguments compile
     * but bind the wrong views.
     */
    public TransferDetailsBindingBase(Object _bindingComponent, View _root,
            TextView amountView2,
            TextView nameView2,
            TextView feesView2,
            PinViewBinding otpInclude2,
            EquipmentFromBinding equipmentFromInclude2,
            EquipmentFromBinding equipmentToInclude2,
            Button confirmButton2) {
        super(_root, 3, _bindingComponent);
        this.amountView = amountView2;
        this.nameView = nameView2;
        this.feesView = feesView2;
        this.otpInclude = otpInclude2;
        this.equipmentFromInclude = equipmentFromInclude2;
        this.equipmentToInclude = equipmentToInclude2;
        this.confirmButton = confirmButton2;
    }
}
