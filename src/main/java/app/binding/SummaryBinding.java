/*
 * Declares the views of a transaction summary. These are the title, subtitle and amount texts,
 * header, footer and action layouts, a confirm button, and four nested bindings: PIN entry, a
 * three-text view and the from and to information rows. The two InfoRowBinding parameters are
 * positional, so the first one passed always becomes fromInfoRow.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SummaryBinding extends BaseBinding {

    public final TextView titleText;

    public final LinearLayout headerLayout;

    public final TextView subtitleText;

    public final TextView amountText;

    public final PinViewBinding pinView;

    public final ThreeTextBinding otpView;

    public final LinearLayout footerLayout;

    public final InfoRowBinding fromInfoRow;

    public final InfoRowBinding toInfoRow;

    public final LinearLayout actionLayout;

    public final Button confirmButton;

    public SummaryBinding(Object object, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, PinViewBinding pinViewBinding, ThreeTextBinding threeTextBinding, LinearLayout linearLayout2, InfoRowBinding infoRowBinding, InfoRowBinding infoRowBinding2, LinearLayout linearLayout3, Button button) {
        // Passes 4 to BaseBinding, where the plain view holders in this package pass 0.
        super(view, 4, object);
        this.titleText = textView;
        this.headerLayout = linearLayout;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.pinView = pinViewBinding;
        this.otpView = threeTextBinding;
        this.footerLayout = linearLayout2;
        this.fromInfoRow = infoRowBinding;
        this.toInfoRow = infoRowBinding2;
        this.actionLayout = linearLayout3;
        this.confirmButton = button;
    }
}
