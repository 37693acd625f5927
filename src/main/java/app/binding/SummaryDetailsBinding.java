package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SummaryDetailsBinding extends x0.d_2 {
  public final Button cancelBtn;

  public final TextView date;

  public final EquipmentFromBinding detailsView;

  public final TextView errorView;

  public final RelativeLayout headerLayout;

  public final LinearLayout hoursLayout1;

  public final TextView limitType1;

  public final TextView limitType2;

  public final PinViewBinding otpView;

  public final PinViewBinding pinView;

  public final Button submitBtn;

  public final TextView subtitle;

  public final TextView time;

  public final TextView title;

  /**
   * Argument order differs from field order: cancelBtn is fourth and submitBtn last. Positional
   * callers must follow this signature.
   */
  public SummaryDetailsBinding(Object component, View root, TextView date, TextView errorView,
      TextView limitType1, Button cancelBtn, RelativeLayout headerLayout, TextView limitType2,
      TextView time, TextView title, TextView subtitle, PinViewBinding otpView,
      PinViewBinding pinView, EquipmentFromBinding detailsView, LinearLayout hoursLayout1,
      Button submitBtn) {
    // 3 equals the number of included bindings held here: detailsView, otpView and pinView.
    super(root, 3, component);
    this.date = date;
    this.errorView = errorView;
    this.limitType1 = limitType1;
    this.cancelBtn = cancelBtn;
    this.headerLayout = headerLayout;
    this.limitType2 = limitType2;
    this.time = time;
    this.title = title;
    this.subtitle = subtitle;
    this.otpView = otpView;
    this.pinView = pinView;
    this.detailsView = detailsView;
    this.hoursLayout1 = hoursLayout1;
    this.submitBtn = submitBtn;
  }
}
