/*
 * Holds the views of an OTP entry layout, including the nested PinFieldsBinding for the code
 * digits. The constructor stores its five views and copies four of them into second fields. As a
 * result, otpFields, validateButton, sendAgainButton and remainingAttemptsText are aliases of
 * otpView, actionButton, resendButton and messageText.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OtpLayoutBinding extends BaseBinding {

    public final Button actionButton;
    public final TextView messageText;
    public final Button resendButton;
    public final RelativeLayout root;
    public final PinFieldsBinding otpView;
    public final PinFieldsBinding otpFields;
    public final Button validateButton;
    public final Button sendAgainButton;
    public final TextView remainingAttemptsText;

    public OtpLayoutBinding(Object o, View view,
                            RelativeLayout root, Button actionButton, PinFieldsBinding otpView,
                            TextView messageText, Button resendButton) {
        super(view, 1, o);

        this.root = root;
        this.actionButton = actionButton;
        this.otpView = otpView;
        this.messageText = messageText;
        this.resendButton = resendButton;
        // Each alias shares the object rather than a copy, so a listener or text set through
        // either name affects the same view.
        this.otpFields = otpView;
        this.validateButton = actionButton;
        this.sendAgainButton = resendButton;
        this.remainingAttemptsText = messageText;
    }

}
