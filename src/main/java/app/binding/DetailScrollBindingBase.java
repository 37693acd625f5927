/*
 * Base class holding sixteen views of a scrolling detail screen, with texts, layouts, a
 * NestedScrollView, a share icon and a close button, that a subclass resolves and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

public abstract class DetailScrollBindingBase extends BaseBinding {
    public final TextView amountText;
    public final Button closeButton;
    public final TextView dateText;
    public final LinearLayout detailsLayout;
    public final TextView feeText;
    public final TextView footerText;
    public final TextView noteText;
    public final AppCompatImageButton shareIcon;
    public final LinearLayout shareLayout;
    public final NestedScrollView summaryScroll;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView transactionTypeText;
    public final LinearLayout transactionsLayout;
    public final TextView validateText;
    public final TextView valueText;

    /**
     * Each argument goes into the field with its name, but the parameter order differs from the
     * field order. For example, titleText is the seventh argument and summaryScroll the twelfth,
     * so a subclass must follow this signature exactly. The view and obj are handed to BaseBinding
     * with 0.
     */
    public DetailScrollBindingBase(Object obj, View view, TextView amountText, TextView dateText, LinearLayout detailsLayout, TextView feeText, TextView footerText, TextView noteText, TextView titleText, LinearLayout transactionsLayout, TextView totalText, TextView transactionTypeText, TextView validateText, NestedScrollView summaryScroll, TextView valueText, AppCompatImageButton shareIcon, LinearLayout shareLayout, Button closeButton) {
        super(view, 0, obj);
        this.amountText = amountText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.feeText = feeText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.titleText = titleText;
        this.transactionsLayout = transactionsLayout;
        this.totalText = totalText;
        this.transactionTypeText = transactionTypeText;
        this.validateText = validateText;
        this.summaryScroll = summaryScroll;
        this.valueText = valueText;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.closeButton = closeButton;
    }
}
