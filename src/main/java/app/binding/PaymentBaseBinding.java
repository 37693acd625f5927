/*
 * Holds a payment form's views as public final fields. These are back and submit buttons, a
 * warning layout with minimum and maximum amount messages, and the amount and note input fields.
 * The constructor forwards the root view and component to BaseBinding with 0 as the second
 * argument, then stores each view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class PaymentBaseBinding extends BaseBinding
{
    public final Button           backButton;
    public final LinearLayout     warningLayout;
    public final TextView         minAmountMsg;
    public final TextView         maxAmountMsg;
    public final EditText         payAmountField;
    public final EditText         noteField;
    public final Button           submitButton;

    public PaymentBaseBinding( Object component, View view, Button backButton, LinearLayout warningLayout, TextView minAmountMsg, 
                                  TextView maxAmountMsg, EditText payAmountField, EditText noteField, Button submitButton )
    {
        super( view, 0, component );

        this.backButton     = backButton;
        this.warningLayout  = warningLayout;
        this.minAmountMsg   = minAmountMsg;
        this.maxAmountMsg   = maxAmountMsg;
        this.payAmountField = payAmountField;
        this.noteField      = noteField;
        this.submitButton   = submitButton;
    }
}
