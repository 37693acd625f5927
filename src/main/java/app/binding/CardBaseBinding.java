/*
 * Holds a card screen's views as public final fields, set once by the constructor, which forwards
 * the root view and component to BaseBinding. Arguments are stored in order: titleTv to
 * accountNumberText, subtitleTv to nameText and valueTv to phoneText. Then leftLayout goes to
 * walletLayout, rightLayout to accountLayout and actionButton to doneButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class CardBaseBinding extends BaseBinding
{
    public final TextView           accountNumberText;
    public final TextView           nameText;
    public final TextView           phoneText;
    public final LinearLayout       walletLayout;
    public final LinearLayout       accountLayout;
    public final Button             doneButton;

    public CardBaseBinding( Object component, View view, TextView titleTv, TextView subtitleTv, TextView valueTv, 
                               LinearLayout leftLayout, LinearLayout rightLayout, Button actionButton )
    {
        super( view, 0, component );

        this.accountNumberText      = titleTv;
        this.nameText   = subtitleTv;
        this.phoneText      = valueTv;
        this.walletLayout   = leftLayout;
        this.accountLayout  = rightLayout;
        this.doneButton = actionButton;
    }
}
