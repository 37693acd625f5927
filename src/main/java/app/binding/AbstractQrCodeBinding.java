/*
 * Holds the QR image, the user phone text and the validate button of one layout, stored after the
 * root view and binding component go to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractQrCodeBinding extends BaseBinding
{

    public final ImageView qrImage;

    public final TextView userPhoneText;

    public final Button validateButton;

    public AbstractQrCodeBinding(Object bindingComponent, View root, ImageView qrImage, TextView userPhoneText, Button validateButton)
    {
        super(root, 0, bindingComponent);
        this.qrImage = qrImage;
        this.userPhoneText = userPhoneText;
        this.validateButton = validateButton;
    }
}
