/*
 * Abstract base for a transfer confirmation screen holding four text views, two buttons, two
 * layouts and an included PinViewBinding. Arguments arrive as account number, name, phone, title,
 * back button, wallet layout, pin view, account layout, then next button. 1 goes to BaseBinding as
 * the second argument, matching the other bases that carry a child binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class TransferConfirmBinding extends BaseBinding {
    public final TextView accountNumberText;
    public final TextView nameText;
    public final TextView mobilePhoneText;
    public final TextView titleText;
    public final Button backButton;
    public final LinearLayout walletLayout;
    public final PinViewBinding pinView;
    public final LinearLayout accountLayout;
    public final Button nextButton;

    public TransferConfirmBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button, LinearLayout linearLayout, PinViewBinding pinViewBinding, LinearLayout linearLayout2, Button button2) {
        super(view, 1, obj);
        this.accountNumberText = textView;
        this.nameText = textView2;
        this.mobilePhoneText = textView3;
        this.titleText = textView4;
        this.backButton = button;
        this.walletLayout = linearLayout;
        this.pinView = pinViewBinding;
        this.accountLayout = linearLayout2;
        this.nextButton = button2;
    }
}
