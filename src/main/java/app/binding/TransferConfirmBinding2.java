/*
 * Holds the views of a transfer confirmation layout, including two nested bindings, otpView and
 * pinView, alongside its buttons and texts; the constructor only stores the arguments.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TransferConfirmBinding2 extends BaseBinding {
   public final Button confirmButton;
   public final LinearLayout detailsLayout;
   /**
    * A nested binding for the OTP fields, stored as passed; this class never calls into it.
    */
   public final PinFieldsBinding otpView;
   public final LinearLayout buttonLayout;
   public final PinViewBinding pinView;
   public final TextView messageText;
   public final Button backButton;
   public final Button submitButton;
   public final TextView titleText;

   public TransferConfirmBinding2(Object data, View root, Button confirmButton, LinearLayout detailsLayout, PinFieldsBinding otpView, LinearLayout buttonLayout, PinViewBinding pinView, TextView messageText, Button backButton, Button submitButton, TextView titleText) {
      // Passes 2 as the middle argument, where the other abstract bindings here pass 0.
      super(root, 2, data);
      this.confirmButton = confirmButton;
      this.detailsLayout = detailsLayout;
      this.otpView = otpView;
      this.buttonLayout = buttonLayout;
      this.pinView = pinView;
      this.messageText = messageText;
      this.backButton = backButton;
      this.submitButton = submitButton;
      this.titleText = titleText;
   }

}
