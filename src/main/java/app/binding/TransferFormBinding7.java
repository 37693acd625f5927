/*
 * Binds a transfer form with SMS notification. The public constructor maps 19 slots, passes
 * fourteen of them to SettingsFormBaseBinding, binds the header when present, clears tags and
 * calls invalidateAll. invalidateAll sets mDirtyFlags to 1L and requests a rebind. executeBindings
 * takes and clears the flags under a lock and, when bit 1 is set, installs required, length and
 * phone checks on five inputs. hasPendingBindings is true while any flag bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import network.CallExecutor;
import validation.FieldValidator;
import views.ViewHelper;

/**
 * Transfer form; executeBindings attaches required checks to five inputs, fixed length limits to secondInput
 * and thirdInput, and resource-based phone limits to fifthInput.
 */
public final class TransferFormBinding7 extends SettingsFormBaseBinding {
   // Views with ids, mapped to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L has bit 1 set, so every validator is attached on the first pass even without invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 7 to 18 come from these ids; slots 0 to 6 are the root ScrollView, a LinearLayout
      // and five EditTexts.
      sViewsWithIds.put(R.id.header_layout, 7);
      sViewsWithIds.put(R.id.txt_from, 8);
      sViewsWithIds.put(R.id.pager, 9);
      sViewsWithIds.put(R.id.txt_to, 10);
      sViewsWithIds.put(R.id.benef_name_layout, 11);
      sViewsWithIds.put(R.id.id_number_layout, 12);
      sViewsWithIds.put(R.id.notify_by_sms_layout, 13);
      sViewsWithIds.put(R.id.switch_notify_by_sms, 14);
      // Slot 15 is cast to TextInputLayout in the constructor, so the view with this id must be
      // one.
      sViewsWithIds.put(R.id.phone_edit_textTextField, 15);
      sViewsWithIds.put(R.id.amount_layout, 16);
      sViewsWithIds.put(R.id.memo_layout, 17);
      sViewsWithIds.put(R.id.validation_btn, 18);
   }

   public TransferFormBinding7(View root) {
      // 19 is one past the highest registered slot, 18.
      this(root, databinding.DataBindingBase.mapBindings(root, 19, null, sViewsWithIds));
   }

   private TransferFormBinding7(View root, Object[] bindings) {
      super((Object)null, root, (EditText)bindings[5], (TextInputLayout)bindings[16], (EditText)bindings[2], (TextInputLayout)bindings[11], (LinearLayout)bindings[1], (EditText)bindings[3], (TextInputLayout)bindings[12], (EditText)bindings[6], (TextInputLayout)bindings[17], (ViewPager2)bindings[9], (EditText)bindings[4], (TextInputLayout)bindings[15], (SwitchCompat)bindings[14], (Button)bindings[18]);
      Object header = bindings[7];
      // Index 7 may be empty, and ViewHelper.bind runs only when it holds a view.
      if (header != null) {
         ViewHelper.bind((View)header);
      }

      LinearLayout notifyBySmsLayout = (LinearLayout)bindings[13];
      TextView fromLabel = (TextView)bindings[8];
      TextView toLabel = (TextView)bindings[10];
      ((EditText)bindings[5]).setTag((Object)null);
      ((EditText)bindings[2]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      ((EditText)bindings[3]).setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      ((EditText)bindings[6]).setTag((Object)null);
      ((EditText)bindings[4]).setTag((Object)null);
      this.setRootTag(root);
      // Called after setRootTag, so the first rebind sees a complete binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset share one lock so an invalidateAll call made meanwhile is kept for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is set only by the initial -1L or by invalidateAll's 1L.
      if ((dirtyFlags & 1L) != 0L) {
         FieldValidator.setRequired(R.string.requiredField, this.firstInput, this.firstInput);
         FieldValidator.setRequired(R.string.requiredField, this.secondInput, this.secondInput);
         // secondInput gets a maximum of 60 and a minimum of 15, with a null message and false as
         // the last argument. The resource-based limits below pass a message and true instead.
         CallExecutor.setMaxLength(this.secondInput, 60, null, false);
         CallExecutor.setMinLengthError(this.secondInput, 15, null, false);
         // Both length calls for thirdInput pass 11, so its upper and lower limits are equal, and
         // both use natErrorMessage.
         CallExecutor.setMaxLength(this.thirdInput, 11, this.thirdInput.getResources().getString(R.string.natErrorMessage), true);
         FieldValidator.setMinLength(this.thirdInput, R.string.natErrorMessage, this.thirdInput, 11, true);
         FieldValidator.setRequired(R.string.This_field_is_required, this.thirdInput, this.thirdInput);
         FieldValidator.setRequired(R.string.requiredField, this.fourthInput, this.fourthInput);
         // Phone limits come from R.integer.maxPhoneNbr and minPhoneNbr, read from fifthInput's
         // resources each time bit 1 is set.
         CallExecutor.setMaxLength(this.fifthInput, this.fifthInput.getResources().getInteger(R.integer.maxPhoneNbr), this.fifthInput.getResources().getString(R.string.phoneNumberErrorMessage), true);
         FieldValidator.setMinLength(this.fifthInput, R.string.phoneNumberErrorMessage, this.fifthInput, this.fifthInput.getResources().getInteger(R.integer.minPhoneNbr), true);
         FieldValidator.setRequired(R.string.This_field_is_required, this.fifthInput, this.fifthInput);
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
         // Replaces the value with 1L, so the next executeBindings reinstalls every validator.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
