/*
 * Abstract base that keeps the amount, name and fees text views, a PIN-view include, two equipment
 * row includes and the confirm button as public final fields. The constructor stores them after
 * passing the root, the value 3 and the binding component to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class TransferDetailsBindingBase extends BaseBinding {
    public final TextView amountView;
    public final Button confirmButton;
    public final TextView nameView;
    public final PinViewBinding pinInclude;
    public final InfoRowBinding equipmentFromInclude;
    public final TextView feesView;
    public final InfoRowBinding equipmentToInclude;

    public TransferDetailsBindingBase(Object _bindingComponent, View _root,
            TextView amountView2,
            TextView nameView2,
            TextView feesView2,
            PinViewBinding otpInclude2,
            InfoRowBinding equipmentFromInclude2,
            InfoRowBinding equipmentToInclude2,
            Button confirmButton2) {
        super(_root, 3, _bindingComponent);
        this.amountView = amountView2;
        this.nameView = nameView2;
        this.feesView = feesView2;
        // The otpInclude2 argument is the one stored as pinInclude.
        this.pinInclude = otpInclude2;
        this.equipmentFromInclude = equipmentFromInclude2;
        this.equipmentToInclude = equipmentToInclude2;
        this.confirmButton = confirmButton2;
    }
}
