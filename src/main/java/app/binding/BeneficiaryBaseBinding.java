package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class BeneficiaryBaseBinding extends BaseBinding
{
    public final TextView   benefTitle;
    public final TextView   benefAccount;
    public final TextView   benefPhone;
    public final LinearLayout  nameLayout;
    public final LinearLayout  phoneLayout;
    public final Button     transferButton;
    public final Button     validateButton;

    /**
     * Three TextViews, two LinearLayouts and two Buttons sit side by side, so a swapped argument
     * compiles and binds the wrong view.
     */
    public BeneficiaryBaseBinding( Object component, View view, TextView benefTitle, TextView benefAccount, TextView benefPhone, 
                                      LinearLayout nameLayout, LinearLayout phoneLayout, Button transferButton, Button validateButton )
    {
        // This passes 0 because it holds no included binding.
        super( view, 0, component );

        this.benefTitle     = benefTitle;
        this.benefAccount   = benefAccount;
        this.benefPhone     = benefPhone;
        this.nameLayout     = nameLayout;
        this.phoneLayout    = phoneLayout;
        this.transferButton = transferButton;
        this.validateButton = validateButton;
    }
}
