/*
 * Declares the views of a payment confirmation layout, including two nested bindings for the PIN
 * entry and the source account row. MerchantPaymentBinding fills these from its mapped slots and
 * forwards its rebind calls to both nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPaymentBinding extends BaseBinding {

    public final TextView amountText;

    public final TextView feesText;

    public final TextView noteText;

    public final TextView phoneNumberText;

    public final PinViewBinding pinView;

    public final InfoRowBinding equipmentFromView;

    public final LinearLayout containerLayout;

    public final Button validateButton;

    public ConfirmPaymentBinding(Object object, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, PinViewBinding pinViewBinding, InfoRowBinding infoRowBinding, LinearLayout linearLayout, Button button) {
        // This passes 2 to BaseBinding, where the plain view holders in this package pass 0.
        super(view, 2, object);
        this.amountText = textView;
        this.feesText = textView2;
        this.noteText = textView3;
        this.phoneNumberText = textView4;
        this.pinView = pinViewBinding;
        this.equipmentFromView = infoRowBinding;
        this.containerLayout = linearLayout;
        this.validateButton = button;
    }
}
