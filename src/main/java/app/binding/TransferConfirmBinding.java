package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Holds the views of the transfer confirmation layout. Every field is final and is set once in the
 * constructor.
 */
public abstract class TransferConfirmBinding extends BaseBinding {
    public final TextView benefAccTv;
    public final TextView benefNameTv;
    public final TextView benefPhoneTv;
    public final TextView benefTitleTv;
    public final Button cancelBtn;
    public final LinearLayout phoneLayout;
    public final PinViewBinding pinView;
    public final LinearLayout ribLayout;
    public final Button validateBtn;

    /**
     * Views are matched only by position. The TextViews go account, name, phone, title, so
     * swapping two of them still compiles.
     */
    public TransferConfirmBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button, LinearLayout linearLayout, PinViewBinding pinViewBinding, LinearLayout linearLayout2, Button button2) {
        super(view, 1, obj);
        this.benefAccTv = textView;
        this.benefNameTv = textView2;
        this.benefPhoneTv = textView3;
        this.benefTitleTv = textView4;
        this.cancelBtn = button;
        this.phoneLayout = linearLayout;
        this.pinView = pinViewBinding;
        this.ribLayout = linearLayout2;
        this.validateBtn = button2;
    }
}
