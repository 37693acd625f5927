/*
 * Abstract base for an OTP entry screen that exposes each view under two names. backBtn and
 * backButton, sendAgainBtn and resendButton, submitBtn and validateButton, otpView and pinFields,
 * remainingAttemptTv and remainingAttemptsText, and toPhoneTv and descriptionText each refer to
 * the same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class OtpBinding extends BaseBinding {
    public final Button backBtn;
    public final PinFieldsBinding otpView;
    public final TextView remainingAttemptTv;
    public final Button sendAgainBtn;
    public final Button submitBtn;
    public final TextView toPhoneTv;
    public final Button validateButton;
    public final Button backButton;
    public final Button resendButton;
    public final PinFieldsBinding pinFields;
    public final TextView descriptionText;
    public final TextView remainingAttemptsText;

    /**
     * Here obj comes after the views, unlike the other bases. 1 goes to BaseBinding as the second
     * argument, as in the other bases that carry a child binding.
     */
    public OtpBinding(View view, Button button, Button button2, Button button3, TextView textView, TextView textView2, Object obj, PinFieldsBinding pinFieldsBinding) {
        super(view, 1, obj);
        this.backBtn = button;
        this.sendAgainBtn = button2;
        this.submitBtn = button3;
        this.otpView = pinFieldsBinding;
        this.remainingAttemptTv = textView;
        this.toPhoneTv = textView2;
        this.validateButton = button3;
        this.backButton = button;
        this.resendButton = button2;
        this.pinFields = pinFieldsBinding;
        this.descriptionText = textView2;
        this.remainingAttemptsText = textView;
    }
}
