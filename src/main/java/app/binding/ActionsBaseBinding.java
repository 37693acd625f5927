/*
 * Keeps the views of one layout in public final fields for subclasses: title, date and from
 * layouts, from, to, amount, fees and note texts, share and print buttons, and two nested bindings
 * (a PinViewBinding and a PinFieldsBinding). The constructor only stores its arguments and hands
 * the root view, the number 2 and o to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ActionsBaseBinding extends BaseBinding {
    public final TextView amountText;
    public final LinearLayout dateLayout;
    public final TextView feesText;
    public final LinearLayout fromLayout;
    public final TextView fromText;
    public final TextView noteText;
    public final PinViewBinding pinLayout;
    public final Button printButton;
    public final Button shareButton;
    public final TextView titleText;
    public final PinFieldsBinding toolbar;
    public final TextView toText;

    /**
     * Parameters come in a different order from the field declarations, with shareButton first and
     * printButton last. A subclass must pass each view in exactly this position, because two
     * swapped TextViews still compile and would fill the wrong fields.
     */
    public ActionsBaseBinding(final Object o, final View view, final Button shareButton, final TextView titleText, final LinearLayout dateLayout, final PinFieldsBinding toolbar, final LinearLayout fromLayout, final TextView fromText, final PinViewBinding pinLayout, final TextView toText, final TextView amountText, final TextView feesText, final TextView noteText, final Button printButton) {
        super(view, 2, o);
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.dateLayout = dateLayout;
        this.toolbar = toolbar;
        this.fromLayout = fromLayout;
        this.fromText = fromText;
        this.pinLayout = pinLayout;
        this.toText = toText;
        this.amountText = amountText;
        this.feesText = feesText;
        this.noteText = noteText;
        this.printButton = printButton;
    }
}
