/*
 * Abstract view holder for a transaction summary: text views for amount, denomination, fees,
 * operator name and phone number, two LinearLayouts, a validate button, and nested PIN view and
 * info row bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractSummaryBinding extends BaseBinding {
    public final TextView amountValue;
    public final LinearLayout container1;
    public final TextView denominationValue;
    public final TextView feesValue;
    public final PinViewBinding include1;
    public final InfoRowBinding include2;
    public final TextView operatorNameValue;
    public final TextView phoneNumberValue;
    public final LinearLayout summaryContainer;
    public final Button validateButton;

    public AbstractSummaryBinding(Object component, View root, TextView amountValue, TextView denominationValue, TextView feesValue, TextView operatorNameValue, TextView phoneNumberValue, LinearLayout container1, PinViewBinding include1, InfoRowBinding include2, LinearLayout summaryContainer, Button validateButton) {
        // Like AbstractActionBinding, which also holds one PinViewBinding and one InfoRowBinding,
        // this passes 2 rather than 0 to the base.
        super(root, 2, component);
        this.amountValue = amountValue;
        this.denominationValue = denominationValue;
        this.feesValue = feesValue;
        this.operatorNameValue = operatorNameValue;
        this.phoneNumberValue = phoneNumberValue;
        this.container1 = container1;
        // include1 is the PIN view and include2 the info row; TransactionSummaryBinding takes them
        // from slots 5 and 4.
        this.include1 = include1;
        this.include2 = include2;
        this.summaryContainer = summaryContainer;
        this.validateButton = validateButton;
    }
}
