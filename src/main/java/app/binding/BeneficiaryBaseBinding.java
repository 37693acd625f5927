/*
 * Holds a beneficiary screen's views as public final fields: three texts, two layouts and two
 * buttons. The constructor forwards the root view and component to BaseBinding and stores each
 * argument in field order. So benefTitle becomes accountNumberText, benefAccount becomes nameText
 * and benefPhone becomes mobilePhoneText. Likewise nameLayout becomes walletLayout, phoneLayout
 * becomes accountLayout and validateButton becomes doneButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class BeneficiaryBaseBinding extends BaseBinding
{
    public final TextView   accountNumberText;
    public final TextView   nameText;
    public final TextView   mobilePhoneText;
    public final LinearLayout  walletLayout;
    public final LinearLayout  accountLayout;
    public final Button     transferButton;
    public final Button     doneButton;

    public BeneficiaryBaseBinding( Object component, View view, TextView benefTitle, TextView benefAccount, TextView benefPhone, 
                                      LinearLayout nameLayout, LinearLayout phoneLayout, Button transferButton, Button validateButton )
    {
        super( view, 0, component );

        this.accountNumberText     = benefTitle;
        this.nameText   = benefAccount;
        this.mobilePhoneText     = benefPhone;
        this.walletLayout     = nameLayout;
        this.accountLayout    = phoneLayout;
        this.transferButton = transferButton;
        this.doneButton = validateButton;
    }
}
