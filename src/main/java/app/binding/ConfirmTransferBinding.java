/*
 * Declares the view fields of the transfer confirmation layout, including a nested PinViewBinding
 * for PIN entry. The constructor stores exactly what it receives. ConfirmTransferBindingImpl
 * supplies these views from its slot array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ConfirmTransferBinding extends BaseBinding {

    public final TextView amountText;
    public final Button confirmButton;
    public final TextView feeText;
    public final LinearLayout container;
    public final ViewPager2 pager;
    /**
     * Nested binding for the included pin_view layout; the subclass sets its containingBinding and
     * forwards rebinds to it.
     */
    public final PinViewBinding pinView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ConfirmTransferBinding(Object o, View view, TextView titleText,
                                  ViewPager2 pager, TextView subtitleText,
                                  TextView amountText, TextView feeText,
                                  LinearLayout container, PinViewBinding pinView,
                                  Button confirmButton) {
        super(view, 1, o);

        this.titleText = titleText;
        this.pager = pager;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.container = container;
        this.pinView = pinView;
        this.confirmButton = confirmButton;
    }

}
