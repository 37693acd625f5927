/*
 * Holds the views of an account details screen as public final fields. These are the source label,
 * the account icon, type, number and balance texts, and the account row layout. They also include
 * two option texts, an embedded PIN view binding with its message, and a validate button. The
 * constructor forwards the root view and component to BaseBinding and stores every other argument
 * unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class AccountDetailsBaseBinding extends BaseBinding
{
    public final TextView        txtFrom;
    public final ImageView       accountIcon;
    public final TextView        accountType;
    public final TextView        accountNumber;
    public final TextView        accountBalance;
    public final RelativeLayout  accountLayout;
    public final TextView        crossedTv;
    public final TextView        transferableTv;
    /**
     * A binding of an included layout rather than a plain view, so the concrete subclass forwards
     * pending-binding checks and invalidation to it.
     */
    public final PinViewBinding  pinView;
    public final TextView        pinMsg;
    public final Button          validateButton;

    public AccountDetailsBaseBinding( Object component, View view, TextView txtFrom, ImageView accountIcon, TextView accountType, 
                                         TextView accountNumber, TextView accountBalance, RelativeLayout accountLayout, TextView crossedTv, 
                                         TextView transferableTv, PinViewBinding pinView, TextView pinMsg, Button validateButton )
    {
        // The 1 here matches the one binding-typed field, pinView; the bases with no binding
        // fields pass 0, and the one with three passes 3.
        super( view, 1, component );

        this.txtFrom        = txtFrom;
        this.accountIcon    = accountIcon;
        this.accountType    = accountType;
        this.accountNumber  = accountNumber;
        this.accountBalance = accountBalance;
        this.accountLayout  = accountLayout;
        this.crossedTv      = crossedTv;
        this.transferableTv = transferableTv;
        this.pinView        = pinView;
        this.pinMsg         = pinMsg;
        this.validateButton = validateButton;
    }
}
