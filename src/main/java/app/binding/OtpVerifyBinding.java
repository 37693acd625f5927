/*
 * Builds the OTP verification screen's binding from a layout that includes otp_view. The
 * constructor maps 12 slots and passes five items to OtpLayoutBinding: the slot-1 RelativeLayout,
 * the login button, the nested PinFieldsBinding, the attempts text and the send-again button. It
 * then clears tags and links the child to this parent. The dirty-flag methods handle this
 * binding's own flag and then forward each call to otpView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class OtpVerifyBinding extends OtpLayoutBinding {

    public static final IncludedLayouts otpViewInclude;
    public static final SparseIntArray idsByViewId;
    public long dirtyFlags = -1L;

    static {
        otpViewInclude = new IncludedLayouts(12);
        // otp_view is included inside slot 1, the RelativeLayout stored as root, and its binding
        // fills slot 2.
        otpViewInclude.setIncludes(1, new String[]{"otp_view"}, new int[]{2}, new int[]{R.layout.otp_view});
        idsByViewId = new SparseIntArray();
        idsByViewId.put(R.id.header_layout, 3);
        idsByViewId.put(R.id.img_logo, 4);
        idsByViewId.put(R.id.msg_info, 5);
        idsByViewId.put(R.id.msg_info1, 6);
        idsByViewId.put(R.id.secret_code_msg, 7);
        idsByViewId.put(R.id.again_layout, 8);
        idsByViewId.put(R.id.send_again, 9);
        idsByViewId.put(R.id.remaining_attempt_tv, 10);
        idsByViewId.put(R.id.login_btn, 11);
    }

    public OtpVerifyBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 12, otpViewInclude, idsByViewId));
    }

    private OtpVerifyBinding(View view, Object[] bindings) {
        // Through OtpLayoutBinding, these views also become validateButton (login_btn, slot 11),
        // otpFields, remainingAttemptsText (slot 10) and sendAgainButton (slot 9).
        super(null, view, ((RelativeLayout) bindings[1]), ((Button) bindings[11]), ((PinFieldsBinding) bindings[2]), ((TextView) bindings[10]), (Button) bindings[9]);
        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        ImageView imageView4 = (ImageView) bindings[4];
        Button btn = (Button) bindings[11];
        TextView textView5 = (TextView) bindings[5];
        TextView textView6 = (TextView) bindings[6];
        PinFieldsBinding binding7 = (PinFieldsBinding) bindings[2];
        TextView textView10 = (TextView) bindings[10];
        TextView textView7 = (TextView) bindings[7];
        // Here root is the slot-1 RelativeLayout, not slot 0; slot 0 is the outer LinearLayout.
        this.root.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        BaseBinding otp = this.otpView;
        if (otp != null) {
            otp.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushing otpView here means one rebind of this screen also processes the nested OTP
        // fields.
        this.otpView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.otpView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is only a nonzero marker. otpView is invalidated before requestRebind,
            // so it is already pending when this binding's executeBindings forwards to it.
            this.dirtyFlags = 2;
        }
        this.otpView.invalidateAll();
        requestRebind();
    }
}
