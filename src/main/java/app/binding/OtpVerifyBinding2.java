/*
 * Binds an OTP verification screen whose bound work is delegated to toolbar. executeBindings
 * clears its own flags and runs the toolbar's pending bindings, hasPendingBindings checks both,
 * and invalidateAll marks both dirty before requesting a rebind. Its constructor only forwards
 * views to ButtonsBaseBinding, so, unlike the other concrete bindings here, it neither tags the
 * root nor calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class OtpVerifyBinding2 extends ButtonsBaseBinding {
   // Included layouts of this binding.
   public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at 0, unlike the -1L used elsewhere; only invalidateAll makes it non-zero, setting 2.
    */
   public long mDirtyFlags = 0L;

   static {
      // Registers otp_view as an include under view index 1, stored at binding index 3.
      sIncludes.setIncludes(1, new String[]{"otp_view"}, new int[]{3}, new int[]{R.layout.otp_view});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header_layout, 2);
      sViewsWithIds.put(R.id.name_user, 4);
      sViewsWithIds.put(R.id.to_phone, 5);
      sViewsWithIds.put(R.id.again_layout, 6);
      sViewsWithIds.put(R.id.send_again_btn, 7);
      sViewsWithIds.put(R.id.remaining_attempt_tv, 8);
      sViewsWithIds.put(R.id.back_btn, 9);
      sViewsWithIds.put(R.id.validation_btn, 10);
   }

   public OtpVerifyBinding2(View root, Button backButton, Button sendAgainButton, Button validationButton, TextView nameText, TextView phoneText, Object data, PinFieldsBinding otpView) {
      super(root, backButton, sendAgainButton, validationButton, nameText, phoneText, data, otpView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      this.toolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The toolbar is invalidated before requestRebind, so its pending work is ready when this
      // binding's pass delegates to it.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }
}
