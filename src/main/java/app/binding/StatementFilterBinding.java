/*
 * Binds a statement filter form. The public constructor maps 22 slots from the view tree, hands
 * fourteen of them to TextInputFormBaseBinding in a fixed order, clears tags on the inputs and
 * root, and calls invalidateAll. invalidateAll sets mDirtyFlags to 1L and requests a rebind.
 * executeBindings then takes and clears the flags and, when bit 1 is set, attaches a
 * required-field check to four inputs. hasPendingBindings is true only while the flags are
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import validation.FieldValidator;

public final class StatementFilterBinding extends TextInputFormBaseBinding {
   // Views with ids, mapped to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L has bit 1 set, so the required checks are attached on the first pass even before invalidateAll runs.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 5 to 21 are registered here; slots 0 to 4 have no id entry and are read as the root
      // ScrollView and four EditTexts.
      sViewsWithIds.put(R.id.from_account_pager, 5);
      sViewsWithIds.put(R.id.spinner_biller_typeTextInput, 6);
      sViewsWithIds.put(R.id.spinner_services_typeTextInput, 7);
      sViewsWithIds.put(R.id.spinner_denomination_typeTextInput, 8);
      sViewsWithIds.put(R.id.amount_typeTextInput, 9);
      sViewsWithIds.put(R.id.amount, 10);
      sViewsWithIds.put(R.id.date_layout, 11);
      sViewsWithIds.put(R.id.id_date_from, 12);
      sViewsWithIds.put(R.id.date_from_typeTextInput, 13);
      sViewsWithIds.put(R.id.date_from, 14);
      sViewsWithIds.put(R.id.id_date_to, 15);
      sViewsWithIds.put(R.id.date_to_typeTextInput, 16);
      sViewsWithIds.put(R.id.date_to, 17);
      sViewsWithIds.put(R.id.bill_client_typeTextInput, 18);
      sViewsWithIds.put(R.id.bill_no_typeTextInput, 19);
      sViewsWithIds.put(R.id.bill_no, 20);
      sViewsWithIds.put(R.id.submit_btn, 21);
   }

   public StatementFilterBinding(View root) {
      // 22 is one past the highest registered slot, 21 for submit_btn.
      this(root, databinding.DataBindingBase.mapBindings(root, 22, null, sViewsWithIds));
   }

   private StatementFilterBinding(View root, Object[] bindings) {
      // The super constructor is positional, so each slot here must line up with the parameter of
      // the matching view type; a wrong index fails at the cast.
      super((Object)null, root, (EditText)bindings[10], (TextInputLayout)bindings[9], (EditText)bindings[4], (TextInputLayout)bindings[18], (EditText)bindings[20], (EditText)bindings[14], (EditText)bindings[17], (ViewPager2)bindings[5], (EditText)bindings[1], (TextInputLayout)bindings[8], (EditText)bindings[3], (EditText)bindings[2], (TextInputLayout)bindings[7], (Button)bindings[21]);
      TextInputLayout billNoLayout = (TextInputLayout)bindings[19];
      TextInputLayout dateFromLayout = (TextInputLayout)bindings[13];
      LinearLayout dateLayout = (LinearLayout)bindings[11];
      TextInputLayout dateToLayout = (TextInputLayout)bindings[16];
      LinearLayout dateFromContainer = (LinearLayout)bindings[12];
      LinearLayout dateToContainer = (LinearLayout)bindings[15];
      TextInputLayout billerTypeLayout = (TextInputLayout)bindings[6];
      ((EditText)bindings[4]).setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.ribInput.setTag((Object)null);
      this.referenceInput.setTag((Object)null);
      this.accountInput.setTag((Object)null);
      this.setRootTag(root);
      // Runs after the tags are cleared and setRootTag, so the first rebind sees a fully set up
      // binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset happen under one lock so a concurrent invalidateAll is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 comes only from the initial -1L or from invalidateAll.
      if ((dirtyFlags & 1L) != 0L) {
         // Each call passes the same input in both view positions with R.string.requiredField as
         // the message; all four run together, never one alone.
         FieldValidator.setRequired(R.string.requiredField, this.phoneInput, this.phoneInput);
         FieldValidator.setRequired(R.string.requiredField, this.ribInput, this.ribInput);
         FieldValidator.setRequired(R.string.requiredField, this.referenceInput, this.referenceInput);
         FieldValidator.setRequired(R.string.requiredField, this.accountInput, this.accountInput);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns 1L rather than ORing, which still sets bit 1 for executeBindings.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
