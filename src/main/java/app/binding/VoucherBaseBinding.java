/*
 * Keeps references to the views of the air-time voucher layout as public final fields, assigned
 * once by the constructor after BaseBinding receives the root view and binding component.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

/**
 * Views of the air-time top-up voucher screen, in the order of the layout's field names.
 */
public abstract class VoucherBaseBinding extends BaseBinding {
    public final TextView expiryDate;
    /**
     * The mno icon and mno label are separate fields: an ImageView and a TextView.
     */
    public final ImageView mnoIcon;
    public final TextView mnoLabel;
    public final TextView otherInfo;
    public final TextView pinCode;
    public final TextView productLabel;
    public final NestedScrollView scrollView;
    public final TextView serviceLabel;
    public final AppCompatImageButton shareButton;
    public final Button homeButton;
    public final TextView serialNumber;

    /**
     * Eleven views are passed, seven of them TextViews, and serialNumber comes last after
     * homeButton, so callers must match this exact order.
     */
    public VoucherBaseBinding(Object _bindingComponent, View _root, TextView expiryDate, ImageView mnoIcon, TextView mnoLabel, TextView otherInfo, TextView pinCode, TextView productLabel, NestedScrollView scrollView, TextView serviceLabel, AppCompatImageButton shareButton, Button homeButton, TextView serialNumber) {
        super(_root, 0, _bindingComponent);
        this.expiryDate = expiryDate;
        this.mnoIcon = mnoIcon;
        this.mnoLabel = mnoLabel;
        this.otherInfo = otherInfo;
        this.pinCode = pinCode;
        this.productLabel = productLabel;
        this.scrollView = scrollView;
        this.serviceLabel = serviceLabel;
        this.shareButton = shareButton;
        this.homeButton = homeButton;
        this.serialNumber = serialNumber;
    }
}
