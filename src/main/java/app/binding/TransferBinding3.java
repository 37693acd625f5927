/*
 * Binds a transfer form. The public constructor maps 19 slots, passes nine of them to
 * PagerFormBaseBinding, binds the optional header, clears tags and calls invalidateAll.
 * invalidateAll sets mDirtyFlags to 1L and requests a rebind. executeBindings takes and clears the
 * flags and, when bit 1 is set, installs all validators in one pass. hasPendingBindings reports
 * whether any flag bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import network.CallExecutor;
import validation.FieldValidator;
import views.ViewHelper;

/**
 * Transfer form binding; executeBindings attaches required checks to four inputs and phone-length rules to
 * memoInput.
 */
public final class TransferBinding3 extends PagerFormBaseBinding {
   // Views with ids, mapped to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L has bit 1 set, so validators are attached on the first pass even without invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 7 to 18 come from these ids; slots 0 to 6 have none and hold the root ScrollView, a
      // RelativeLayout and five EditTexts.
      sViewsWithIds.put(R.id.header_layout, 7);
      sViewsWithIds.put(R.id.txt_from, 8);
      sViewsWithIds.put(R.id.pager, 9);
      sViewsWithIds.put(R.id.txt_to, 10);
      sViewsWithIds.put(R.id.benef_name_layout, 11);
      sViewsWithIds.put(R.id.id_number_layout, 12);
      sViewsWithIds.put(R.id.notify_by_sms_layout, 13);
      sViewsWithIds.put(R.id.switch_notify_by_sms, 14);
      sViewsWithIds.put(R.id.phone_layout, 15);
      sViewsWithIds.put(R.id.amount_layout, 16);
      sViewsWithIds.put(R.id.memo_layout, 17);
      sViewsWithIds.put(R.id.validation_btn, 18);
   }

   public TransferBinding3(View root) {
      // 19 is one past the highest registered slot, 18.
      this(root, databinding.DataBindingBase.mapBindings(root, 19, null, sViewsWithIds));
   }

   private TransferBinding3(View root, Object[] bindings) {
      // Slot 14 is the notify-by-SMS switch and slot 18 the validation button, both taken from the
      // id table above.
      super((Object)null, root, (EditText)bindings[5], (EditText)bindings[2], (RelativeLayout)bindings[1], (EditText)bindings[3], (EditText)bindings[6], (ViewPager2)bindings[9], (EditText)bindings[4], (Switch)bindings[14], (Button)bindings[18]);
      TextInputLayout amountLayout = (TextInputLayout)bindings[16];
      TextInputLayout beneficiaryNameLayout = (TextInputLayout)bindings[11];
      Object header = bindings[7];
      // The header slot may be empty, so ViewHelper.bind is skipped when index 7 holds null.
      if (header != null) {
         ViewHelper.bind((View)header);
      }

      TextInputLayout idNumberLayout = (TextInputLayout)bindings[12];
      TextInputLayout memoLayout = (TextInputLayout)bindings[17];
      LinearLayout notifyBySmsLayout = (LinearLayout)bindings[13];
      LinearLayout phoneLayout = (LinearLayout)bindings[15];
      TextView fromLabel = (TextView)bindings[8];
      TextView toLabel = (TextView)bindings[10];
      ((EditText)bindings[5]).setTag((Object)null);
      ((EditText)bindings[2]).setTag((Object)null);
      ((RelativeLayout)bindings[1]).setTag((Object)null);
      // fromInput, toInput and memoInput are super fields set from the slots above, so their tags
      // are cleared through the fields.
      this.fromInput.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.toInput.setTag((Object)null);
      this.memoInput.setTag((Object)null);
      this.setRootTag(root);
      // Last step, so the rebind it requests finds every field and tag in place.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared together under the lock, so an invalidateAll call after this point is kept
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only -1L and invalidateAll's 1L set this bit; without it no validator is attached.
      if ((dirtyFlags & 1L) != 0L) {
         FieldValidator.setRequired(R.string.requiredField, this.firstInput, this.firstInput);
         FieldValidator.setRequired(R.string.requiredField, this.secondInput, this.secondInput);
         FieldValidator.setRequired(R.string.requiredField, this.fromInput, this.fromInput);
         FieldValidator.setRequired(R.string.requiredField, this.toInput, this.toInput);
         // The upper limit comes from R.integer.maxPhoneNbr and the lower from
         // R.integer.minPhoneNbr. Both are read from memoInput's resources on each pass, with
         // phoneNumberErrorMessage as the error text.
         CallExecutor.setMaxLength(this.memoInput, this.memoInput.getResources().getInteger(R.integer.maxPhoneNbr), this.memoInput.getResources().getString(R.string.phoneNumberErrorMessage), true);
         FieldValidator.setMinLength(this.memoInput, R.string.phoneNumberErrorMessage, this.memoInput, this.memoInput.getResources().getInteger(R.integer.minPhoneNbr), true);
         // This required check uses R.string.This_field_is_required, not the requiredField string
         // used for the other four inputs.
         FieldValidator.setRequired(R.string.This_field_is_required, this.memoInput, this.memoInput);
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
         // Overwrites any earlier value with 1L, keeping bit 1 set so the next pass reinstalls the
         // validators.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
