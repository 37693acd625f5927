/*
 * Holds a details screen's views and three included bindings as final fields for subclasses to
 * use. The constructor's parameter names do not match the fields they fill, so the assignments,
 * not the names, show which view ends up where.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SummaryDetailsBinding extends BaseBinding {
  public final Button cancelButton;

  public final TextView titleView;

  public final InfoRowBinding equipmentBinding;

  public final TextView subtitleView;

  public final RelativeLayout contentLayout;

  public final LinearLayout toWalletLayout;

  public final TextView amountView;

  public final TextView dateView;

  public final PinViewBinding pinBinding;

  public final PinViewBinding otpBinding;

  public final Button submitButton;

  public final TextView noteView;

  public final TextView timeView;

  public final TextView statusView;

  public SummaryDetailsBinding(Object component, View root, TextView date, TextView errorView,
      TextView limitType1, Button cancelBtn, RelativeLayout headerLayout, TextView limitType2,
      TextView time, TextView title, TextView subtitle, PinViewBinding otpView,
      PinViewBinding pinView, InfoRowBinding detailsView, LinearLayout hoursLayout1,
      Button submitBtn) {
    // 3 equals the number of included bindings held here: equipmentBinding, otpBinding and pinBinding.
    super(root, 3, component);
    // For example, the date parameter fills titleView, errorView fills subtitleView, and title
    // fills statusView.
    this.titleView = date;
    this.subtitleView = errorView;
    this.amountView = limitType1;
    this.cancelButton = cancelBtn;
    this.contentLayout = headerLayout;
    this.dateView = limitType2;
    this.timeView = time;
    this.statusView = title;
    this.noteView = subtitle;
    // The two PIN-typed parameters cross over: otpView is stored as pinBinding and pinView as
    // otpBinding.
    this.pinBinding = otpView;
    this.otpBinding = pinView;
    this.equipmentBinding = detailsView;
    this.toWalletLayout = hoursLayout1;
    this.submitButton = submitBtn;
  }
}
