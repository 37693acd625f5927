/*
 * Abstract base for a payment form holding a container, a title, an action button and two included
 * bindings, one an InfoRowBinding and one a PinViewBinding. Most bases here pass 0 as the second
 * BaseBinding argument; this one passes 2.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class PaymentFormBaseBinding extends BaseBinding {
  public final RelativeLayout container;

  public final InfoRowBinding includedForm;

  public final TextView titleText;

  public final PinViewBinding includedToolbar;

  public final Button actionButton;

  public PaymentFormBaseBinding(Object _bindingComponent, View _root, RelativeLayout container,
      InfoRowBinding includedForm, TextView titleText, PinViewBinding includedToolbar,
      Button actionButton) {
    super(_root, 2, _bindingComponent);
    this.container = container;
    this.includedForm = includedForm;
    this.titleText = titleText;
    this.includedToolbar = includedToolbar;
    this.actionButton = actionButton;
  }
}
