/*
 * Holds ten views of a list screen as final fields, including a RecyclerView, a LinearLayout,
 * labels, amount texts, a title and an action button. It passes the root to BaseBinding with a
 * field count of 0. The constructor takes these in a different order from the field declarations,
 * but each parameter is stored in the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends BaseBinding {
  public final Button actionBtn;

  public final LinearLayout hoursLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView paymentAmount2;

  public final TextView paymentAmount3;

  public final TextView paymentAmount4;

  public final RecyclerView rvHours;

  public final TextView txtTitle;

  public final TextView value1;

  public RecyclerListBinding3(Object component, View root, TextView label1,
      LinearLayout hoursLayout, TextView label2, TextView paymentAmount2, RecyclerView rvHours,
      Button actionBtn, TextView paymentAmount3, TextView paymentAmount4, TextView txtTitle,
      TextView value1) {
    super(root, 0, component);
    this.actionBtn = actionBtn;
    this.hoursLayout = hoursLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.paymentAmount2 = paymentAmount2;
    this.paymentAmount3 = paymentAmount3;
    this.paymentAmount4 = paymentAmount4;
    this.rvHours = rvHours;
    this.txtTitle = txtTitle;
    this.value1 = value1;
  }
}
