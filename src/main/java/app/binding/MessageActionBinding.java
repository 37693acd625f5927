/*
 * Holds a message TextView and a cancel Button for a message-with-action layout; unlike the other
 * abstract bindings here, its constructor takes data last.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class MessageActionBinding extends BaseBinding {
   public final TextView messageText;
   public final Button cancelButton;

   public MessageActionBinding(View root, Button cancelButton, TextView messageText, Object data) {
      super(root, 0, data);
      this.messageText = messageText;
      this.cancelButton = cancelButton;
   }

}
