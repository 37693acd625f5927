/*
 * Abstract binding for a transaction details screen. It holds the title, subtitle, amount, fee,
 * total, date, reference and status text views, a back image button, the container layout and a
 * confirm button. A subclass resolves these views and passes them in once, and the fields are
 * final, so the view set is fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import databinding.DataBindingBase;

public abstract class TransactionDetailsBinding extends DataBindingBase {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView referenceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final Button confirmButton;

    /**
     * Each argument is stored unchanged, and none is checked for null. Most are TextViews, so a
     * caller that swaps two of them would still compile but would fill the wrong field, and each
     * position must follow this signature exactly.
     */
    public TransactionDetailsBinding(Object obj,
                                     View view,
                                     TextView titleText,
                                     TextView subtitleText,
                                     TextView amountText,
                                     TextView feeText,
                                     AppCompatImageButton backButton,
                                     LinearLayout containerLayout,
                                     TextView dateText,
                                     TextView referenceText,
                                     TextView statusText,
                                     TextView totalText,
                                     Button confirmButton) {
        // Passes zero as the local field count, with the owner object, to DataBindingBase.
        super(view, 0, obj);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.confirmButton = confirmButton;
    }
}
