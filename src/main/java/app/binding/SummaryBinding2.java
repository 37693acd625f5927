/*
 * Holds a summary screen's views as final fields: a title, a text named heure, two amount texts
 * and an action button. It passes the root to BaseBinding with a field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class SummaryBinding2 extends BaseBinding {
  public final Button actionBtn;

  public final TextView heure;

  public final TextView paymentAmount1;

  public final TextView paymentAmount2;

  public final TextView title;

  public SummaryBinding2(Object component, View root, TextView heure, TextView paymentAmount1,
      TextView paymentAmount2, TextView title, Button actionBtn) {
    super(root, 0, component);
    this.heure = heure;
    this.paymentAmount1 = paymentAmount1;
    this.paymentAmount2 = paymentAmount2;
    this.title = title;
    this.actionBtn = actionBtn;
  }
}
