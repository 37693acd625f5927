/*
 * Abstract holder for a confirmation dialog's views: a message text, yes and no buttons, the
 * layout around them, and two nested bindings. The constructor forwards the root and binding
 * component to the base class with the value 2 and stores each view in a final field, which
 * subclasses and callers read directly.
 */
package app.binding;

import android.view.View;

public abstract class ConfirmDialogBinding extends BaseBinding {

  public final android.widget.Button yesButton;

  public final android.widget.TextView messageText;

  public final android.widget.LinearLayout buttonsLayout;

  public final PinViewBinding includedLayout;

  public final InfoRowBinding ownerBinding;

  public final android.widget.Button noButton;

  public ConfirmDialogBinding(Object bindingComponent, View root_
        , android.widget.Button yesButton
        , android.widget.TextView messageText
        , android.widget.LinearLayout buttonsLayout
        , PinViewBinding includedLayout
        , InfoRowBinding ownerBinding
        , android.widget.Button noButton) {
    // The parameter order differs from the field order, so subclasses must pass the views
    // positionally in the order of this signature.
    super(root_, 2, bindingComponent);
    this.yesButton = yesButton;
    this.messageText = messageText;
    this.buttonsLayout = buttonsLayout;
    this.includedLayout = includedLayout;
    this.ownerBinding = ownerBinding;
    this.noButton = noButton;
  }
}
