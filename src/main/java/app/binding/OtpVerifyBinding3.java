/*
 * Tracks rebinds for an OTP verification screen with two included bindings, pinView and otpView,
 * reached through TransferConfirmBinding2. includedLayouts declares a pin_view include under slot
 * 1 that lands in slot 4, and an otp_view include under slot 2 that lands in slot 5. viewIdMap
 * fills slots 3 and 6 to 11. Each bind method handles this binding's dirtyFlags first and then the
 * includes in the order pinView, otpView. dirtyFlags starts at 0 here, so until invalidateAll
 * runs, only the includes can make hasPendingBindings return true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class OtpVerifyBinding3 extends TransferConfirmBinding2 {
  public long dirtyFlags;

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap = new SparseIntArray()
      ;
  static {
      // 12 is the slot count, covering indices 0 to 11 used by the includes and viewIdMap.
      includedLayouts = new IncludedLayouts(12);
      includedLayouts.setIncludes(1,
          new String[] { "pin_view" },
          new int[] { 4 },
          new int[] { R.layout.pin_view });
      includedLayouts.setIncludes(2,
          new String[] { "otp_view" },
          new int[] { 5 },
          new int[] { R.layout.otp_view });
          viewIdMap.put(R.id.header_layout, 3);
          viewIdMap.put(R.id.to_phone, 6);
          viewIdMap.put(R.id.again_layout, 7);
          viewIdMap.put(R.id.send_again, 8);
          viewIdMap.put(R.id.remaining_attempt_tv, 9);
          viewIdMap.put(R.id.back_btn, 10);
          viewIdMap.put(R.id.submit_btn, 11);
  }

  public OtpVerifyBinding3(Object component, View view, Button back_btn,
      LinearLayout confirm_secret_code_msg, PinFieldsBinding otpView,
      LinearLayout add_info_layout, PinViewBinding pinView,
      TextView remaining_attempt_tv, Button send_again, Button submit_btn, TextView to_phone) {
    super(component, view, back_btn, confirm_secret_code_msg, otpView, add_info_layout, pinView, remaining_attempt_tv, send_again, submit_btn, to_phone);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    pinView.executePendingBindings();
    otpView.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) { return true; }
    }
    // A pending include makes the whole binding report pending even when this binding's own flags
    // are 0.
    if (pinView.hasPendingBindings()) { return true; }
    if (otpView.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 2 (value 4). The included bindings are invalidated before requestRebind runs.
      dirtyFlags = 4;
    }
    pinView.invalidateAll();
    otpView.invalidateAll();
    requestRebind();
  }

}
