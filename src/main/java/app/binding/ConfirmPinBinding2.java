/*
 * Holds the views of a PIN confirmation screen as final fields: two buttons, a message text, and
 * included bindings for an info row and a PIN view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ConfirmPinBinding2 extends BaseBinding {
  public final Button backBtn;

  public final TextView msgText;

  public final InfoRowBinding msgView;

  public final PinViewBinding pinView;

  public final Button submitBtn;

  public ConfirmPinBinding2(Object component, View root, Button backBtn, TextView msgText,
      InfoRowBinding msgView, PinViewBinding pinView, Button submitBtn) {
    // The 2 equals the number of included bindings kept here, msgView and pinView.
    super(root, 2, component);
    this.backBtn = backBtn;
    this.msgText = msgText;
    this.msgView = msgView;
    this.pinView = pinView;
    this.submitBtn = submitBtn;
  }
}
