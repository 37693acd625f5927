/*
 * Keeps a return image button and a chat button as final fields, passing the root view and
 * component to BaseBinding with a field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public abstract class ImageButtonBinding2 extends BaseBinding {
  public final Button chatBtn;

  public final ImageButton returnImageBtn;

  public ImageButtonBinding2(Object component, View view, ImageButton returnImageBtn,
      Button chatBtn) {
    super(view, 0, component);
    this.returnImageBtn = returnImageBtn;
    this.chatBtn = chatBtn;
  }
}
