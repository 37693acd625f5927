/*
 * Keeps the views of one information row and also exposes three of its TextViews under the names
 * the account screens use. The constructor receives ten views and stores six of them under row
 * names. It then reuses textView, textView2 and textView3 for the four alias fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class InfoRowBinding extends BaseBinding {

    public final TextView labelText;

    public final ImageView iconImage;

    public final TextView valueText;

    public final TextView hintText;

    public final LinearLayout contentLayout;

    public final RelativeLayout rowLayout;
    // The account screens' names: type is hintText, masked number valueText, balance labelText.
    public final TextView typeLabel;
    /**
     * typeLabel and typeText are both set from textView3, so they and hintText are one object, and
     * any of the three names sets the same text.
     */
    public final TextView typeText;
    public final TextView maskedPanText;
    public final TextView balanceText;

    /**
     * Because the aliases reuse the row parameters, swapping textView and textView2 in a caller
     * would also swap balanceText and maskedPanText.
     */
    public InfoRowBinding(Object object, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout) {
        super(view, 0, object);
        this.labelText = textView;
        this.iconImage = imageView;
        this.valueText = textView2;
        this.hintText = textView3;
        this.contentLayout = linearLayout;
        this.rowLayout = relativeLayout;
        this.typeLabel = textView3;
        this.typeText = textView3;
        this.maskedPanText = textView2;
        this.balanceText = textView;
    }
}
