/*
 * Binds a PIN entry screen that includes pin_view as pinLayout. The constructor maps seven slots,
 * forwards the views to SwitchSpinnerBaseBinding, links the include back to this binding and calls
 * invalidateAll. executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * own flags and then on pinLayout, so the include's state is reported and refreshed along with
 * this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class PinEntryBinding2 extends SwitchSpinnerBaseBinding {
   // Included layouts of this binding.
   public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1L; the constructor's invalidateAll replaces it with 2L, and executeBindings
    * clears it without testing any bit.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setIncludes(1, new String[]{"pin_view"}, new int[]{2}, new int[]{R.layout.pin_view});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.switch_atm, 3);
      sViewsWithIds.put(R.id.spinner_countries, 4);
      sViewsWithIds.put(R.id.pin_msg, 5);
      sViewsWithIds.put(R.id.btn_confirm, 6);
   }

   public PinEntryBinding2(View root) {
      // 7 is one past the highest slot, 6 for btn_confirm.
      this(root, databinding.DataBindingBase.mapBindings(root, 7, sIncludes, sViewsWithIds));
   }

   private PinEntryBinding2(View root, Object[] bindings) {
      // Slot 1 is the LinearLayout that hosts the pin_view include, and slot 2 is the include's
      // own binding.
      super((Object)null, root, (Button)bindings[6], (LinearLayout)bindings[1], (PinViewBinding)bindings[2], (Spinner)bindings[4], (Switch)bindings[3]);
      TextView pinMessage = (TextView)bindings[5];
      ((ScrollView)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      databinding.DataBindingBase pinBinding = this.pinLayout;
      // pinLayout may be null here, yet executeBindings, hasPendingBindings and invalidateAll call it directly, so they need the include
      // to be present.
      if (pinBinding != null) {
         pinBinding.containingBinding = this;
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      this.pinLayout.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.pinLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Marks the include dirty first, so hasPendingBindings stays true until pinLayout has also
      // run.
      this.pinLayout.invalidateAll();
      this.requestRebind();
   }
}
