/*
 * Holds a transaction summary's views as public final fields: title, amount and fee texts, a
 * confirm button, and three embedded bindings. The embedded bindings are a PIN view and source and
 * target info rows. The constructor passes 3 as BaseBinding's second argument, matching those
 * three binding fields, then stores each argument unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class SummaryBaseBinding extends BaseBinding
{
    public final TextView             titleTv;
    public final TextView             amountTv;
    public final TextView             feeTv;
    public final PinViewBinding       pinView;
    public final InfoRowBinding       sourceEquipment;
    public final InfoRowBinding       targetEquipment;
    public final Button               confirmButton;

    public SummaryBaseBinding( Object component, View view, TextView titleTv, TextView amountTv, TextView feeTv, 
                                  PinViewBinding pinView, InfoRowBinding sourceEquipment, InfoRowBinding targetEquipment, 
                                  Button confirmButton )
    {
        super( view, 3, component );

        this.titleTv          = titleTv;
        this.amountTv         = amountTv;
        this.feeTv            = feeTv;
        this.pinView          = pinView;
        this.sourceEquipment  = sourceEquipment;
        this.targetEquipment  = targetEquipment;
        this.confirmButton    = confirmButton;
    }
}
