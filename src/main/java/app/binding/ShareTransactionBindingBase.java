/*
 * Keeps references to the views of a cardless transfer receipt layout as public final fields. The
 * constructor assigns each field once, after BaseBinding receives the root view and binding
 * component. Unlike the send-money receipt binding, it has no scroll view or more button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Views of the cardless transfer receipt, in the order of the layout's field names.
 */
public abstract class ShareTransactionBindingBase extends BaseBinding {
    public final TextView senderPhone;
    public final TextView amount;
    public final TextView beneficiaryName;
    public final TextView beneficiaryPhone;
    /**
     * Container of the beneficiary phone row, kept beside its TextView so the row can be handled
     * as a unit.
     */
    public final LinearLayout beneficiaryPhoneContainer;
    public final TextView expiryDate;
    public final TextView fees;
    public final TextView identificationNumber;
    public final TextView memo;
    public final TextView cardlessReference;
    public final AppCompatImageButton shareButton;
    public final LinearLayout receiptContainer;
    public final Button homeButton;

    /**
     * Thirteen views are passed, nine of them TextViews, so swapped text arguments compile
     * silently; callers must keep this order.
     */
    public ShareTransactionBindingBase(Object _bindingComponent, View _root, TextView senderPhone, TextView amount, TextView beneficiaryName, TextView beneficiaryPhone, LinearLayout beneficiaryPhoneContainer, TextView expiryDate, TextView fees, TextView identificationNumber, TextView memo, TextView cardlessReference, AppCompatImageButton shareButton, LinearLayout receiptContainer, Button homeButton) {
        super(_root, 0, _bindingComponent);
        this.senderPhone = senderPhone;
        this.amount = amount;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryPhone = beneficiaryPhone;
        this.beneficiaryPhoneContainer = beneficiaryPhoneContainer;
        this.expiryDate = expiryDate;
        this.fees = fees;
        this.identificationNumber = identificationNumber;
        this.memo = memo;
        this.cardlessReference = cardlessReference;
        this.shareButton = shareButton;
        this.receiptContainer = receiptContainer;
        this.homeButton = homeButton;
    }
}
