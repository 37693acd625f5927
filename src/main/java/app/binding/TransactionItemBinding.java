/*
 * Keeps the views of one transaction row: an icon, the row layout, and five TextViews for title,
 * subtitle, amount, status and date. The five TextViews share one type and are positional, so a
 * subclass must pass them in exactly that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TransactionItemBinding extends BaseBinding {

    public final ImageView iconImage;

    public final RelativeLayout rowLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView statusText;

    public final TextView dateText;

    public TransactionItemBinding(Object object, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(view, 0, object);
        this.iconImage = imageView;
        this.rowLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.statusText = textView4;
        this.dateText = textView5;
    }
}
