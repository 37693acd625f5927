/*
 * Abstract view holder pairing a title text with a content LinearLayout; the constructor stores
 * both and passes 0 and the component to the base.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractSimpleBinding extends BaseBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public AbstractSimpleBinding(Object component, View root, TextView titleText, LinearLayout contentLayout) {
        super(root, 0, component);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
