/*
 * Binds a user recap screen with a pin_view include and an otp_view include. The constructor maps
 * 23 slots and passes twelve arguments to ActionsBaseBinding, two of them include bindings. It
 * then links the toolbar and pinLayout includes back to this binding and calls invalidateAll.
 * executeBindings and invalidateAll act on this binding's flags and then on pinLayout and toolbar,
 * in that order. hasPendingBindings is true if any of the three has pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

public final class UserRecapBinding extends ActionsBaseBinding {
   // Included layouts of this binding.
   public static final IncludedLayouts sIncludes = new IncludedLayouts(23);
   public static final SparseIntArray sViewsWithIds;
   /**
    * -1L means pending from the start; invalidateAll replaces it with 4L.
    */
   public long mDirtyFlags = -1L;

   static {
      // pin_view is included under view index 1 and stored at binding slot 3; otp_view below is
      // under view index 2 at slot 4.
      sIncludes.setIncludes(1, new String[]{"pin_view"}, new int[]{3}, new int[]{R.layout.pin_view});
      sIncludes.setIncludes(2, new String[]{"otp_view"}, new int[]{4}, new int[]{R.layout.otp_view});
      sViewsWithIds = new SparseIntArray();
      // Slots 5 to 22 come from these ids; slots 0 to 4 are the root ScrollView, two LinearLayouts
      // hosting the includes, and the two include bindings.
      sViewsWithIds.put(R.id.tab_layout, 5);
      sViewsWithIds.put(R.id.recap_title, 6);
      sViewsWithIds.put(R.id.icon_user, 7);
      sViewsWithIds.put(R.id.separate1, 8);
      sViewsWithIds.put(R.id.name_layout, 9);
      sViewsWithIds.put(R.id.name_user, 10);
      sViewsWithIds.put(R.id.rib_layout, 11);
      sViewsWithIds.put(R.id.user_city, 12);
      sViewsWithIds.put(R.id.phone_layout, 13);
      sViewsWithIds.put(R.id.user_phone, 14);
      sViewsWithIds.put(R.id.email_layout, 15);
      sViewsWithIds.put(R.id.user_email, 16);
      sViewsWithIds.put(R.id.addrress_layout, 17);
      sViewsWithIds.put(R.id.user_address, 18);
      sViewsWithIds.put(R.id.separate2, 19);
      sViewsWithIds.put(R.id.pin_msg, 20);
      sViewsWithIds.put(R.id.validate_btn, 21);
      sViewsWithIds.put(R.id.cancel_btn, 22);
   }

   public UserRecapBinding(View root) {
      // 23 matches the IncludedLayouts size and is one past the highest slot, 22.
      this(root, databinding.DataBindingBase.mapBindings(root, 23, sIncludes, sViewsWithIds));
   }

   private UserRecapBinding(View root, Object[] bindings) {
      // Slot 3 is passed as a PinViewBinding and slot 4 as a PinFieldsBinding, matching the
      // pin_view and otp_view includes registered above.
      super((Object)null, root, (Button)bindings[22], (TextView)bindings[10], (LinearLayout)bindings[2], (PinFieldsBinding)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[20], (PinViewBinding)bindings[3], (TextView)bindings[18], (TextView)bindings[12], (TextView)bindings[16], (TextView)bindings[14], (Button)bindings[21]);
      LinearLayout addressLayout = (LinearLayout)bindings[17];
      LinearLayout emailLayout = (LinearLayout)bindings[15];
      ImageView userIcon = (ImageView)bindings[7];
      LinearLayout nameLayout = (LinearLayout)bindings[9];
      LinearLayout phoneLayout = (LinearLayout)bindings[13];
      TextView recapTitle = (TextView)bindings[6];
      LinearLayout ribLayout = (LinearLayout)bindings[11];
      View firstSeparator = (View)bindings[8];
      View secondSeparator = (View)bindings[19];
      TabLayout tabLayout = (TabLayout)bindings[5];
      ((ScrollView)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      // Each include is linked back only when found, but executeBindings, hasPendingBindings and invalidateAll call both includes
      // directly, so both must be present.
      databinding.DataBindingBase included = this.toolbar;
      if (included != null) {
         included.containingBinding = this;
      }

      ((LinearLayout)bindings[1]).setTag((Object)null);
      included = this.pinLayout;
      if (included != null) {
         included.containingBinding = this;
      }

      this.setRootTag(root);
      // Runs after both includes are linked, since invalidateAll calls into each of them.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // pinLayout runs before toolbar; invalidateAll keeps the same order.
      this.pinLayout.executePendingBindings();
      this.toolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either include keeps this binding pending even after its own flags are
      // cleared.
      if(pinLayout.hasPendingBindings())
         return true;
      if(toolbar.hasPendingBindings())
         return true;
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4L here, against 1L or 2L in the other bindings; executeBindings never tests the bits, only clears
         // them.
         this.mDirtyFlags = 4L;
      }

      this.pinLayout.invalidateAll();
      this.toolbar.invalidateAll();
      this.requestRebind();
   }
}
