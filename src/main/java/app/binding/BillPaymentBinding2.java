/*
 * Binds a bill payment form. The public constructor maps the view tree into an array by the
 * indices in sViewsWithIds, hands the typed views to EditFormBaseBinding, then calls
 * invalidateAll. invalidateAll sets mDirtyFlags to 1L and requests a rebind. executeBindings later
 * snapshots and clears the flags and, when bit 1 is set, marks the amount field as required.
 * hasPendingBindings reports true until that pass clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import validation.FieldValidator;
import views.ViewHelper;

public final class BillPaymentBinding2 extends EditFormBaseBinding {
   // Views with ids, mapped to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1L with every bit set, so the first executeBindings pass sees bit 1 and attaches the validator
    * even before invalidateAll runs.
    */
   public long mDirtyFlags = -1L;

   static {
      // Indices 2 to 17 are registered here; 0 and 1 have no id entry, and the constructor reads
      // them as the root LinearLayout and an EditText.
      sViewsWithIds.put(R.id.header_layout, 2);
      sViewsWithIds.put(R.id.container_view_pager, 3);
      sViewsWithIds.put(R.id.container_fields_value, 4);
      sViewsWithIds.put(R.id.biller_name_layout, 5);
      sViewsWithIds.put(R.id.biller_name_value, 6);
      sViewsWithIds.put(R.id.operator_name_layout, 7);
      sViewsWithIds.put(R.id.biller_ref_value, 8);
      sViewsWithIds.put(R.id.bill_customer_layout, 9);
      sViewsWithIds.put(R.id.bill_customer_value, 10);
      sViewsWithIds.put(R.id.bill_balancee_layout, 11);
      sViewsWithIds.put(R.id.bill_balance_value, 12);
      sViewsWithIds.put(R.id.bill_amount_layout, 13);
      sViewsWithIds.put(R.id.currency_label, 14);
      sViewsWithIds.put(R.id.memo_layout, 15);
      sViewsWithIds.put(R.id.memo, 16);
      sViewsWithIds.put(R.id.validation_btn, 17);
   }

   public BillPaymentBinding2(View root) {
      // 18 is one past the highest index, 17, so every registered view has a slot in the returned
      // array.
      this(root, databinding.DataBindingBase.mapBindings(root, 18, null, sViewsWithIds));
   }

   private BillPaymentBinding2(View root, Object[] bindings) {
      super((Object)null, root, (EditText)bindings[1], (TextView)bindings[12], (TextView)bindings[10], (TextView)bindings[6], (TextView)bindings[8], (EditText)bindings[16], (Button)bindings[17]);
      LinearLayout billAmountLayout = (LinearLayout)bindings[13];
      LinearLayout billBalanceLayout = (LinearLayout)bindings[11];
      LinearLayout billCustomerLayout = (LinearLayout)bindings[9];
      LinearLayout billerNameLayout = (LinearLayout)bindings[5];
      LinearLayout fieldsContainer = (LinearLayout)bindings[4];
      RelativeLayout pagerContainer = (RelativeLayout)bindings[3];
      TextView currencyLabel = (TextView)bindings[14];
      Object header = bindings[2];
      // The header slot can be empty, so ViewHelper.bind runs only when index 2 holds a view.
      if (header != null) {
         ViewHelper.bind((View)header);
      }

      TextInputLayout memoLayout = (TextInputLayout)bindings[15];
      LinearLayout operatorNameLayout = (LinearLayout)bindings[7];
      ((EditText)bindings[1]).setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Called last, after every super field is assigned, since the rebind it requests reads
      // amountEdit.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing under one lock means a bit set by invalidateAll after this point survives for
      // the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // -1L and invalidateAll's 1L both have this bit set; any other value skips the validator.
      if ((dirtyFlags & 1L) != 0L) {
         // The same EditText is passed in both view positions, with R.string.requiredField as the
         // message.
         FieldValidator.setRequired(R.string.requiredField, this.amountEdit, this.amountEdit);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until executeBindings clears the flags, and again after each
         // invalidateAll.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so the starting -1L becomes exactly 1L; bit 1 is still set for
         // the next executeBindings.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
