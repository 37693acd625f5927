/*
 * Abstract base for three text views whose constructor stores titleText in accountText,
 * subtitleText in nameText and valueText in phoneText, so callers must pass the views in that
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding extends BaseBinding {
    public final TextView nameText;
    public final TextView accountText;
    public final TextView phoneText;

    public ThreeTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_root, 0, _bindingComponent);
        this.accountText = titleText;
        this.nameText = subtitleText;
        this.phoneText = valueText;
    }
}
