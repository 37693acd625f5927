/*
 * Abstract base holding the views of a log detail row: title and subtitle texts, the content
 * layout, value and label texts and a divider. It stores each constructor argument in a final
 * field and passes the root with zero local fields to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class LogDetailBaseBinding extends BaseBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout contentLayout;

  public final TextView valueText;

  public final TextView labelText;

  public final View divider;

  public LogDetailBaseBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, RelativeLayout contentLayout, TextView valueText, TextView labelText,
      View divider) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.divider = divider;
  }
}
