/*
 * Abstract binding for a bill payment summary screen. It holds final references to the biller name
 * and id, the bill reference, balance, amount and memo text views, the parent layout, the nested
 * PIN view binding and the validation button. A subclass resolves these views and passes them in
 * once, and this class never reassigns them afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

public abstract class BillPaymentBinding extends DataBindingBase {

    @NonNull
    public final TextView billAmountValue;
    @NonNull
    public final TextView billBalanceValue;
    @NonNull
    public final TextView billMemoValue;
    @NonNull
    public final TextView billReferenceLabel;
    @NonNull
    public final TextView billReferenceValue;
    @NonNull
    public final TextView billerIdValue;
    @NonNull
    public final TextView billerNameValue;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final PinViewBinding pinViewLayout;
    @NonNull
    public final Button validationButton;


    /**
     * Each argument is stored unchanged, so a caller must pass the views in exactly this order.
     * The pinViewBinding argument is kept as pinViewLayout.
     */
    public BillPaymentBinding(Object obj, View view, TextView billAmountValue, TextView billBalanceValue, TextView billMemoValue,
                              TextView billReferenceLabel, TextView billReferenceValue, TextView billerIdValue, TextView billerNameValue,
                              LinearLayout parentLayout, PinViewBinding pinViewBinding, Button validationButton
          ) {
        // Passes one as the local field count, and passes the owner object last here although this
        // constructor receives it first.
        super(view, 1, obj);

        this.billAmountValue = billAmountValue;
        this.billBalanceValue = billBalanceValue;
        this.billMemoValue = billMemoValue;
        this.billReferenceLabel = billReferenceLabel;
        this.billReferenceValue = billReferenceValue;
        this.billerIdValue = billerIdValue;
        this.billerNameValue = billerNameValue;
        this.parentLayout = parentLayout;
        this.pinViewLayout = pinViewBinding;
        this.validationButton = validationButton;
    }

}
