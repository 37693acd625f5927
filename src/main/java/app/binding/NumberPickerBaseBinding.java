/*
 * Abstract base holding a number picker, its containing layout and a confirm button, and passing
 * the root with zero local fields to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.shawnlin.numberpicker.NumberPicker;


public abstract class NumberPickerBaseBinding extends BaseBinding {
  public final NumberPicker numberPicker;

  public final LinearLayout layout;

  public final Button confirmButton;

  public NumberPickerBaseBinding(Object _bindingComponent, View _root, NumberPicker numberPicker,
      LinearLayout layout, Button confirmButton) {
    super(_root, 0, _bindingComponent);
    this.numberPicker = numberPicker;
    this.layout = layout;
    this.confirmButton = confirmButton;
  }
}
