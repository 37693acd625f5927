/*
 * Abstract base holding cancel, next and back buttons, header and subtitle texts and an included
 * PinFieldsBinding. Unlike the other bases here, its constructor takes the root first and the
 * binding component near the end, and it passes 1 as the second BaseBinding argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class WalletActionBinding extends BaseBinding {
  public final Button cancelButton;

  public final PinFieldsBinding includedHeader;

  public final TextView subtitleText;

  public final Button nextButton;

  public final Button backButton;

  public final TextView headerText;

  public WalletActionBinding(View _root, Button cancelButton, Button nextButton, Button backButton,
      TextView subtitleText, TextView headerText, Object _bindingComponent,
      PinFieldsBinding includedHeader) {
    super(_root, 1, _bindingComponent);
    this.cancelButton = cancelButton;
    this.includedHeader = includedHeader;
    this.subtitleText = subtitleText;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.headerText = headerText;
  }
}
