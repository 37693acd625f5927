/*
 * Keeps typed references to the views of a bill detail screen, so callers reach each view through
 * a final field. The constructor hands root and data to BaseBinding and copies the view arguments
 * into the matching fields. Nothing else runs, so the fields are fixed once it returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BillDetailBinding extends BaseBinding {
   public final TextView balanceText;
   public final ImageView logoImage;
   public final TextView nameText;
   public final TextView amountText;
   public final Button payButton;
   public final ImageView iconImage;
   public final RelativeLayout contentLayout;
   public final LinearLayout headerLayout;

   public BillDetailBinding(Object data, View root, TextView balanceText, ImageView logoImage, TextView nameText, TextView amountText, Button payButton, ImageView leadingImage,
      ImageView trailingImage, ImageView iconImage, RelativeLayout contentLayout, LinearLayout headerLayout) {
      // Passes 0 as the middle argument, as ReceiptBinding2 and MessageActionBinding do;
      // TransferConfirmBinding2 passes 2.
      super(root, 0, data);
      this.balanceText = balanceText;
      this.logoImage = logoImage;
      this.nameText = nameText;
      this.amountText = amountText;
      this.payButton = payButton;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
   }

}
