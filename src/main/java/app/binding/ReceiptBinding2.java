/*
 * Holds final references to three text views, a row layout and a footer text of a receipt row. All
 * are set once by the constructor, which passes root and data to BaseBinding with 0 as the middle
 * argument.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ReceiptBinding2 extends BaseBinding {
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView valueText;
   public final RelativeLayout rowLayout;
   public final TextView footerText;

   public ReceiptBinding2(Object data, View root, TextView titleText, TextView subtitleText, TextView valueText, RelativeLayout rowLayout, TextView footerText) {
      super(root, 0, data);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.rowLayout = rowLayout;
      this.footerText = footerText;
   }

}
